/*
 * Shows an article from the CheModel passed in the intent. Its title goes into the top bar, and
 * its page is fetched and parsed with jsoup on a background thread. Images are resized to full
 * width, link targets and "reply-read" elements are removed, and the inner HTML of the
 * "single-content" elements is kept. That markup is posted back to the UI thread and loaded into
 * the WebView while the loading tip is dismissed.
 */
package tai.comeon.record.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.comeon.record.util.HttpUtils;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.entity.CheModel;
import tai.comeon.record.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected void initView() {

        // The right image button only closes the screen.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The caller must pass a "model" extra, as start does; without it the title line below
        // throws.
        CheModel entity = getIntent().getParcelableExtra("model");

        topBar.setTitle(entity.getTitile());

        // The article's path is the URL fetched and parsed.
        loadArticle(entity.getPath());

    }


    /**
     * The fetch runs on a new thread because network work is not allowed on the main thread.
     */
    private void loadArticle(final String url) {
        showLoadingTip("加载中...");
        new Thread() {

            @Override
            public void run() {
                super.run();


                //使用jsoup
                String html = HttpUtils.getHtml(url);
                Document doc = Jsoup.parse(html);
                Elements postBody = doc.getElementsByClass("single-content");

                // Image edits are made on the whole document, so they carry into the kept body
                // markup.
                Elements imgs = doc.getElementsByTag("img");

                for (Iterator<Element> it = imgs.iterator(); it.hasNext(); ) {
                    Element img = it.next();
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }

                // Dropping href leaves link text in place but makes it not navigable.
                Elements links = doc.getElementsByTag("a");

                for (Element e : links) {
                    e.removeAttr("href");
                }


                Elements toolBar = doc.getElementsByClass("reply-read");

                if (toolBar != null) {
                    toolBar.remove();
                }


                // Inner HTML of every "single-content" element joined together; empty if none
                // match.
                final String s = postBody.html();
                // Posting through a view returns the result to the UI thread, where dismissLoadingDialog
                // and the WebView must be called.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }



    /**
     * Puts the model under the "model" key that initView reads.
     */
    public static void start(Context context, CheModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


}
