/*
 * A garage car stored by LitePal, with name, time, price and picture path all kept as text.
 * CkAdapter shows these fields and hands pic to Glide.
 */
package tai.comeon.record.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One car in the garage; pic is the picked image's path.
 */
public class ChekuModel extends LitePalSupport {
    /**
     * Has no setter; LitePal fills id when the row is saved.
     */
    private long id;
    private String name;
    private String time;
    private String price;
    private String pic;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
