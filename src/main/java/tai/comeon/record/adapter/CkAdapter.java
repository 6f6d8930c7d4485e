/*
 * Binds garage cars to item_ck rows: name, time and price as text, and the stored picture path
 * loaded into iv_pic by Glide.
 */
package tai.comeon.record.adapter;

import android.widget.ImageView;

import com.bfg.vdf.csdt.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.comeon.record.entity.ChekuModel;

/**
 * Garage rows: picture, name, date and price.
 */
public class CkAdapter extends BaseQuickAdapter<ChekuModel, BaseViewHolder> {

    public CkAdapter() {
        super(R.layout.item_ck);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChekuModel item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_price, item.getPrice());
        ImageView iv = holder.getView(R.id.iv_pic);
        // Loading into the same ImageView replaces any earlier request, so a recycled row does not
        // show the previous car's picture.
        Glide.with(holder.itemView).load(item.getPic()).into(iv);
    }
}
