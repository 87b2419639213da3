/*
 * Binds home-page category entries, each with a name and an image loaded through the shared loader
 * from ImageLoadFactory.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页分类列表适配器
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<HomeCategoryEntity, BaseViewHolder> {
    public HomeCategoryAdapter(List<HomeCategoryEntity> data) {
        super(R.layout.fragment_home_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, HomeCategoryEntity item){
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
        // Loaded without explicit default images, unlike the hot product and service adapters,
        // which pass a grey drawable.
        ImageLoadFactory.getImageLoadManager().loadImage(imageView, item.getImgUrl());
    }
}
