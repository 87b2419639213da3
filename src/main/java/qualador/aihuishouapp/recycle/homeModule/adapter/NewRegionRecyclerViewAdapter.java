/*
 * Renders shop regions as buttons and marks as selected the one whose id equals selectedRegionId,
 * so the selector background shows its selected state. The selection lives only in that public
 * field, and a change to it appears on rows only as they are bound again.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;

import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewRegionRecyclerViewAdapter extends BaseQuickAdapter<RegionShopEntity,BaseViewHolder> {

    public NewRegionRecyclerViewAdapter(List<RegionShopEntity> data) {
        super(R.layout.item_shop__region, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, RegionShopEntity item) {
        bindRegion(holder,item);
    }

    /**
     * Zero by default, so no region is marked unless some region's id is itself 0.
     */
    public int selectedRegionId = 0;

    protected void bindRegion(BaseViewHolder holder, RegionShopEntity regionShopEntity) {
        holder.getView(R.id.region_name_tv).setBackgroundResource(R.drawable.bg_shop_region_btn_selector);
        holder.setTextColor(R.id.region_name_tv,mContext.getResources().getColor(R.color.brand_product_item_text_color));
        holder.setText(R.id.region_name_tv,regionShopEntity.getRegionName());
        holder.getView(R.id.region_name_tv).setSelected(this.selectedRegionId == regionShopEntity.getRegionId());
    }

}
