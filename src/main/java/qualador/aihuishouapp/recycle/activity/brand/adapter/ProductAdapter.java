/*
 * Binds each ProductEntity to an item_product_layout row. It loads the entity's image with Glide
 * and fills in the name, the top price and a recycled-count line.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;

import android.widget.ImageView;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    public ProductAdapter(List<ProductEntity> data) {
        super(R.layout.item_product_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView)helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_name, item.getName());
        // String concatenation turns the numeric price into text for setText.
        helper.setText(R.id.tv_price, item.getTopPrice()+"");
        // The count is embedded in a fixed Chinese phrase, for example 12 gives "已有12人回收".
        helper.setText(R.id.tv_recycle_count, "已有"+item.getTotalRecycleCount()+"人回收");
    }
}
