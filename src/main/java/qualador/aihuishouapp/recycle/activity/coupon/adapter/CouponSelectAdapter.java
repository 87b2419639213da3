/*
 * Binds AppCoupons to selectable coupon rows. The checked flag given at construction decides
 * whether each checkbox mirrors the item's isSelected and which details icon is used. The icon and
 * a child-click target on the date line appear only when the coupon has a description.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponSelectAdapter extends BaseQuickAdapter<AppCoupons, BaseViewHolder> {
    /**
     * Unboxed in bindSelectCoupon, so it must not be null.
     */
    Boolean checked;

    public CouponSelectAdapter(int layoutResId, List<AppCoupons> data, Boolean checked) {
        super(layoutResId, data);
        this.checked = checked;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCoupons item) {
        bindSelectCoupon(helper, item);
    }

    protected void bindSelectCoupon(BaseViewHolder helper, AppCoupons item) {
        Drawable img = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details);
        // When checked is false the checkbox is not written and the plain icon is kept.
        if (checked) {
            ((CheckBox) helper.getView(R.id.cb_store)).setChecked(item.isSelected);
            img = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details_active);
        }
        if (TextUtils.isEmpty(item.description)) {
            ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws with the drawable's bounds, so they are set to its
            // minimum size first.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, img, null);
            helper.setOnClickListener(R.id.tv_date, new OnItemChildClickListener());
        }
        helper.setText(R.id.tv_amount, "" + item.getAmount());
        helper.setText(R.id.tv_need_top_price, "满" + item.minPriceLimit + "元可用");
        // The date line shows only the end date followed by 到期, not a full range.
        helper.setText(R.id.tv_date, TimeUtils.formatDate(item.endTime) + "到期");
        helper.setText(R.id.tv_name, "" + item.title);
    }
}
