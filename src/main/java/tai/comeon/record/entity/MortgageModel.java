/*
 * One row of a repayment schedule, kept only in memory because it does not extend LitePalSupport.
 * Every value is already text. LoanDetailsFragment's row adapter prints each one after its own
 * label, so the strings set here are shown unchanged.
 */
package tai.comeon.record.entity;

/**
 * One month of a repayment schedule: interest, principal, remaining, instalment, date.
 */
public class MortgageModel {
    private String lixi;
    private String benjin;
    private String shengyu;
    private String yuegong;
    private String date;

    public String getLixi() {
        return lixi;
    }

    public void setLixi(String lixi) {
        this.lixi = lixi;
    }

    public String getBenjin() {
        return benjin;
    }

    public void setBenjin(String benjin) {
        this.benjin = benjin;
    }

    public String getShengyu() {
        return shengyu;
    }

    public void setShengyu(String shengyu) {
        this.shengyu = shengyu;
    }

    public String getYuegong() {
        return yuegong;
    }

    public void setYuegong(String yuegong) {
        this.yuegong = yuegong;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
