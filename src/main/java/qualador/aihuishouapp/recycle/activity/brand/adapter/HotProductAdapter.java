/*
 * Binds each AppHotProduct to a grid cell with its price, its name and an image that
 * GlideLoadImageMananger loads into the cell's ImageView.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of hot recycled products: picture, name and top price, e.g. "￥1299".
 */
public class HotProductAdapter extends BaseQuickAdapter<AppHotProduct, BaseViewHolder> {

    public HotProductAdapter(List<AppHotProduct> data) {
        super(R.layout.activity_home__hot_product_gird_view_item_layout_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppHotProduct item) {
        // The top price is shown exactly as returned after the yuan sign, with no rounding or
        // grouping here.
        helper.setText(R.id.price_tv_id, "￥" + item.getTopPrice());
        helper.setText(R.id.product_name_tv_id, item.getName());
        ImageView imageView = helper.getView(R.id.image_view_id);
        // Runs on every bind, so a recycled cell asks for its new item's image.
        GlideLoadImageMananger.getInstance().loadImage(imageView, item.getImgUrl());
    }
}
