/*
 * Binds each price-subscription record to a row of the item_price_subscribe layout: product name,
 * inquiry price with a yuan suffix, subscription time, a status toggle and a product image loaded
 * by Glide. The status text and its selected state both come from isSubscribe(), and a tap on the
 * status view goes to the adapter's item-child-click listener.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.PriceSubscribeEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceSubscribeAdapter extends BaseQuickAdapter<PriceSubscribeEntity, BaseViewHolder> {
    private Context context;
    public PriceSubscribeAdapter(Context context, List<PriceSubscribeEntity> info) {
        super(R.layout.item_price_subscribe, info);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceSubscribeEntity item) {
        holder.setText(R.id.tv_product_name,item.getProductName());
        holder.setText(R.id.tv_product_price,item.getInquiryPrice() +"元");
        holder.setText(R.id.tv_subscribe_time,item.getSubscribeTime());
        TextView textView = holder.getView(R.id.tv_subscribe_status);
        // The selected state follows the subscription flag, so any state-dependent styling of the
        // status view follows it too.
        if (item.isSubscribe()) {
            textView.setText("已订阅");
            textView.setSelected(true);
        }else{
            textView.setText("+ 订阅");
            textView.setSelected(false);

        }
        ImageView ig =  holder.getView(R.id.iv_pruduct_img);
        // If the image fails to load, icon_default is shown instead.
        Glide.with(context).load(item.getProductImg()).error(R.mipmap.icon_default).into(ig);
        holder.setOnClickListener(R.id.tv_subscribe_status,new OnItemChildClickListener());
    }
}
