/*
 * Binds AppCoupons entries to coupon rows, with one visual scheme picked by the style given at
 * construction. Each time a row is bound, convert hands the holder and item to fillCoupon.
 * fillCoupon writes the amount, price threshold, title and validity dates, then applies the
 * style's background, edge shapes and restriction label. Because style is fixed per adapter, every
 * row in one list takes the same switch branch. Only each item's description decides whether its
 * date line gets a details icon and a child-click listener.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<AppCoupons, BaseViewHolder> {


    /**
     * Chooses the switch branch in fillCoupon: 2 and 3 share one look, 1 and 4 each have their
     * own, and any other value sets no background, shapes or restriction label.
     */
    int style;

    public CouponAdapter(int layoutResId, List<AppCoupons> data, int style) {
        super(layoutResId, data);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCoupons item) {
        fillCoupon(helper, item);
    }

    protected void fillCoupon(BaseViewHolder helper, AppCoupons item) {
        // Concatenating with "" turns the amount, and below the title, into text whatever their
        // type; a null title shows as "null".
        helper.setText(R.id.tv_amount, "" + item.amount);
        // Reads as "usable from N yuan"; with minPriceLimit 100 the row shows 满100元可用.
        helper.setText(R.id.tv_top_price, "满" + item.minPriceLimit + "元可用");
        helper.setText(R.id.tv_name, "" + item.title);
        // Visibility is set in both branches because holders are recycled and a row hidden for an
        // undated coupon must be shown again for a dated one.
        if (item.startTime == null) {
            helper.setVisible(R.id.tv_date, false);
        } else {
            helper.setVisible(R.id.tv_date, true);
            helper.setText(R.id.tv_date, "使用期限:" + TimeUtils.formatDate(item.startTime) + "-" + TimeUtils.formatDate(item.endTime));
        }
        switch (style) {
            // Styles 2 and 3 fall through to one block: the inactive background, gray-named shapes
            // and dotted line, and #757575 on every text field.
            case 2:
            case 3: {
                ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg);
                helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_00b0);
                helper.getView(R.id.view_left_ovil).setBackgroundResource(R.drawable.common_shape_oval_half_gray);
                helper.getView(R.id.view_right_ovil).setBackgroundResource(R.drawable.common_shape_oval_half_right_gray);
                helper.setTextColor(R.id.tv_amount, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_top_price, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_name, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_scene, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_date, Color.parseColor("#757575"));
                helper.setTextColor(R.id.tv_yuan, Color.parseColor("#757575"));
                helper.getView(R.id.dot_line).setBackgroundResource(R.drawable.dot_line_gray_b0);
                // An empty or null description means no restrictions, so the label reads
                // store-wide and any icon a recycled row carried is cleared from the date line.
                if (TextUtils.isEmpty(item.description)) {
                    helper.setText(R.id.tv_scene, "全场通用");
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);
                } else {
                    helper.setText(R.id.tv_scene, "有限制条件");
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its minimum size first; with zero bounds nothing would show.
                    Drawable img = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, img, null);
                    // The date line becomes a child-click target only for coupons with
                    // restrictions.
                    helper.setOnClickListener(R.id.tv_date, new OnItemChildClickListener());
                }
            }
            break;
            // Style 1 uses the active background and shapes and the active details icon, but sets
            // no text colors, so text keeps the layout's colors.
            case 1: {
                ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg_active);
                helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_fec3);
                helper.getView(R.id.view_left_ovil).setBackgroundResource(R.drawable.common_shape_oval_half);
                helper.getView(R.id.view_right_ovil).setBackgroundResource(R.drawable.common_shape_oval_half_right);
                if (TextUtils.isEmpty(item.description)) {
                    helper.setText(R.id.tv_scene, "全场通用");
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);
                } else {
                    helper.setText(R.id.tv_scene, "有限制条件");
                    Drawable img = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details_active);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, img, null);
                    helper.setOnClickListener(R.id.tv_date, new OnItemChildClickListener());
                }
            }
            break;
            // Style 4 matches style 1's background and icon but uses the gray-named half ovals for
            // the edges.
            case 4: {
                if (TextUtils.isEmpty(item.description)) {
                    helper.setText(R.id.tv_scene, "全场通用");
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, null, null);
                } else {
                    helper.setText(R.id.tv_scene, "有限制条件");
                    Drawable img = mContext.getResources().getDrawable(R.mipmap.coupon_icon_details_active);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    ((TextView) helper.getView(R.id.tv_date)).setCompoundDrawables(null, null, img, null);
                    helper.setOnClickListener(R.id.tv_date, new OnItemChildClickListener());
                }
                ((ImageView) helper.getView(R.id.iv_back)).setImageResource(R.mipmap.bigbg_active);
                helper.getView(R.id.view_solid).setBackgroundResource(R.drawable.common_solid_fec3);
                helper.getView(R.id.view_left_ovil).setBackgroundResource(R.drawable.common_shape_oval_gray_half);
                helper.getView(R.id.view_right_ovil).setBackgroundResource(R.drawable.common_shape_oval_gray_half_right);
            }
            break;
            default:
                break;
        }
    }
}
