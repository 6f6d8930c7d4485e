/*
 * Shows one repayment method's totals and monthly schedule; the method is fixed by an int stored
 * in the fragment's argument Bundle. Data arrives through bindSummary, which may be called before
 * or after the view exists. Both bindSummary and initView end in apply, which fills the views only
 * once both the views and the rows are present. The rows are copied into the adapter, so later
 * changes to the caller's list are not shown.
 */
package tai.comeon.record.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tai.comeon.record.base.BaseFragment;
import tai.comeon.record.entity.MortgageModel;

/**
 * One repayment method's result (0 = 等额本息, 1 = 等额本金): totals, periods and the monthly rows.
 */
public class LoanDetailsFragment extends BaseFragment {

    private static final String ARG_TYPE = "type";

    private TextView tvTotal;
    private TextView tvInterest;
    private TextView tvPeriods;

    private final RowAdapter adapter = new RowAdapter();
    // Kept so a bind that arrives before the view exists (or after it is rebuilt) is shown later.
    private String total;
    private String interest;
    private String periods;
    private List<MortgageModel> rows;

    /**
     * Used when the framework recreates the fragment; the saved arguments then replace this
     * default type 0.
     */
    public LoanDetailsFragment() {
        this(0);
    }

    public LoanDetailsFragment(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan_details;
    }

    @Override
    protected void initView() {
        // Any type other than 1 labels the page with the first method.
        int type = getArguments() == null ? 0 : getArguments().getInt(ARG_TYPE);
        ((TextView) findViewById(R.id.tvMethod)).setText(type == 1 ? "等额本金" : "等额本息");
        tvTotal = findViewById(R.id.tvTotal);
        tvInterest = findViewById(R.id.tvInterest);
        tvPeriods = findViewById(R.id.tvPeriods);
        RecyclerView rvRows = findViewById(R.id.rvRows);
        rvRows.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRows.setAdapter(adapter);
        // Shows any data bindSummary stored before the view was built.
        apply();
    }

    public void bindSummary(String total, String interest, String periods, List<MortgageModel> rows) {
        this.total = total;
        this.interest = interest;
        this.periods = periods;
        this.rows = rows;
        apply();
    }

    private void apply() {
        // tvTotal is null until initView runs, and rows is null until bindSummary is called. If
        // bind comes first, the values are stored, this returns, and initView shows them later.
        if (tvTotal == null || rows == null) {
            return;
        }
        tvTotal.setText(total);
        tvInterest.setText(interest);
        tvPeriods.setText(periods);
        // A fresh copy, so the adapter never holds the caller's list.
        adapter.setList(new ArrayList<>(rows));
    }

    /** A schedule row: period number, month, instalment, principal, interest, remaining. */
    static class RowAdapter extends BaseQuickAdapter<MortgageModel, BaseViewHolder> {

        RowAdapter() {
            super(R.layout.item_loan_row);
        }

        @Override
        protected void convert(BaseViewHolder holder, MortgageModel item) {
            // The period number is the item's indexOf position plus 1, so the third row shows 第3期.
            // MortgageModel keeps Object's equals, so indexOf matches by identity.
            holder.setText(R.id.tvPeriod, "第" + (getData().indexOf(item) + 1) + "期");
            holder.setText(R.id.tvDate, item.getDate());
            holder.setText(R.id.tvYuegong, "月供 " + item.getYuegong());
            holder.setText(R.id.tvBenjin, "本金 " + item.getBenjin());
            holder.setText(R.id.tvLixi, "利息 " + item.getLixi());
            holder.setText(R.id.tvShengyu, "剩余 " + item.getShengyu());
        }
    }
}
