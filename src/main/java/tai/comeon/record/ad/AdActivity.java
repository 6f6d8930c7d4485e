/*
 * Loads banner and full-screen video ads through the ad SDK for screen subclasses. Its static
 * helpers are also called by AdFragment, so the timing fields are shared across the whole process.
 * showInterstitial takes one of two paths. It runs the given Runnable at once when ads are off or
 * the last ad appeared under 30 s ago. Otherwise it loads a video and runs the Runnable when that
 * video closes or fails to load. Subclasses put their follow-up step in onAdDismissed and call
 * showInterstitialOrProceed instead of doing that step directly.
 */
package tai.comeon.record.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import tai.comeon.record.base.BaseActivity;

/**
 * Banners and interstitials for screens; the static helpers are shared with AdFragment.
 * Interstitials are spaced at least 30 s apart; without one, onAdDismissed runs at once.
 */
public abstract class AdActivity extends BaseActivity {

    private static final long AD_INTERVAL = 30000L;

    /**
     * lastAdShownTime gates the interval. Here lastAdTime is only written, once for each load
     * attempt.
     */
    public static long lastAdTime, lastAdShownTime;
    /**
     * Public switch; while it is false, each interstitial request proceeds at once.
     */
    public static boolean interstitialAllowed = true;

    public void showAds(ViewGroup banner, ViewGroup banner2) {
        loadBanner(this, banner);
        loadBanner(this, banner2);
    }

    public void showInterstitialOrProceed() {
        showInterstitial(this, this::onAdDismissed);
    }

    protected void onAdDismissed() {
    }

    /**
     * Returns without touching the container when ads are suppressed or either argument is null.
     * The slot width is the screen width in dp, and the height is passed as 0.
     */
    static void loadBanner(Activity activity, final ViewGroup container) {
        if (AdConfig.adsSuppressed || activity == null || container == null) {
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerSlotId())
                .setExpressViewAcceptedSize(AdSizeHelper.getExpressWidth(activity), 0)
                .build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the container is emptied and collapsed, so no blank strip is left.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list takes the same path as an error, with code -1.
                if (ads == null || ads.isEmpty()) {
                    onError(-1, "no ad");
                    return;
                }
                // Only the first ad in the list is used.
                TTNativeExpressAd ad = ads.get(0);
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
                container.setVisibility(View.VISIBLE);
                ad.render();
            }
        });
    }

    /**
     * When activity is null this returns without running onDismissed, so the caller's follow-up
     * step does not happen.
     */
    static void showInterstitial(final Activity activity, final Runnable onDismissed) {
        if (activity == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // Worked case: an ad shown at t and a request at t+20000 ms gives 20000 < 30000, so
        // onDismissed runs at once. At t+30000 the ad loads. Before any ad has shown,
        // lastAdShownTime is 0, so the check passes.
        if (AdConfig.adsSuppressed || !interstitialAllowed || now - lastAdShownTime < AD_INTERVAL) {
            onDismissed.run();
            return;
        }
        lastAdTime = now;
        // Both sizes are the screen size converted to dp.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullVideoSlotId())
                .setExpressViewAcceptedSize(AdSizeHelper.getExpressWidth(activity),
                        AdSizeHelper.getExpressHeight(activity, AdSizeHelper.getScreenHeight(activity)))
                .build();
        AdSdkHelper.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still lets the caller proceed.
                onDismissed.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // The gap is timed from when the ad appears, so a slow load does not
                        // shorten it.
                        lastAdShownTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdClose() {
                        // Closing the ad is the normal way to reach the caller's follow-up step.
                        onDismissed.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }
}
