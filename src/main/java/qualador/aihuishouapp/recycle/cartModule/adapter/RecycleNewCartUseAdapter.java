/*
 * Binds each selectable cart item row: the name, the amount prefixed with ¥, a checkbox image
 * whose selected state follows the item's checked flag, and the product image loaded through the
 * shared Glide manager. Taps on delete and on the row content go through the base adapter's
 * child-click handling, so the screen's child-click listener handles both.
 */
package qualador.aihuishouapp.recycle.cartModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.widget.ImageView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecycleNewCartUseAdapter extends BaseQuickAdapter<CartItemEntity, BaseViewHolder> {

    public RecycleNewCartUseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItemEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, CartItemEntity inquiry) {
        holder.setText(R.id.tv_product_name, inquiry.getProduct().getName());
        holder.setText(R.id.tv_price, "¥" + inquiry.getAmount());
        ImageView ivCheckbox = holder.getView(R.id.checkbox);
        // Both branches are needed because views are reused: a row bound to a checked item must be
        // cleared when it is rebound to an unchecked one.
        if (inquiry.isChecked()) {
            ivCheckbox.setSelected(true);
        } else {
            ivCheckbox.setSelected(false);
        }
        ImageView ivProductImg = holder.getView(R.id.iv_product_img);
        GlideLoadImageMananger.getInstance().loadImage(ivProductImg, inquiry.getProduct().getImgUrl());

        holder.setOnClickListener(R.id.tv_delete, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.fl_content, new OnItemChildClickListener());
    }
}
