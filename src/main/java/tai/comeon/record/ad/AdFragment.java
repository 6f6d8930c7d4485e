/*
 * Gives fragments AdActivity's banner and interstitial helpers using the host activity. When the
 * fragment is detached, getActivity() is null, so both do nothing and onAdDismissed never runs.
 */
package tai.comeon.record.ad;

import android.widget.FrameLayout;

import tai.comeon.record.base.BaseFragment;

/**
 * The fragment side of AdActivity's banner and interstitial.
 */
public abstract class AdFragment extends BaseFragment {

    public void showBannerAd(FrameLayout fl) {
        AdActivity.loadBanner(getActivity(), fl);
    }

    public void showInterstitialOrProceed() {
        AdActivity.showInterstitial(getActivity(), this::onAdDismissed);
    }

    protected void onAdDismissed() {
    }
}
