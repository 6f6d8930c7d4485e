/*
 * A maintenance record stored by LitePal. Name, time and money are all kept as text, so money is
 * shown exactly as saved.
 */
package tai.comeon.record.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One maintenance record.
 */
public class ByjlModel extends LitePalSupport {
    /**
     * Has no setter; LitePal fills id when the row is saved.
     */
    private long id;
    private String name;
    private String time;
    private String money;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
