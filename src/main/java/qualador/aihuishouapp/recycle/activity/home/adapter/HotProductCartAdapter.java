/*
 * Binds each product to a grid cell that shows the top price after a yuan sign, the product name
 * and an image loaded through the shared image loader singleton. The adapter base calls convert
 * once per bound row, and convert only delegates to bindProduct, which is protected so a subclass
 * can replace the binding without touching convert.
 */
package qualador.aihuishouapp.recycle.activity.home.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotProductCartAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public HotProductCartAdapter(@Nullable List<ProductEntity> data) {
        super(R.layout.activity_home__hot_product_gird_view_item_layout_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        bindProduct(helper, item);

    }

    protected void bindProduct(BaseViewHolder helper, ProductEntity product) {
        // Whatever getTopPrice returns is concatenated unformatted, so a top price of 120 shows as
        // ￥120.
        helper.setText(R.id.price_tv_id, "￥" + product.getTopPrice());
        helper.setText(R.id.product_name_tv_id, product.getName());
        ImageView imageView = helper.getView(R.id.image_view_id);
        GlideLoadImageMananger.getInstance().loadImage(imageView, product.getImgUrl());

    }
}
