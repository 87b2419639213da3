/*
 * Binds each cart item row without a selection checkbox: the name, the amount prefixed with ¥, and
 * the product image loaded through the shared Glide manager. Taps on the delete and refresh-price
 * views go through the base adapter's child-click handling, so the screen's child-click listener
 * decides what they do.
 */
package qualador.aihuishouapp.recycle.cartModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.widget.ImageView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecycleNewCartUnUseAdapter extends BaseQuickAdapter<CartItemEntity, BaseViewHolder> {

    public RecycleNewCartUnUseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItemEntity item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, CartItemEntity inquiry) {
        holder.setText(R.id.tv_product_name, inquiry.getProduct().getName());
        // The amount is appended as is, with no decimal formatting, so an amount of 1999 shows as
        // ¥1999.
        holder.setText(R.id.tv_price, "¥" + inquiry.getAmount());
        ImageView ivProductImg = holder.getView(R.id.iv_product_img);
        GlideLoadImageMananger.getInstance().loadImage(ivProductImg, inquiry.getProduct().getImgUrl());
        holder.setOnClickListener(R.id.tv_delete, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.iv_refresh_price, new OnItemChildClickListener());
    }
}
