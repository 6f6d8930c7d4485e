/*
 * Binds each note to an item_bj row, putting its content and time text into two TextViews. The
 * list itself is supplied by whoever owns the adapter.
 */
package tai.comeon.record.adapter;

import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.comeon.record.entity.BjModel;

/**
 * Note rows: content and time saved.
 */
public class BjAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {

    public BjAdapter() {
        super(R.layout.item_bj);
    }

    @Override
    protected void convert(BaseViewHolder holder, BjModel item) {
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getTime());
    }
}
