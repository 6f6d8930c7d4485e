/*
 * Binds CheModel items to one of two card layouts, chosen by each item's type. The TYPE1 and TYPE2
 * layouts are registered in the constructor. convert fills the same three views for either type,
 * so both layouts need tv_title, tv_ms and iv_img.
 */
package tai.comeon.record.adapter;

import android.widget.ImageView;

import com.bfg.vdf.csdt.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.comeon.record.entity.CheModel;

/**
 * Article cards; TYPE1 and TYPE2 items use their own card layout.
 */
public class CcAdapter extends BaseMultiItemQuickAdapter<CheModel, BaseViewHolder> {

    public CcAdapter() {
        addItemType(CheModel.TYPE1, R.layout.item_che1);
        addItemType(CheModel.TYPE2, R.layout.item_che2);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheModel item) {
        holder.setText(R.id.tv_title, item.getTitile());
        holder.setText(R.id.tv_ms, item.getMs());
        ImageView iv = holder.getView(R.id.iv_img);
        // Glide.with(itemView) ties the image load to the row's view.
        Glide.with(holder.itemView).load(item.getImg()).into(iv);
    }
}
