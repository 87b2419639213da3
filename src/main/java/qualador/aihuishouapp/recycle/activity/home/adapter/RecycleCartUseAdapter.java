/*
 * Binds cart items to a selectable row layout showing the image, name, amount, a fixed validity
 * note, a checkbox and a category label. The checkbox mirrors the item's isChecked state on every
 * bind. Category resolution works as in the not-usable cart adapter: a parent id is preferred over
 * the item's own id, and unknown ids fall back to a default label. Only the delete button and the
 * content area are wired as child clicks.
 */
package qualador.aihuishouapp.recycle.activity.home.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class RecycleCartUseAdapter extends BaseQuickAdapter<CartItemEntity, BaseViewHolder> {
    public RecycleCartUseAdapter(@Nullable List<CartItemEntity> data) {
        super(R.layout.item_recycle_cart_use_layout, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, CartItemEntity item) {
        bindCartItem(helper, item);
    }

    protected void bindCartItem(BaseViewHolder helper, CartItemEntity item) {
        ImageView imageView = helper.getView(R.id.product_img_tv);
        GlideLoadImageMananger.getInstance().loadImage(imageView, item.getProduct().getImgUrl());
        helper.setText(R.id.product_name_tv, item.getProduct().getName());
        // The amount is concatenated unformatted after the yuan sign, so an amount of 35 shows as
        // ￥35.
        helper.setText(R.id.product_price_tv, "￥" + item.getAmount());
        // The format string has no placeholders, so the locale has no effect and the result is
        // always the same fixed text.
        String dateString = String.format(Locale.getDefault(), "价格当日有效");
        helper.setText(R.id.product_valid_time_tv, dateString);

        // Both branches set the checkbox explicitly, because a recycled view would otherwise keep
        // the previous row's checked state.
        if (item.isChecked()) {
            ((CheckBox) helper.getConvertView().findViewById(R.id.checkbox)).setChecked(true);
        } else {
            ((CheckBox) helper.getConvertView().findViewById(R.id.checkbox)).setChecked(false);
        }
        helper.setText(R.id.product_category_name_tv,getCategoryName(resolveCategoryId(item)));

        helper.setOnClickListener(R.id.tv_delete, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fl_content, new OnItemChildClickListener());
    }

    // Prefers the parent category when one is set
    private int resolveCategoryId(CartItemEntity item) {

        // Returns the parent id unless it is null or 0. For example, parent 1 with category 5
        // gives 1, and parent null with category 5 gives 5.
        return item.getParentCategoryId() != null && item.getParentCategoryId() != 0 ? item.getParentCategoryId() : item.getCategoryId();
    }
    /**
     * Ids other than 1, 3, 5, 6, 22 and 53 get the same label as id 1.
     */
    private String getCategoryName(int categoryId) {
        String category;
        switch (categoryId) {
            case 1:
                category = "手机";
                break;
            case 3:
                category = "智能数码";
                break;
            case 22:
                category = "摄影摄像";
                break;
            case 5:
                category = "笔记本";
                break;
            case 6:
                category = "平板电脑";
                break;
            case 53:
                category = "家用电器";
                break;
            default:
                category = "手机";
        }
        return category;
    }
}
