/*
 * Shows summary figures and a list of all stored fuel records, with labels and statistics picked
 * by the "type" extra. The launcher starts the screen with that extra. initView reads totals, the
 * oldest and newest rows, the average price and the maximum price from LitePal. It then fills the
 * header text for types 1 to 4 and hands every record to the adapter. Views are found through a
 * per-activity cache.
 */
package tai.comeon.record.activty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import tai.comeon.record.R.id;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.adapter.JyAdaoter;
import tai.comeon.record.entity.JyjlModel;
import tai.comeon.record.util.DateUtil;

public final class DetailsActivity extends AdActivity {

    /**
     * Static entry point that callers use to open this screen with a chosen type.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Holds views that have been found, keyed by id; only non-null views are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Replaced in initView by the intent extra, which defaults to 0.
     */
    private int activityType = -1;
    /**
     * Starts with type 0; initView switches it to the same type as the header for cases 1 to 4.
     */
    private JyAdaoter adapter = new JyAdaoter(0);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedViewById(id.topbar)).addLeftBackImageButton().setOnClickListener(view -> finish());
        // Each sum covers every stored record. The code assumes at least one record exists, since
        // findFirst and findLast supply the oldest and newest rows used below.
        Double allSummoney = LitePal.sum(JyjlModel.class, "summoney", double.class);
        Double allJyl = LitePal.sum(JyjlModel.class, "jyl", double.class);
        Double allkilometre = LitePal.sum(JyjlModel.class, "kilometre", double.class);
        JyjlModel startDay = LitePal.findFirst(JyjlModel.class);
        JyjlModel newestDay = LitePal.findLast(JyjlModel.class);
        // The day span between the first and the last record, one day when both fall on the same
        // day. Cases 1 and 3 use it as the divisor for their per-day averages.
        int days = DateUtil.daysBetween(startDay.getTime(), newestDay.getTime());
        if (days == 0) days = 1;
        double averagePrice = LitePal.average(JyjlModel.class, "price");
        Double maxPrice = LitePal.max(JyjlModel.class, "price", double.class);

        // A missing extra gives 0, which matches no case, so the header keeps the layout's text
        // and the adapter keeps type 0.
        activityType = getIntent().getIntExtra("type", 0);

        switch (activityType) {
            case 1:
                // The total and the latest amount are shown as Double text, e.g. "500.0元". The
                // per-day figure leaves out the first record's amount, e.g. total 500, first 100,
                // days 4 gives (500-100)/4 = 100.00元/天.
                adapter.setType(1);
                ((QMUITopBarLayout) findCachedViewById(id.topbar)).setTitle("全部支出");
                ((TextView) findCachedViewById(id.tv_tit1)).setText("支出");
                ((TextView) findCachedViewById(id.tv_tit2)).setText("最近支出");
                ((TextView) findCachedViewById(id.tv_tit3)).setText("平均支出");
                ((TextView) findCachedViewById(id.tv_tit4)).setText("总共支出");

                ((TextView) findCachedViewById(id.tv_title1)).setText(allSummoney + "元");
                ((TextView) findCachedViewById(id.tv_xp1)).setText(newestDay.getSummoney() + "元");
                ((TextView) findCachedViewById(id.tv_xp2)).setText(
                        String.format("%.2f", (allSummoney - startDay.getSummoney()) / days) + "元/天");
                ((TextView) findCachedViewById(id.tv_xp3)).setText(allSummoney + "元");
                break;
            case 2:
                // Consumption leaves out the newest fill and divides by the total distance, e.g.
                // 120L total, newest 40L, 1000km gives (120-40)/1000*100 = 8.00 L/百公里. A zero
                // total distance gives a non-finite double, which format prints as text.
                adapter.setType(2);
                ((QMUITopBarLayout) findCachedViewById(id.topbar)).setTitle("油耗统计");
                ((TextView) findCachedViewById(id.tv_tit1)).setText("油耗");
                ((TextView) findCachedViewById(id.tv_tit2)).setText("最近加油");
                ((TextView) findCachedViewById(id.tv_tit3)).setText("平均油耗");
                ((TextView) findCachedViewById(id.tv_tit4)).setText("总共油耗");

                ((TextView) findCachedViewById(id.tv_title1)).setText(allJyl + "L");
                ((TextView) findCachedViewById(id.tv_xp1)).setText(newestDay.getJyl() + "L");
                ((TextView) findCachedViewById(id.tv_xp2)).setText(
                        String.format("%.2f", (allJyl - newestDay.getJyl()) / allkilometre * 100) + "L/百公里");
                ((TextView) findCachedViewById(id.tv_xp3)).setText(allJyl + "L");
                break;
            case 3:
                // Distance per day is the plain total over the day span, e.g. 1200km over 6 days
                // gives 200.00km/天.
                adapter.setType(3);
                ((QMUITopBarLayout) findCachedViewById(id.topbar)).setTitle("公里数统计");
                ((TextView) findCachedViewById(id.tv_tit1)).setText("公里数");
                ((TextView) findCachedViewById(id.tv_tit2)).setText("最近公里数");
                ((TextView) findCachedViewById(id.tv_tit3)).setText("平均公里");
                ((TextView) findCachedViewById(id.tv_tit4)).setText("总共公里");

                ((TextView) findCachedViewById(id.tv_title1)).setText(allkilometre + "km");
                ((TextView) findCachedViewById(id.tv_xp1)).setText(newestDay.getKilometre() + "km");
                ((TextView) findCachedViewById(id.tv_xp2)).setText(
                        String.format("%.2f", allkilometre / days) + "km/天");
                ((TextView) findCachedViewById(id.tv_xp3)).setText(allkilometre + "km");
                break;
            case 4:
                // The big header and the "latest" slot both show the newest record's price. The
                // average and the maximum are rounded to two places by String.format, which uses
                // the default locale.
                adapter.setType(4);
                ((QMUITopBarLayout) findCachedViewById(id.topbar)).setTitle("油价记录");
                ((TextView) findCachedViewById(id.tv_tit1)).setText("油价");
                ((TextView) findCachedViewById(id.tv_tit2)).setText("最近油价");
                ((TextView) findCachedViewById(id.tv_tit3)).setText("平均油价");
                ((TextView) findCachedViewById(id.tv_tit4)).setText("最高油价");

                ((TextView) findCachedViewById(id.tv_title1)).setText(newestDay.getPrice() + "元/L");
                ((TextView) findCachedViewById(id.tv_xp1)).setText(newestDay.getPrice() + "元/L");
                ((TextView) findCachedViewById(id.tv_xp2)).setText(String.format("%.2f", averagePrice) + "元/L");
                ((TextView) findCachedViewById(id.tv_xp3)).setText(String.format("%.2f", maxPrice) + "元/L");
                break;
        }

        //数据库查询
        List<JyjlModel> data = LitePal.findAll(JyjlModel.class);

        ((RecyclerView) findCachedViewById(id.rv)).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) findCachedViewById(id.rv)).setAdapter(adapter);
        // The list always shows every record, whatever the type; only the adapter's type changes.
        adapter.setList(data);

        //展示banner广告
        showAds((ViewGroup) findViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));

    }

    // Looks up a view by id, remembering it for later calls.
    public View findCachedViewById(int viewId) {
        // Ids with no matching view are not cached, so they are looked up again on each call.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            }
        }
        return view;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Passes the type as the "type" extra that initView reads. A null context starts nothing.
         */
        public final void start(Context context, int type) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, DetailsActivity.class,
                        new Pair[]{TuplesKt.to("type", type)});
            }
        }
    }

}
