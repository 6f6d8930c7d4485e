/*
 * Shows a two-column staggered grid of CheModel items along with banner ads. Tapping an item
 * stores it in model and calls AdActivity's showInterstitialOrProceed; when an ad is dismissed,
 * the article detail screen opens for the stored item. Views are looked up through findCachedView,
 * which memoises results in viewCache. The static helpers hold the bodies of the listener lambdas.
 */
package tai.comeon.record.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.adapter.CcAdapter;
import tai.comeon.record.entity.CheModel;

public final class MoreActivity extends AdActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The item tapped last; getModel throws if it is read before any tap.
     */
    public CheModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(tai.comeon.record.R.id.topBar)).addLeftBackImageButton().setOnClickListener((View it) -> {
            onBackClick(this, it);
        });
        ((QMUITopBarLayout) findCachedView(tai.comeon.record.R.id.topBar)).setTitle("新能源");
        // Two spans with orientation 1 (vertical), so items fill two columns and scroll downward.
        final StaggeredGridLayoutManager sgLayoutManager = new StaggeredGridLayoutManager(2, 1);
        ((RecyclerView) findCachedView(tai.comeon.record.R.id.recyclerView)).setLayoutManager(sgLayoutManager);
        final CcAdapter madapter = new CcAdapter();
        ((RecyclerView) findCachedView(tai.comeon.record.R.id.recyclerView)).setAdapter(madapter);
        madapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(this, madapter, adapter, view, position);
        });
        madapter.setList(CheModel.getlist());
        // Places banner ads into the two banner containers.
        showAds((ViewGroup) findViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
    }

    @Override
    protected void onAdDismissed() {
        super.onAdDismissed();
        ((QMUITopBarLayout) findCachedView(tai.comeon.record.R.id.topBar)).post(() -> {
            openArticleDetail(this);
        });
    }

    private static final void openArticleDetail(MoreActivity activity) {
        ArticleDetailActivity.start(activity.currentActivity, activity.getModel());
    }

    private static final void onBackClick(MoreActivity activity, View it) {
        activity.finish();
    }

    private static final void onItemClick(MoreActivity activity, CcAdapter madapter, BaseQuickAdapter
            adapter, View view, int position) {
        activity.setModel(madapter.getItem(position));
        // The item is stored before the ad call because onAdDismissed reads it to open the detail.
        activity.showInterstitialOrProceed();
    }

    /**
     * Returns a view by ID and caches only non-null results, so a missing view is looked up again
     * on each call.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if(view == null) {
            view = this.findViewById(viewId);
            if(view != null) cache.put(viewId, view);
        }
        return view;
    }

    public final CheModel getModel() {
        CheModel model = this.model;
        // An unset model throws instead of returning null.
        if(model == null) Intrinsics.throwUninitializedPropertyAccessException("model");
        return model;
    }

    public final void setModel(CheModel model) {
        this.model = model;
    }
}
