/*
 * Shows category tiles with a name and image, and when spanCount is between 1 and 5 sets each
 * tile's width from that column count.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeCategoryAdapter extends BaseQuickAdapter {

    /**
     * Starts with no data, and only subclasses or classes in this package can create it.
     */
    protected HomeCategoryAdapter() {
        super(null);
    }

    /**
     * Defaults to 0 and is set from outside the class; only values from 1 to 5 change tile width.
     */
    int spanCount;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCategory(helper , (HomeCategoryEntity) item);
    }

    protected void bindCategory(BaseViewHolder helper, HomeCategoryEntity item) {
        View view = helper.getConvertView();
        // Outside 1 to 5 the tile keeps the width from its layout.
        if (spanCount > 0 && spanCount <= 5) {
            CommonUtil.setViewWidthByColumns(view, spanCount);
        }
        helper.setText(R.id.tv_category_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_category_image);
        ImageLoadFactory.getImageLoadManager().loadImage(imageView, item.getImgUrl());
    }

}
