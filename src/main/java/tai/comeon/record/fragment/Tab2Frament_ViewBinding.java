/*
 * Binds a Tab2Frament's fields to views under the given root and connects the header image and the
 * more button to its onClick, which chooses an action by view id. Each required lookup throws,
 * naming the field, if the id is missing or of the wrong type, so a layout lacking any of these
 * ids fails while the binding is being built rather than on first use. Listeners are
 * DebouncingOnClickListener instances that forward the tapped view unchanged.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // The header image is both a field and a click source, so it is found once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onClick'");
    target.bg = Utils.castView(view, R.id.bg, "field 'bg'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    target.ivtitlebg = Utils.findRequiredViewAsType(source, R.id.ivtitlebg, "field 'ivtitlebg'", ImageView.class);
    target.ivtitle = Utils.findRequiredViewAsType(source, R.id.ivtitle, "field 'ivtitle'", ImageView.class);
    target.pd2 = Utils.findRequiredViewAsType(source, R.id.pd2, "field 'pd2'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.jb = Utils.findRequiredViewAsType(source, R.id.jb, "field 'jb'", TextView.class);
    target.zl = Utils.findRequiredViewAsType(source, R.id.zl, "field 'zl'", TextView.class);
    target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
    target.ivbg2 = Utils.findRequiredViewAsType(source, R.id.ivbg2, "field 'ivbg2'", ImageView.class);
    target.tvtip = Utils.findRequiredViewAsType(source, R.id.tvtip, "field 'tvtip'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The more button is found and cast the same way as the header image, and shares the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.qibmore, "field 'qibmore' and method 'onClick'");
    target.qibmore = Utils.castView(view, R.id.qibmore, "field 'qibmore'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onClick(p0);
      }
    });
    // The field fl is filled from R.id.fl_feed, not from an id named fl.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
  }

  /**
   * Leaves every field and listener set; nothing is released here.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
