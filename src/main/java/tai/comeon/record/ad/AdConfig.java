/*
 * Holds ad settings in static fields for the whole process. AdActivity and AdSdkHelper read them.
 * Until they are set, strings are null and flags are false, so slot lookups return null.
 */
package tai.comeon.record.ad;

import com.bfg.vdf.csdt.R;

import tai.comeon.record.App;

/**
 * Ad settings filled from the config server by LauncherActivity.
 */
public class AdConfig {

    /**
     * When adsSuppressed is true, AdActivity skips banners and runs the interstitial follow-up at
     * once.
     */
    public static boolean adsSuppressed, splashAdEnabled, videoAdEnabled;
    public static int adStyle;
    public static String umengAppKey, icpNumber;

    private static String adAppId, huaweiSlotId, videoSlotId, fullVideoSlotId,
            bannerSlotId, nativeSlotId, ignoredSlotId, fallbackSlotId;

    /** The splash slot for this build's channel. */
    public static String getChannelSlotId() {
        // Compares the channel string resource with a fixed literal; any other channel gets
        // fallbackSlotId. It needs App's context, so it only works after App.onCreate.
        return "huawei".equals(App.getContext().getString(R.string.channel)) ? huaweiSlotId : fallbackSlotId;
    }

    public static String getAdAppId() { return adAppId; }
    public static void setAdAppId(String id) { adAppId = id; }
    public static void setHuaweiSlotId(String id) { huaweiSlotId = id; }
    public static void setVideoSlotId(String id) { videoSlotId = id; }
    public static String getFullVideoSlotId() { return fullVideoSlotId; }
    public static void setFullVideoSlotId(String id) { fullVideoSlotId = id; }
    public static String getBannerSlotId() { return bannerSlotId; }
    public static void setBannerSlotId(String id) { bannerSlotId = id; }
    public static void setNativeSlotId(String id) { nativeSlotId = id; }
    public static void setIgnoredSlotId(String id) { ignoredSlotId = id; }
    public static void setFallbackSlotId(String id) { fallbackSlotId = id; }
}
