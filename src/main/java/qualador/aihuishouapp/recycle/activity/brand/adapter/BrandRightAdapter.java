/*
 * Binds the right-hand list of a brand screen, drawing each RightItemEntity by its item type: 0 as
 * a category header, 1 as a row of up to three brand cells, and 3 as a hot-product card. The
 * constructor maps each type to its layout, and convert fills the views on every bind. Brand cells
 * and the header link are wired to OnItemChildClickListener handlers, while the hot-product card
 * opens ProductPropertyActivity itself. Any other type is left unbound.
 */
package qualador.aihuishouapp.recycle.activity.brand.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.entity.brand.RightItemEntity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BrandRightAdapter extends BaseMultiItemQuickAdapter<RightItemEntity, BaseViewHolder> {

    public BrandRightAdapter(List<RightItemEntity> data) {
        super(data);
        // These type numbers are the ones convert switches on; type 2 has no layout registered.
        addItemType(0, R.layout.item_brand_right_category);
        addItemType(1, R.layout.item_brand_layout);
        addItemType(3, R.layout.item_hot_product_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightItemEntity item) {
        // A non-recyclable holder is never reused for another position, so views hidden or made
        // invisible below are not carried into a different row; icon visibility is never set back
        // to visible when a URL is present.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case 1:
                helper.setOnClickListener(R.id.fl_brand_1, new OnItemChildClickListener());
                helper.setOnClickListener(R.id.fl_brand_2, new OnItemChildClickListener());
                helper.setOnClickListener(R.id.fl_brand_3, new OnItemChildClickListener());
                // A cell is filled only if the brand list reaches its index; with two brands,
                // cells 1 and 2 are filled and fl_brand_3 is made INVISIBLE rather than GONE, so
                // it still takes its space.
                if (item.getBrands().size() > 0) {
                    // An empty image URL hides the icon instead of loading it, leaving only the
                    // name.
                    if (TextUtils.isEmpty(item.getBrands().get(0).getImgUrl())) {
                        helper.setVisible(R.id.iv_icon, false);
                    } else {
                        Glide.with(mContext).load(item.getBrands().get(0).getImgUrl()).into((ImageView) helper.getView(R.id.iv_icon));
                    }
                    helper.setText(R.id.tv_name, item.getBrands().get(0).getName());
                }
                if (item.getBrands().size() > 1) {
                    if (TextUtils.isEmpty(item.getBrands().get(1).getImgUrl())) {
                        helper.setVisible(R.id.iv_icon2, false);
                    } else {
                        Glide.with(mContext).load(item.getBrands().get(1).getImgUrl()).into((ImageView) helper.getView(R.id.iv_icon2));
                    }
                    helper.setText(R.id.tv_name2, item.getBrands().get(1).getName());
                    helper.setVisible(R.id.fl_brand_2, true);
                }else {
                    helper.getView(R.id.fl_brand_2).setVisibility(View.INVISIBLE);
                    helper.setOnClickListener(R.id.fl_brand_3,v->{});
                }
                if (item.getBrands().size() > 2) {
                    if (TextUtils.isEmpty(item.getBrands().get(2).getImgUrl())) {
                        helper.setVisible(R.id.iv_icon3, false);
                    } else {
                        Glide.with(mContext).load(item.getBrands().get(2).getImgUrl()).into((ImageView) helper.getView(R.id.iv_icon3));
                    }
                    helper.setText(R.id.tv_name3, item.getBrands().get(2).getName());
                    helper.setVisible(R.id.fl_brand_3, true);
                }else {
                    helper.getView(R.id.fl_brand_3).setVisibility(View.INVISIBLE);
                    helper.setOnClickListener(R.id.fl_brand_3,v->{});
                }
                break;
            case 3:
                Glide.with(mContext).load(item.getHotProduct().getImgUrl()).into((ImageView) helper.getView(R.id.iv_product));
                helper.setText(R.id.tv_name,item.getHotProduct().getName());
                helper.setText(R.id.tv_price,item.getHotProduct().getTopPrice()+"");
                // The limited-time tag shows only when getTimeLimitHighPrice is above zero; zero
                // or a negative value hides it.
                if(item.getHotProduct().getTimeLimitHighPrice()>0){
                    helper.setVisible(R.id.tv_tag_topprice,true);
                }else {
                    helper.setVisible(R.id.tv_tag_topprice,false);
                }
                // A click logs the hot_product_brand event through MobclickAgent, then opens
                // ProductPropertyActivity with the product id passed as a String extra under
                // productId.
                helper.setOnClickListener(R.id.ll_hot_product,view -> {
                    MobclickAgent.onEvent(mContext,"hot_product_brand");
                    Intent intent = new Intent(mContext, ProductPropertyActivity.class);
                    intent.putExtra("productId", item.getHotProduct().getId() + "");
                    mContext.startActivity(intent);
                });
                break;
            case 0:
                helper.setText(R.id.brand_name, item.getName());
                // Only an entity flagged first shows the tv_show_brand link.
                if (item.isFirst()) {
                    helper.setVisible(R.id.tv_show_brand, true);
                } else {
                    helper.setVisible(R.id.tv_show_brand, false);
                }
                helper.setOnClickListener(R.id.tv_show_brand, new OnItemChildClickListener());
                break;
            default:
                break;
        }

    }

}
