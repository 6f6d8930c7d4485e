package tai.comeon.record.fragment;

import android.content.Intent;
import android.view.View;

import com.bfg.vdf.csdt.R;

import org.litepal.LitePal;

import tai.comeon.record.activty.AddActivity;
import tai.comeon.record.activty.DetailsActivity;
import tai.comeon.record.ad.AdFragment;
import tai.comeon.record.entity.JyjlModel;

/**
 * The fuel log home: four statistics entries and "add". A tap records the action, and
 * onAdDismissed performs it after the interstitial.
 */
public class Tab1Frament extends AdFragment {

    /** Index = action: 0 adds a record, 1..4 open DetailsActivity of that type. */
    private static final int[] ENTRY_IDS = {R.id.entry_add, R.id.entry_spend, R.id.entry_consumption,
            R.id.entry_kilometre, R.id.entry_price};

    private View entryAdd;
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void initView() {
        // The lambda captures a final copy of i, so each entry remembers its own index as the
        // action.
        for (int i = 0; i < ENTRY_IDS.length; i++) {
            final int action = i;
            findViewById(ENTRY_IDS[i]).setOnClickListener(v -> {
                pendingAction = action;
                showInterstitialOrProceed();
            });
        }
        // entry_add also posts the pending action and anchors the "add a record first" tip.
        entryAdd = findViewById(R.id.entry_add);
        showBannerAd(findViewById(R.id.fl_feed));
    }

    @Override
    protected void onAdDismissed() {
        // Runs after the dismissal returns. -1 means no tap is pending, so nothing happens.
        // pendingAction is reset whatever the outcome.
        entryAdd.post(() -> {
            switch (pendingAction) {
                case -1:
                    break;
                case 0:
                    activity.startActivity(new Intent(activity, AddActivity.class));
                    break;
                default:
                    // The statistics need at least one record.
                    if (LitePal.findFirst(JyjlModel.class) == null) {
                        showInfoTip(entryAdd, "请先添加加油记录");
                    } else {
                        // Actions 1..4 pass straight through as the statistics type.
                        DetailsActivity.Companion.start(activity, pendingAction);
                    }
                    break;
            }
            pendingAction = -1;
        });
    }
}
