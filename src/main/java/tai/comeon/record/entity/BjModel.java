/*
 * A note row stored by LitePal, which maps the class to a table and its fields to columns. Content
 * and time are plain text.
 */
package tai.comeon.record.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One note.
 */
public class BjModel extends LitePalSupport {
    /**
     * Has no setter; LitePal fills id when the row is saved.
     */
    private long id;
    private String content;
    private String time;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
