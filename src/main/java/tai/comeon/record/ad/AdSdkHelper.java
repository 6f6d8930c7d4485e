/*
 * Initialises the ad SDK with the app id from AdConfig and the app name resource, then starts it
 * and reports through the callback. setAdAppId must be called first, and App.onCreate must have
 * run so that App.getContext is non-null.
 */
package tai.comeon.record.ad;

import android.content.Context;

import com.bfg.vdf.csdt.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import tai.comeon.record.App;

/**
 * Starts the ad SDK and hands out its manager.
 */
public class AdSdkHelper {

    public static void initAd(TTAdSdk.Callback callback) {
        Context context = App.getContext();
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .appName(context.getString(R.string.app_name))
                .build());
        TTAdSdk.start(callback);
    }

    /**
     * AdActivity creates its ad loaders from this manager.
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
