/*
 * Binds a list of regions into the city item layout, showing only each region's name.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import com.qualador.officiallibrary.entity.RegionEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityRecyclerViewAdapter extends BaseQuickAdapter<RegionEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, RegionEntity item) {
        bindItem(helper, item);
    }

    /**
     * The given list becomes the adapter's data, and every row uses the fixed city layout.
     */
    public CityRecyclerViewAdapter(List<RegionEntity> data) {
        super(R.layout.item_shop__city, data);
    }

    protected void bindItem(BaseViewHolder helper, RegionEntity item){
        helper.setText(R.id.city_name_tv, item.getName());
    }
}
