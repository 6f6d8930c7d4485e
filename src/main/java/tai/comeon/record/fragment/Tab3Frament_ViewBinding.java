/*
 * Fills a Tab3Frament's fields from views under the given root and connects six buttons, qib1 to
 * qib5 and qibadd, to its onClick. Each button is found once, cast to QMUIAlphaImageButton and
 * given a DebouncingOnClickListener that forwards the tapped view, so onClick can pick an action
 * code from its id. Every lookup throws, naming the field, if the id is missing or the view has
 * another type, so the layout must provide every id here. Lookups follow layout field order rather
 * than grouping buttons together.
 */
package tai.comeon.record.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Tab3Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
    target.ictbg = Utils.findRequiredViewAsType(source, R.id.ictbg, "field 'ictbg'", ImageView.class);
    View view;
    // The quoted text names both the field and the method, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
    target.qib4 = Utils.castView(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    // ivby, ivbg2, tvtip, ictbg and rv are bound as fields only and get no listener.
    target.ivby = Utils.findRequiredViewAsType(source, R.id.ivby, "field 'ivby'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qib5, "field 'qib5' and method 'onClick'");
    target.qib5 = Utils.castView(view, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    target.ivbg2 = Utils.findRequiredViewAsType(source, R.id.ivbg2, "field 'ivbg2'", ImageView.class);
    target.tvtip = Utils.findRequiredViewAsType(source, R.id.tvtip, "field 'tvtip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qibadd, "field 'qibadd' and method 'onClick'");
    target.qibadd = Utils.castView(view, R.id.qibadd, "field 'qibadd'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView bound here is the one the fragment later gives its notes adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The field fl is filled from R.id.fl_feed, not from an id named fl.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
  }

  /**
   * Nothing is cleared, so fields and listeners remain set after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
