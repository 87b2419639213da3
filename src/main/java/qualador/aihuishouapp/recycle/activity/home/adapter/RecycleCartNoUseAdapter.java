/*
 * Binds cart items to a row layout that offers re-pricing rather than selection. Each row shows
 * the product image, name and a category label resolved from the item's ids. The price label shows
 * either a two-colour re-quote prompt or a plain "update price" text, chosen by isAfreshFail. Taps
 * on the price label, the delete button and the two content areas are wired as child clicks on
 * every bind.
 */
package qualador.aihuishouapp.recycle.activity.home.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.qualador.officiallibrary.entity.CartItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecycleCartNoUseAdapter extends BaseQuickAdapter<CartItemEntity, BaseViewHolder> {
    public RecycleCartNoUseAdapter(@Nullable List<CartItemEntity> data) {
        super(R.layout.item_recycle_cart_nouse_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItemEntity item) {
        bindCartItem(helper, item);
    }

    protected void bindCartItem(BaseViewHolder helper, CartItemEntity item) {
        ImageView imageView = helper.getView(R.id.product_img_tv);
        GlideLoadImageMananger.getInstance().loadImage(imageView, item.getProduct().getImgUrl());


        helper.setText(R.id.product_name_tv, item.getProduct().getName());
        helper.setText(R.id.product_category_name_tv,getCategoryName(resolveCategoryId(item)));

       // Only items flagged by isAfreshFail get the coloured prompt; every other row gets the
       // plain label, so a recycled row never keeps the previous row's prompt.
       if (item.isAfreshFail()){
            String name = "项目变更，请重新询价";
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            ForegroundColorSpan gray = new ForegroundColorSpan(Color.parseColor("#999999"));
            ForegroundColorSpan blue = new ForegroundColorSpan(Color.parseColor("#4A90E2"));
           //设置跨度
            builder.setSpan(gray, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The prompt is 10 characters long: offsets 0 to 6 cover the first six characters, up
            // to and including the comma, in gray, and 6 to 10 cover the last four in blue. The
            // offsets must change if the text changes, or setSpan will throw for an end past the
            // text length.
            builder.setSpan(blue, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.product_price_label_tv, builder);
       }else{
           helper.setText(R.id.product_price_label_tv, "更新价格");
       }

        // Listeners are set on every bind, so a recycled view always carries a listener for the
        // row it currently shows.
        helper.setOnClickListener(R.id.product_price_label_tv,new OnItemChildClickListener());

        helper.setOnClickListener(R.id.tv_delete, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fl_content, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_content, new OnItemChildClickListener());
    }

    // Prefers the parent category when one is set
    private int resolveCategoryId(CartItemEntity item) {

        // A parent id of null or 0 counts as unset. For example, parent 3 with category 22
        // resolves to 3, while parent 0 with category 22 resolves to 22.
        return item.getParentCategoryId() != null && item.getParentCategoryId() != 0 ? item.getParentCategoryId() : item.getCategoryId();
    }
    /**
     * Maps a fixed set of category ids to display labels. Any id not listed, such as 7, falls back
     * to the same label as id 1, so the label is never null.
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
