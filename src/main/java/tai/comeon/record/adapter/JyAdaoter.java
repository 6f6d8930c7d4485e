/*
 * Shows fuel records as the date plus one figure, chosen for every row by the type field. setType
 * changes that figure and rebinds the visible rows through notifyDataSetChanged.
 */
package tai.comeon.record.adapter;

import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.comeon.record.entity.JyjlModel;

/**
 * Fuel records: the date and the figure the type names (1 amount, 2 litres, 3 kilometres,
 * 4 price; anything else the amount).
 */
public class JyAdaoter extends BaseQuickAdapter<JyjlModel, BaseViewHolder> {

    private int type;

    public JyAdaoter(int type) {
        super(R.layout.item_jy);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, JyjlModel item) {
        String value;
        // Examples: type 2 with jyl 40.5 shows "40.5L", and type 3 with kilometre 420 shows
        // "420km". Type 1 or any unknown type falls to the default and shows summoney, so 300.0
        // shows as "300.0元".
        switch (type) {
            case 2:
                value = item.getJyl() + "L";
                break;
            case 3:
                value = item.getKilometre() + "km";
                break;
            case 4:
                value = item.getPrice() + "元/L";
                break;
            default:
                value = item.getSummoney() + "元";
                break;
        }
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_value, value);
    }
}
