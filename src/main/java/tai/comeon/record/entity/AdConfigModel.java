/*
 * Plain holder that Gson fills from the ad config JSON by field name. The names must match the
 * response keys exactly, including bannerCodeId_600x150 and splashCodeId_other. It has only
 * getters, because Gson writes the fields by reflection.
 */
package tai.comeon.record.entity;

/**
 * The ad config server's answer, parsed by Gson.
 */
public class AdConfigModel {

    /**
     * When a key is absent, Gson leaves the field at its Java default: 0 for these ints and null
     * for the strings below.
     */
    private int code, status, closeAd, vacation, adMode, isShowSplashAd, isShowVideoAd;
    private String adAppId, splashCodeId, videoCodeId, dialogCodeId, bannerCodeId, feedCodeId,
            bannerCodeId_600x150, splashCodeId_other, umengId, recordNumber;
    /**
     * Each of these is read through its own getter, with no lookup by channel inside this class.
     */
    private String tencent, honor, xiaomi, huawei, oppo, baidu, three, vivo;

    public int getCode() { return code; }
    public int getStatus() { return status; }
    public int getCloseAd() { return closeAd; }
    public int getVacation() { return vacation; }
    public int getAdMode() { return adMode; }
    public int getIsShowSplashAd() { return isShowSplashAd; }
    public int getIsShowVideoAd() { return isShowVideoAd; }
    public String getAdAppId() { return adAppId; }
    public String getSplashCodeId() { return splashCodeId; }
    public String getVideoCodeId() { return videoCodeId; }
    public String getDialogCodeId() { return dialogCodeId; }
    public String getBannerCodeId() { return bannerCodeId; }
    public String getFeedCodeId() { return feedCodeId; }
    public String getBannerCodeId_600x150() { return bannerCodeId_600x150; }
    public String getSplashCodeId_other() { return splashCodeId_other; }
    public String getUmengId() { return umengId; }
    public String getRecordNumber() { return recordNumber; }
    public String getTencent() { return tencent; }
    public String getHonor() { return honor; }
    public String getXiaomi() { return xiaomi; }
    public String getHuawei() { return huawei; }
    public String getOppo() { return oppo; }
    public String getBaidu() { return baidu; }
    public String getThree() { return three; }
    public String getVivo() { return vivo; }
}
