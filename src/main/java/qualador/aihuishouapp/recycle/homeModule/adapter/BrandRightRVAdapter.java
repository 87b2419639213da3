/*
 * Binds three row kinds on the right side, chosen by each item's type. Code 0 shows a rank and
 * name, code 1 shows only a brand image, and code 2 shows rank, name and image, with the first row
 * labeled as the user's own device when its id matches.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.BrandRightItem;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BrandRightRVAdapter extends BaseMultiItemQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindRightItem(helper, (BrandRightItem) item);
    }

    public BrandRightRVAdapter(List data) {
        super(data);
        // The codes here must match the item types carried by BrandRightItem entries, since the
        // binder switches on the same values.
        addItemType(0, R.layout.item_category_brand_product);
        addItemType(1, R.layout.item_category_brand);
        addItemType(2, R.layout.item_brand_product_top3);
    }

    protected void bindRightItem(BaseViewHolder helper, BrandRightItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The rank is the adapter position plus one, so position 0 shows "1".
                helper.setText(R.id.number_tv, helper.getAdapterPosition() + 1 + "");
                helper.setText(R.id.name_tv, item.getName());
                break;
            case 1:
                ImageView view = (ImageView) helper.getView(R.id.brand_iv);
                GlideLoadImageMananger.getInstance().loadImage(view, item.getImgUrl());
                break;
            case 2:
                // Only position 0 can get the fixed label, and only when a self product id exists
                // and equals this item's id; otherwise the row shows its rank like type 0.
                if (helper.getAdapterPosition() == 0 && UserUtils.getSelfProductId() != null
                        && item.getId() == UserUtils.getSelfProductId().intValue()) {
                    helper.setText(R.id.number_tv, "本机");
                } else {
                    helper.setText(R.id.number_tv, helper.getAdapterPosition() + 1 + "");
                }
                helper.setText(R.id.name_tv, item.getName());
                ImageView ivBrandImg = (ImageView) helper.getView(R.id.iv_brand_img);
                GlideLoadImageMananger.getInstance().loadImage(ivBrandImg, item.getImgUrl());
                break;
        }
    }
}
