package tai.comeon.record.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.comeon.record.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        // Each field is bound by id; the quoted name is used in the error when a view is missing
        // or has the wrong type.
        target.topBar = c_2.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = c_2.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = c_2.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }
}
