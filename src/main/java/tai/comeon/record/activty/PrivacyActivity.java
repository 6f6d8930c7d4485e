/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * (0 for the policy, anything else for the agreement). Each loader posts to api/getPolicyInfo. On
 * code 200 it loads a remote page built from the returned path; on any other code or a request
 * error it loads a bundled HTML asset. After each page finishes loading, two JavaScript functions
 * in the page receive the company name and app name strings. start builds and launches the intent
 * carrying the type.
 */
package tai.comeon.record.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import io.reactivex.rxjava3.observers.DefaultObserver;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.comeon.record.base.BaseActivity;
import tai.comeon.record.entity.ChannelIdConfig;
import tai.comeon.record.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {

        // A missing extra defaults to 0, which shows the privacy policy.
        final int type = getIntent().getIntExtra("type", 0);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the setCompany and textModify calls made after each load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        topBar.addLeftBackImageButton().setOnClickListener(view -> {onBackClick(view);});
    }

    private void loadPrivacyPolicy() {
        // Shows a loading tip; it is dismissed in onComplete or onError.
        showLoadingTip("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        // umengid carries a fixed identifier (the agreement loader adds a .UserRule suffix) and
        // channelId carries the channel value.
        request.add("umengid", "com.bfg.vdf.csdt");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel obj) {

                        System.out.println("onNext: " + obj);
                        // Only code 200 uses the server path; other codes fall back to the asset.
                        // On success, onComplete follows onNext and dismisses the tip.
                        if (obj.getCode() == 200) {
                            webView.loadUrl("https://203.0.113.10/m/" + obj.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // onComplete does not run after an error, so the tip is dismissed here as
                        // well.
                        String message = throwable.getMessage();
                        System.out.println("onError: " + message);
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }
                });
    }

    private void loadUserAgreement() {
        // Same flow as loadPrivacyPolicy, using the agreement identifier and the agreement asset.
        showLoadingTip("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.bfg.vdf.csdt.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel obj) {

                        System.out.println("onNext: " + obj);
                        if (obj.getCode() == 200) {
                            webView.loadUrl("https://203.0.113.10/m/" + obj.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = throwable.getMessage();
                        System.out.println("onError: " + message);
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * A type of 0 opens the policy; any other value opens the agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
