/*
 * Binds maintenance records to item_by rows. Name, time and money are stored strings and are shown
 * unchanged, with no number formatting.
 */
package tai.comeon.record.adapter;

import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.comeon.record.entity.ByjlModel;

/**
 * Maintenance rows: item, date and cost.
 */
public class ByAdapter extends BaseQuickAdapter<ByjlModel, BaseViewHolder> {

    public ByAdapter() {
        super(R.layout.item_by);
    }

    @Override
    protected void convert(BaseViewHolder holder, ByjlModel item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_money, item.getMoney());
    }
}
