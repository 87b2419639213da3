/*
 * RecyclerView adapter built on BaseQuickAdapter that shows recommended products with the
 * home_of_new_recommend_product_item row layout. For each bound row, BaseQuickAdapter calls
 * convert, which hands off to bindRecommendProduct. That method finds the four row views, loads
 * the product image through the shared image loader, and sets the name, price and savings text.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeOfNewRecommendAdapter extends BaseQuickAdapter<EleOfNewEntity.RecommendProductListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, EleOfNewEntity.RecommendProductListBean item) {
        bindRecommendProduct(helper, item);
    }

    public HomeOfNewRecommendAdapter(List<EleOfNewEntity.RecommendProductListBean> data) {
        super(R.layout.home_of_new_recommend_product_item, data);
    }

    /**
     * Looks up views by id inside the holder's row, so every id used here must exist in the row
     * layout passed to super.
     */
    protected void bindRecommendProduct(final BaseViewHolder holder, final EleOfNewEntity.RecommendProductListBean item) {
        TextView textView =  holder.getView(R.id.tv_product_save_money);
        ImageView imageView = holder.getView(R.id.iv_new_phone);
        TextView productName = holder.getView(R.id.tv_new_phone_product_name);
        TextView productPrice = holder.getView(R.id.tv_tv_new_phone_product_price);
        ImageLoadFactory.getImageLoadManager().loadImage(imageView, item.getProductImg());
        productName.setText(item.getProductName());
        // The price gets a yuan sign and a space in front, so a price of 2999 is shown as ¥ 2999.
        productPrice.setText("¥ " + item.getPrice());
        // The label meaning "save up to" sits on the first line and the subsidy on the second, so
        // a subsidy of 200 is shown as the label with 200 below it.
        textView.setText("最高省\n" + item.getSubsidies());
    }
}
