/*
 * A fuel-up stored by LitePal. price, summoney and jyl are doubles, nowkilometre and kilometre are
 * ints, and time is text. JyAdaoter shows one of summoney, jyl, kilometre or price on each row,
 * chosen by its type.
 */
package tai.comeon.record.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One fuel-up record.
 */
public class JyjlModel extends LitePalSupport {
    /**
     * Has no setter; LitePal fills id when the row is saved.
     */
    private long id;
    private String time;
    private double price;
    private double summoney;
    private int nowkilometre;
    private int kilometre;
    private double jyl;

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSummoney() {
        return summoney;
    }

    public void setSummoney(double summoney) {
        this.summoney = summoney;
    }

    public int getNowkilometre() {
        return nowkilometre;
    }

    public void setNowkilometre(int nowkilometre) {
        this.nowkilometre = nowkilometre;
    }

    public int getKilometre() {
        return kilometre;
    }

    public void setKilometre(int kilometre) {
        this.kilometre = kilometre;
    }

    public double getJyl() {
        return jyl;
    }

    public void setJyl(double jyl) {
        this.jyl = jyl;
    }
}
