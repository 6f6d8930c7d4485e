/*
 * Drives MainActivity under Robolectric from a tab, list or button to ArticleDetailActivity and
 * checks the title and the HTML handed to the web view. tab, click and item perform taps and let
 * the looper run through the Screens helpers; page follows the started activity and returns the
 * loaded data.
 */
package tai.comeon.record;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tai.comeon.record.Screens.*;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tai.comeon.record.activty.ArticleDetailActivity;
import tai.comeon.record.activty.MoreActivity;
import tai.comeon.record.ad.AdConfig;
import tai.comeon.record.entity.CheModel;
import org.robolectric.shadows.ShadowDialog;

/** Articles open from Tab2, MoreActivity and Tab3, cleaned into the web view. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Before
    public void noAds() {
        // Set before each test so taps navigate straight away instead of through the interstitial.
        AdConfig.adsSuppressed = true;
    }

    static View tab(Activity main, int tab, int index) {
        main.findViewById(tab).performClick();
        idle();
        // Index 2 matches the attached fragment whose simple name starts with "Tab2"; get throws
        // when there is none.
        Fragment f = ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getClass().getSimpleName().startsWith("Tab" + index)).findFirst().get();
        return f.getView();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static String page(Activity from, String title) {
        ArticleDetailActivity a = follow(from, ArticleDetailActivity.class);
        View web = a.findViewById(R.id.webView);
        // Waits until the shadow has recorded a loadDataWithBaseURL call, then reads the same data
        // back below.
        idleUntil(() -> shadowOf((android.webkit.WebView) web).getLastLoadDataWithBaseURL() != null);
        assertEquals(title, ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        return shadowOf((android.webkit.WebView) web).getLastLoadDataWithBaseURL().data;
    }

    static void item(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        // Without a measure and layout pass the list has no view holders and
        // findViewHolderForAdapterPosition returns null; plain ints act as UNSPECIFIED measure
        // specs of that size.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    @Test
    public void gridItemOpensCleanedArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        item(tab(main, R.id.tab2, 2).findViewById(R.id.rv), 0);
        String html = page(main, "东风EV");
        assertTrue(html.contains("纳米BOX"));
        // The cleaned page keeps the article text but has no links, reply-read markers or h1
        // heading.
        assertFalse(html.contains("href") || html.contains("reply-read") || html.contains("<h1>"));
    }

    @Test
    public void headerMoreAndRiskOpenTheirArticles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View t2 = tab(main, R.id.tab2, 2);
        // The tag shows a Glide view target was bound to the header image.
        assertNotNull(t2.findViewById(R.id.bg).getTag(R.id.glide_custom_view_target_tag));
        click(t2.findViewById(R.id.bg));
        assertTrue(page(main, "Model 3").contains("特斯拉"));
        click(t2.findViewById(R.id.qibmore));
        MoreActivity more = follow(main, MoreActivity.class);
        // This id comes from the tai.comeon.record R class rather than the imported one.
        item(more.findViewById(tai.comeon.record.R.id.recyclerView), 0);
        assertTrue(page(more, "荣威iMAX8").contains("MPV"));
        click(tab(main, R.id.tab3, 3).findViewById(R.id.qib4));
        assertTrue(page(main, "风险知识").contains("疲劳"));
    }

    @Test
    public void missingArticleShowsEmptyPageAndEndsLoading() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // none.txt is not an asset, so the page gets no paragraphs and the latest dialog must be
        // closed again.
        ArticleDetailActivity.start(main, new CheModel("无", "", "none.txt", ""));
        assertFalse(page(main, "无").contains("<p>"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
