/*
 * Builds the settings screen and turns row taps into deferred navigation. initView titles the bar,
 * puts the banner into fl and shows the configured record number; viewClick stores an action code
 * and asks for the interstitial, and onAdDismissed opens the matching screen once the ad is gone.
 */
package tai.comeon.record.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.comeon.record.activty.AboutActivity;
import tai.comeon.record.activty.FeedbackActivity;
import tai.comeon.record.activty.PrivacyActivity;
import tai.comeon.record.ad.AdConfig;
import tai.comeon.record.ad.AdFragment;

/**
 * Settings: feedback, privacy policy, user agreement and about, each opened after the
 * interstitial; shows the ICP number.
 */
public class SettingFragment extends AdFragment {

    QMUITopBarLayout topBar;
    ImageView qib_user_notice;
    FrameLayout fl;
    TextView tvRecordNumber;

    /**
     * Written by viewClick and read by onAdDismissed; -1 means no pending tap, so a dismissal with
     * nothing pending opens nothing.
     */
    private int pendingAction = -1;  // 0=反馈, 1=隐私政策, 2=用户协议, 3=关于

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        topBar.setTitle("设置");
        showBannerAd(fl);
        // With no configured number the text view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(AdConfig.icpNumber)) {
            tvRecordNumber.setText(AdConfig.icpNumber);
        }
    }

    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.feedback: pendingAction = 0; break;
            case R.id.policy: pendingAction = 1; break;
            case R.id.layoutPrivacy:
            case R.id.qib_user_notice: pendingAction = 2; break;
            case R.id.layoutAbout: pendingAction = 3; break;
            // Other ids return before the ad request, so they neither show the interstitial nor
            // change the pending action.
            default: return;
        }
        showInterstitialOrProceed();
    }

    @Override
    protected void onAdDismissed() {
        // Posted, so the navigation runs in a later pass of the main thread rather than inside the
        // dismissal callback itself.
        topBar.post(() -> {
            switch (pendingAction) {
                case 0: activity.startActivity(new Intent(activity, FeedbackActivity.class)); break;
                case 1: PrivacyActivity.start(activity, 0); break;
                case 2: PrivacyActivity.start(activity, 1); break;
                case 3: activity.startActivity(new Intent(activity, AboutActivity.class)); break;
            }
            // Reset after use, so a later dismissal cannot repeat the same navigation.
            pendingAction = -1;
        });
    }
}
