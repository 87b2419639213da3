/*
 * Binds each navigation entry to the multi-image config layout and draws only its picture; the
 * item's title and other fields are not shown. For every row the base adapter inflates the layout
 * and calls convert, which hands the holder and item to bindNavigationItem to load the image URL
 * into the banner view.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiNavigationAdapter extends BaseQuickAdapter<NavigationItem,BaseViewHolder> {

    public MultiNavigationAdapter( List<NavigationItem> data) {
        super(R.layout.config_component_multi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NavigationItem item) {
        bindNavigationItem(holder,item);
    }

    protected void bindNavigationItem(BaseViewHolder holder, NavigationItem item ) {
        ImageView homeMultiImageImageView = (ImageView) holder.getView(R.id.legao_banner_item1);
        ImageLoadFactory.getImageLoadManager().loadImage(homeMultiImageImageView, item.getImageUrl());

    }
}
