/*
 * Lays out navigation entries as tiles with a title and an image. On each bind, the row's root
 * view is first sized from the spacing value given at construction, and then its text and picture
 * are filled.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicNavigationAdapter extends BaseQuickAdapter<NavigationItem,BaseViewHolder> {

    /**
     * The default of 4 is always replaced by the constructor argument.
     */
    private int itemSpacing = 4;


    public PicNavigationAdapter( List<NavigationItem> data,int itemSpacing) {
        super(R.layout.config_component_navigation_item, data);
        this.itemSpacing = itemSpacing;
    }

    @Override
    protected void convert(BaseViewHolder holder, NavigationItem item) {
        bindNavigationItem(holder,item);
    }

    protected void bindNavigationItem(BaseViewHolder holder, NavigationItem item ) {
        // This runs on every bind and before the content is set, so each recycled row gets the
        // width derived from itemSpacing.
        CommonUtil.setViewWidthByColumns(holder.getConvertView(),itemSpacing);
        holder.setText(R.id.tv_navigation_name, item.getTitle());
        ImageView homeBottomImageImageView = (ImageView) holder.getView(R.id.iv_navigation_image);
        ImageLoadFactory.getImageLoadManager().loadImage(homeBottomImageImageView, item.getImageUrl());

    }
}
