package tai.comeon.record.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bfg.vdf.csdt.R;

/**
 * Binds the summary texts and the rows list.
 */
public class LoanDetailsFragment_ViewBinding implements Unbinder {
  @UiThread
  public LoanDetailsFragment_ViewBinding(LoanDetailsFragment target, View source) {
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tvMethod, "field 'tvMethod'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tvInterest, "field 'tvInterest'", TextView.class);
    target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
    target.rvRows = Utils.findRequiredViewAsType(source, R.id.rvRows, "field 'rvRows'", RecyclerView.class);
  }

  /**
   * Nothing is released.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
