/*
 * Shows a tab with a banner ad, a header image and a two-column list of articles, and holds every
 * navigation until an interstitial ad step has run. Taps on a list item, the header image or the
 * more button only record what to open in pendingAction and selectedModel, then call
 * showInterstitialOrProceed from AdFragment. onAdDismissed later reads that pair on the UI thread,
 * starts ArticleDetailActivity or MoreActivity, and resets pendingAction to -1. The two fields are
 * shared between the tap handlers and the ad callback, so a second tap before the callback
 * replaces the first request.
 */
package tai.comeon.record.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bfg.vdf.csdt.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.comeon.record.activty.ArticleDetailActivity;
import tai.comeon.record.activty.MoreActivity;
import tai.comeon.record.ad.AdFragment;
import tai.comeon.record.adapter.CcAdapter;
import tai.comeon.record.entity.CheModel;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.ivtitlebg)
    ImageView ivtitlebg;
    @BindView(R.id.ivtitle)
    ImageView ivtitle;
    @BindView(R.id.pd2)
    ImageView pd2;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.jb)
    TextView jb;
    @BindView(R.id.zl)
    TextView zl;
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.ivbg2)
    ImageView ivbg2;
    @BindView(R.id.tvtip)
    TextView tvtip;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qibmore)
    QMUIAlphaImageButton qibmore;
    @BindView(R.id.fl_feed)
    FrameLayout fl;

    private CheModel selectedModel = null;
    /**
     * -1 means nothing is pending; only 0 and 1 are acted on in onAdDismissed.
     */
    private int pendingAction = -1;  // 0=文章, 1=更多

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        // The banner ad is placed inside the fl_feed container.
        showBannerAd(fl);
        topbar.setTitle("行车懂车");

        // 加载大图
        Glide.with(activity)
                .load(CheModel.getlist().get(12).getImg())
                .into(bg);

        // RecyclerView
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical columns; items of different heights are staggered rather than aligned in
        // rows.
        rv.setLayoutManager(manager);

        CcAdapter adapter = new CcAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                pendingAction = 0;  // 文章详情
                // Reads from the local adapter captured by the lambda, not the adapter1 parameter;
                // both refer to the list set below.
                selectedModel = adapter.getItem(position);
                showInterstitialOrProceed();
            }
        });
        // The list uses getlist1, while the header image and the more button pick from getlist.
        adapter.setList(CheModel.getlist1());
    }

    @Override
    protected void onAdDismissed() {
        // Posting defers navigation until the dismiss callback has returned and runs it on the UI
        // thread.
        rv.post(() -> {
            switch (pendingAction) {
                case 0:
                    ArticleDetailActivity.start(activity, selectedModel);
                    break;
                // MoreActivity is started without selectedModel, so the item chosen for this case
                // is not passed on.
                case 1:
                    startActivity(new Intent(activity, MoreActivity.class));
                    break;
            }
            // The switch has no default, so after this reset a later dismissal with no new tap
            // starts nothing.
            pendingAction = -1;
        });
    }

    /**
     * Any other id returns early without showing an ad.
     */
    @OnClick({R.id.qibmore, R.id.bg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qibmore:
                pendingAction = 1;  // 更多页面
                selectedModel = CheModel.getlist().get(0);
                break;

            case R.id.bg:
                pendingAction = 0;  // 文章详情
                // Both the header image and this tap use index 12, so getlist must hold at least
                // 13 entries.
                selectedModel = CheModel.getlist().get(12);
                break;

            default:
                return;
        }
        showInterstitialOrProceed();
    }
}
