/*
 * Binds AppPromotionPackage records to gift-package rows, switching each item between a fully
 * claimed look and a claimable look. fillPackage writes the name and description and sends taps on
 * the button and the content area to the adapter's child-click handling. It then compares the
 * user's received count with the per-user maximum to choose the look.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotionPackage;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponQuoteAdapter extends BaseQuickAdapter<AppPromotionPackage, BaseViewHolder> {
    public CouponQuoteAdapter(List data) {
        super(R.layout.item_quote_coupon_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppPromotionPackage item) {
        fillPackage(helper, item);
    }

    protected void fillPackage(BaseViewHolder helper, AppPromotionPackage item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_desc, item.desc);

        // Both views report as child clicks, so a single handler can tell them apart by view id.
        helper.setOnClickListener(R.id.tv_receive, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.fl_id_content, new OnItemChildClickListener());
        // Only exact equality counts as fully claimed: with maxCountPerUser 3, a count of 3 shows
        // 查看礼包 and iv_get, while a count of 2 shows 领取 and hides iv_get.
        if (item.reveiveCountPerUser == item.maxCountPerUser) {
            ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg);
            helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_00b0);
            helper.setVisible(R.id.iv_get, true);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#757575"));
            helper.setText(R.id.tv_receive, "查看礼包");
            helper.setBackgroundRes(R.id.tv_receive, R.mipmap.coupon_bg_getnow);
        } else {
            ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg_active);
            helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_fec3);
            helper.setVisible(R.id.iv_get, false);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FD6132"));
            helper.setText(R.id.tv_receive, "领取");
            helper.setBackgroundRes(R.id.tv_receive, R.mipmap.coupon_bg_getnow_active);
        }
    }
}
