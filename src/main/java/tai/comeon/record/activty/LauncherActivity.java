/*
 * Runs the launch sequence: it fetches ad settings from the server, stores them in AdConfig's
 * static fields, then either starts the ad SDK and shows a full-screen splash ad or goes straight
 * to MainActivity. Control flows initView → fetchAdConfig (with retries) → proceedAfterConfig →
 * initAdSdk after 500 ms → showSplashAd. AdConfig.adsSuppressed is the shared switch: several
 * steps may set it to true, and initAdSdk reads it before starting either SDK. Suppressed ads, a
 * disabled splash, a failed SDK init, a failed load or render and a closed splash ad all lead to
 * startMainActivity.
 */
package tai.comeon.record.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import io.reactivex.rxjava3.observers.DefaultObserver;

import com.bfg.vdf.csdt.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.comeon.record.App;
import tai.comeon.record.MainActivity;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.ad.AdConfig;
import tai.comeon.record.ad.AdSdkHelper;
import tai.comeon.record.ad.AdSizeHelper;
import tai.comeon.record.base.BaseActivity;
import tai.comeon.record.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    /**
     * Holds the splash ad view; it is made visible only when an ad has rendered.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shows AdConfig.icpNumber when the server config supplied one.
     */
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    /**
     * Requests one splash ad and shows it in mSplashContainer. The express view size comes from
     * AdSizeHelper, and the image size is the full screen width and height. The trailing 3500 is
     * handed to the SDK as the load time limit in milliseconds.
     */
    private void showSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = AdSizeHelper.getScreenWidth(this);
        int uiHeight = AdSizeHelper.getScreenHeight(this);
        float expressViewWidth = AdSizeHelper.getExpressWidth(this);
        float expressViewHeight = AdSizeHelper.getExpressHeight(this, uiHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getChannelSlotId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, uiHeight)
                .build();
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(
                adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        if (csjSplashAd == null) return;
                        mSplashContainer.setVisibility(View.VISIBLE);
                        csjSplashAd.showSplashView(mSplashContainer);
                        // The listener is attached after the view is shown. Only the close event
                        // drives navigation; show and click are just logged.
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                                Log.d("广告TAG", "onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                                // The close type argument is not read, so any close moves on to
                                // MainActivity.
                                startMainActivity();
                            }
                        });
                    }

                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        // Any load failure, including running past the time limit, moves on to
                        // MainActivity so the launcher does not wait on the ad.
                        startMainActivity();
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                        // A render failure also moves on instead of leaving an empty container.
                        startMainActivity();
                    }
                }, 3500);
    }

    /**
     * Posts the package name, built from the fixed prefix plus the channel string resource
     * (channel "vivo" gives "com.bfg.vdf.csdt.vivo"). Each reply is copied into AdConfig and then
     * proceedAfterConfig is called. RxLife.toMain delivers the callbacks on the main thread and
     * ties the request to this activity's lifecycle.
     */
    private void fetchAdConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryAdIdByPackage");
        request.add("packageName", "com.bfg.vdf.csdt." + App.getContext().getString(R.string.channel));
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only a reply with code 200 and status 1 replaces the slot IDs and flags.
                        // Any other reply keeps what AdConfig already holds and sets only
                        // adsSuppressed.
                        if (adConfigModel.getCode() == 200 && adConfigModel.getStatus() == 1) {
                            AdConfig.setAdAppId(adConfigModel.getAdAppId());
                            AdConfig.setHuaweiSlotId(adConfigModel.getSplashCodeId());
                            AdConfig.setVideoSlotId(adConfigModel.getVideoCodeId());
                            AdConfig.setFullVideoSlotId(adConfigModel.getDialogCodeId());
                            AdConfig.setBannerSlotId(adConfigModel.getBannerCodeId());
                            AdConfig.setNativeSlotId(adConfigModel.getFeedCodeId());
                            AdConfig.setIgnoredSlotId(adConfigModel.getBannerCodeId_600x150());
                            AdConfig.setFallbackSlotId(adConfigModel.getSplashCodeId_other());
                            String currentChannel = App.getContext().getString(R.string.channel);
                            String checkChannel;
                            // Ads are switched off when the value reported for this channel is "1.4"
                            switch (currentChannel) {
                                case "tecent":
                                    checkChannel = adConfigModel.getTencent();
                                    // The comparison ignores case, and a null channel value gives
                                    // false. For example, getHonor() returning "1.4" sets
                                    // adsSuppressed to true, while "1.5" or null sets it to false.
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "honor":
                                    checkChannel = adConfigModel.getHonor();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "xiaomi":
                                    checkChannel = adConfigModel.getXiaomi();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "huawei":
                                    checkChannel = adConfigModel.getHuawei();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "oppo":
                                    checkChannel = adConfigModel.getOppo();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "baidu":
                                    checkChannel = adConfigModel.getBaidu();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "three":
                                    checkChannel = adConfigModel.getThree();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                case "vivo":
                                    checkChannel = adConfigModel.getVivo();
                                    AdConfig.adsSuppressed = "1.4".equalsIgnoreCase(checkChannel);
                                    break;
                                // A channel not listed here leaves adsSuppressed as it was.
                                default:
                                    break;
                            }
                            // closeAd == 1 overrides the channel check and suppresses ads even
                            // when the channel value is not "1.4".
                            if (adConfigModel.getCloseAd() == 1) {
                                AdConfig.adsSuppressed = true;
                            }
                            AdConfig.adStyle = adConfigModel.getVacation();
                            AdConfig.adStyle = adConfigModel.getAdMode();
                            // The flags are inverted: isShowSplashAd == 1 disables the splash ad,
                            // and 0 or any other value enables it. The same holds for the video
                            // ad.
                            AdConfig.splashAdEnabled = adConfigModel.getIsShowSplashAd() != 1;
                            AdConfig.videoAdEnabled = adConfigModel.getIsShowVideoAd() != 1;
                            // The analytics key is replaced only by a value longer than five
                            // characters; otherwise the existing key stays.
                            if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {
                                AdConfig.umengAppKey = adConfigModel.getUmengId();
                            }
                            // The record number is stored only when it is non-empty, so
                            // proceedAfterConfig shows it only then.
                            if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                                AdConfig.icpNumber = adConfigModel.getRecordNumber();
                            }
                        } else if (1 == adConfigModel.getCloseAd()) {
                            AdConfig.adsSuppressed = true;
                        } else {
                            AdConfig.adsSuppressed = false;
                        }
                        // Runs for every reply, accepted or not, so the launch always continues
                        // once a reply arrives.
                        proceedAfterConfig();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retries the request twice before continuing without it
                        if (retryCount > 2) {
                            proceedAfterConfig();
                        } else {
                            // retryCount starts at 1. The first failure raises it to 2 and
                            // retries, the second raises it to 3 and retries, and the third sees 3
                            // > 2 and continues without config.
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows the record number if there is one and suppresses ads when no channel slot ID is set
     * (null or empty). It then waits 500 ms before initAdSdk. The no-argument Handler posts to the
     * calling thread's looper, which is the main thread here because the caller runs on the thread
     * RxLife.toMain delivers to.
     */
    private void proceedAfterConfig() {
        if (!TextUtils.isEmpty(AdConfig.icpNumber)) {
            tvRecordNumber.setText(AdConfig.icpNumber);
        }
        if (TextUtils.isEmpty(AdConfig.getChannelSlotId())) {
            AdConfig.adsSuppressed = true;
        }
        new Handler().postDelayed(() -> initAdSdk(), 500L);
    }

    /**
     * Attempt counter for fetchAdConfig's error handling. Starting at 1 rather than 0 is what
     * limits it to two retries.
     */
    private int retryCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls run ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Brought to front from an existing task: close this instance
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Clears AdActivity's static ad timestamps and allows interstitials again, so each launch
        // starts from a fresh ad state.
        AdActivity.lastAdTime = 0L;
        AdActivity.lastAdShownTime = 0L;
        AdActivity.interstitialAllowed = true;
        fetchAdConfig();
    }

    /**
     * Initialises analytics with AdConfig's key, which the server may have replaced, and the
     * channel resource; page views are collected automatically. It is called only from initAdSdk
     * after the suppression check, so analytics does not start when ads are off.
     */
    private void initUmengSdk() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Stops here if any earlier step set adsSuppressed. Otherwise it starts analytics and the ad
     * SDK. A failed SDK init also sets adsSuppressed, so later screens see ads as off.
     */
    private void initAdSdk() {
        if (AdConfig.adsSuppressed) {
            startMainActivity();
            return;
        }
        initUmengSdk();
        Log.i("广告TAG", "开始初始化");
        AdSdkHelper.initAd(new TTAdSdk.Callback() {
            @Override
            public void fail(int errorCode, String errorMsg) {
                Log.i("广告TAG", "初始化失败");
                AdConfig.adsSuppressed = true;
                // The SDK callback may arrive off the main thread, so navigation is posted to the
                // UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startMainActivity();
                    }
                });
            }

            @Override
            public void success() {
                Log.i("广告TAG", "初始化成功");
                // splashAdEnabled decides between loading a splash ad and going straight to
                // MainActivity.
                if (AdConfig.splashAdEnabled) {
                    showSplashAd();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startMainActivity();
                        }
                    });

                }
            }
        });
    }

    /**
     * Opens MainActivity, clears any ad view out of the container and finishes this screen. The
     * null check covers a container that was never bound.
     */
    private void startMainActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
}
