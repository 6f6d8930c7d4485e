/*
 * Shows a tab of shortcut buttons above a list of saved notes, and sends every tap through an
 * interstitial ad step before a screen opens. Button taps and list-item taps only store an action
 * code in pendingAction, plus the row in selectedPosition for list items, then call
 * showInterstitialOrProceed. onAdDismissed maps the code to an activity and clears both fields.
 * The notes are reloaded from the LitePal database in every onResume, so notes added or edited in
 * the opened screens appear on return.
 */
package tai.comeon.record.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.litepal.LitePal;

import tai.comeon.record.activty.AddBwlActivity;
import tai.comeon.record.activty.AddbyActivity;
import tai.comeon.record.activty.ArticleDetailActivity;
import tai.comeon.record.activty.SyLoansActivity;
import tai.comeon.record.activty.WdAcActivity;
import tai.comeon.record.activty.WdbyActivity;
import tai.comeon.record.ad.AdFragment;
import tai.comeon.record.adapter.BjAdapter;
import tai.comeon.record.entity.BjModel;
import tai.comeon.record.entity.CheModel;

public class Tab3Frament extends AdFragment {

    /**
     * Created with the fragment so onResume, the item listener and onAdDismissed all use one
     * instance.
     */
    BjAdapter adapter = new BjAdapter();
    @BindView(R.id.ictbg)
    ImageView ictbg;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib4)
    QMUIAlphaImageButton qib4;
    @BindView(R.id.ivby)
    ImageView ivby;
    @BindView(R.id.qib5)
    QMUIAlphaImageButton qib5;
    @BindView(R.id.ivbg2)
    ImageView ivbg2;
    @BindView(R.id.tvtip)
    TextView tvtip;
    @BindView(R.id.qibadd)
    QMUIAlphaImageButton qibadd;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout fl;

    // 动作状态：按钮点击时记录，在广告关闭回调中执行
    int pendingAction = -1;  // 对应各按钮的索引
    /**
     * Only read for action 6; -1 otherwise.
     */
    int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        // The banner ad is placed inside the fl_feed container.
        showBannerAd(fl);

        // The list is filled in onResume, not here.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                selectedPosition = position;
                pendingAction = 6;  // 6 对应按 id 打开 AddBwlActivity
                showInterstitialOrProceed();
            }
        });
    }

    @Override
    protected void onAdDismissed() {
        // Posting defers the launch until the dismiss callback returns and runs it on the UI
        // thread.
        qib1.post(() -> {
            switch (pendingAction) {
                // Codes 0 to 5 follow the order in onClick: qib1 to qib5, then qibadd.
                case 0: WdAcActivity.LAUNCHER.start(activity); break;
                case 1: WdbyActivity.LAUNCHER.start(activity); break;
                case 2: SyLoansActivity.Companion.start(activity); break;
                case 3:
                    // This model is built here rather than taken from a list;
                    // ArticleDetailActivity receives only the title and path set on it.
                    CheModel model = new CheModel();
                    model.setTitile("风险知识");
                    model.setPath("fx.txt");
                    ArticleDetailActivity.start(activity, model); break;
                case 4: AddbyActivity.companion.start(activity); break;
                case 5: AddBwlActivity.companion.start(activity); break;
                // The row is looked up in the adapter's list as it is when the ad closes, not as
                // it was at tap time.
                case 6: AddBwlActivity.companion.startWithId(activity, adapter.getItem(selectedPosition).getId()); break;
            }
            // Both fields are reset so a later dismissal with no new tap matches no case and does
            // nothing.
            pendingAction = -1;
            selectedPosition = -1;
        });
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qibadd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib1: pendingAction = 0; break;
            case R.id.qib2: pendingAction = 1; break;
            case R.id.qib3: pendingAction = 2; break;
            case R.id.qib4: pendingAction = 3; break;
            case R.id.qib5: pendingAction = 4; break;
            case R.id.qibadd: pendingAction = 5; break;
            // Other ids return without showing an ad.
            default: return;
        }
        showInterstitialOrProceed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty table gives an empty list, which makes the adapter show the empty view set
        // below.
        adapter.setList(LitePal.findAll(BjModel.class));
        // A new empty view is inflated on each resume with no parent and then replaces the
        // previous one.
        TextView emptyView = (TextView) LayoutInflater.from(context).inflate(R.layout.empty, null);
        emptyView.setText("还未添加笔记");
        adapter.setEmptyView(emptyView);
    }
}
