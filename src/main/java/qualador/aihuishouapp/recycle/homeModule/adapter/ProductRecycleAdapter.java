/*
 * Shows recyclable products in a list, each with its name, highest price and picture. Images are
 * loaded through the Glide-backed manager singleton, not the image load factory used by the
 * navigation adapters.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.ProductInfoBean;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductRecycleAdapter extends BaseQuickAdapter<ProductInfoBean,BaseViewHolder> {
    public ProductRecycleAdapter(List<ProductInfoBean> productInfoBeans) {
        super(R.layout.item_product_recycle_layout, productInfoBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoBean item) {
        bindProduct(holder,item);
    }


    protected void bindProduct(BaseViewHolder holder, ProductInfoBean shopProduct) {
                holder.setText(R.id.tv_product_name,shopProduct.getName());
                // The top price is appended after a yuan sign as it is, so a price of 120 shows as
                // ¥120 with no further formatting.
                holder.setText(R.id.tv_price,"¥"+shopProduct.getTopPrice());
                ImageView homeProductImageView = (ImageView) holder.getView(R.id.iv_product_img);
                GlideLoadImageMananger.getInstance().loadImage(homeProductImageView, shopProduct.getImgUrl());

    }
}
