/*
 * Binds each ProductEntity of the hot list to one item view, setting the price, name and picture
 * on every convert so recycled views show the current product; the image loader gets the grey home
 * icon for both of its extra drawable arguments.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.widget.ImageView;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Hot products of the home page: picture, name and top price, e.g. "¥1299".
 */
public class HotProductRecycleAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    public HotProductRecycleAdapter(List<ProductEntity> data) {
        super(R.layout.fragment_home_hot_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        helper.setText(R.id.tv_product_price, "¥" + item.getTopPrice());
        helper.setText(R.id.tv_product_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideLoadImageMananger.getInstance().loadImage(imageView, item.getImgUrl(),
                R.drawable.icon_home_gray_default, R.drawable.icon_home_gray_default);
    }
}
