/*
 * Binds hot products on the home page, showing the price with a yen sign in bold, the product
 * name, and an image loaded through ImageLoadFactory with a grey default.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.FontHelper;

import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页热门产品列表适配器
 */
public class HomeHotProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public HomeHotProductAdapter(List<ProductEntity> data) {
        super(R.layout.fragment_home_hot_product_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ProductEntity item){
        TextView productTV = helper.getView(R.id.tv_product_price);
        // The price is shown as returned by getTopPrice with only the currency sign in front, so
        // 1200 shows as ¥1200.
        productTV.setText("¥" + item.getTopPrice());
        FontHelper.setBoldFont(productTV);
        helper.setText(R.id.tv_product_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_image);
        // The same grey drawable is passed for both default-image arguments.
        ImageLoadFactory.getImageLoadManager().loadImage(imageView, item.getImgUrl(), R.drawable.icon_home_gray_default, R.drawable.icon_home_gray_default);
    }
}
