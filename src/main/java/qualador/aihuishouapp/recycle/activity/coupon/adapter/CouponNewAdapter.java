/*
 * Binds CouponEntity records to expandable coupon cards in one fixed layout, tinting each card by
 * its status and the list type given at construction. fillEntity writes the title, amount,
 * threshold and validity. It then builds the usage-rule text in a fixed key order and shows or
 * hides the description by the expanded flag stored on the entity. Tapping the explain area flips
 * that flag and rebinds the row, while tapping the action button opens a category through
 * ARouterManage when the coupon is unused.
 */
package qualador.aihuishouapp.recycle.activity.coupon.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.coupon.entity.CouponEntity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionSendStatus;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CouponNewAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {
    Context context;
    /**
     * Rule keys listed here are printed first, in this order; any other keys follow afterward.
     */
    private Integer[] ruleOrder = new Integer[]{10006, 10007, 10001, 10002, 10003, 10005, 10014};
    /**
     * Selects the colors for cards that are not expired (2 or 1), and hides the action button when
     * it is 2.
     */
    private int type;


    public CouponNewAdapter(Context context, List<CouponEntity> data, int type) {
        super(R.layout.activity_coupon_item_view, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        fillEntity(helper, item);
    }

    protected void fillEntity(final BaseViewHolder helper, final CouponEntity item) {
        helper.setText(R.id.tv_coupon_name, item.getTitle());
        helper.setText(R.id.tv_coupon_price, String.valueOf(item.getAmount()));
        helper.setText(R.id.tv_top_price, "满" + item.getMinPriceLimit() + "元可用");
        helper.setText(R.id.tv_limit_time, "使用期限:" + TimeUtils.formatDate(item.getStartTime()) + "-" + TimeUtils.formatDate(item.getEndTime()));

        // DATED and NONEED both render as expired, whatever the type.
        if (item.getStatus() == PromotionSendStatus.DATED || item.getStatus() == PromotionSendStatus.NONEED) {
            helper.setTextColor(R.id.tv_coupon_btn, 0xFFC1C1C1);
            helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_gray_item_bg);
            helper.setText(R.id.tv_coupon_btn, "已过期");
        } else {

            if (type == 2) {
                helper.setTextColor(R.id.tv_coupon_btn, 0xFFFF9E00);
                helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_new_phone_item_bg);
                helper.setText(R.id.tv_coupon_btn, "去使用");
            } else if (type == 1) {
                helper.setTextColor(R.id.tv_coupon_btn, 0xFF9B67FF);
                helper.setBackgroundRes(R.id.ll_top, R.drawable.coupon_recycle_item_bg);
                helper.setText(R.id.tv_coupon_btn, "去使用");
            }

        }

        // For type 2 the button is hidden even though the branch above set its color and text.
        helper.setVisible(R.id.tv_coupon_btn, type != 2);

        //优惠券使用规则参数
        Map<Integer, String> mRule = item.getPromotionUseRule();
        StringBuffer useRuleSb = new StringBuffer();
        if (mRule != null && mRule.size() > 0) {
            // Rules are copied into a new map so the removals below leave the entity's map
            // unchanged.
            Map<Integer, String> sortRule = new HashMap<>();
            sortRule.putAll(mRule);
            for (int i = 0; i < ruleOrder.length; i++) {
                String str = sortRule.get(ruleOrder[i]);
                // A listed key whose value is empty is skipped here but not removed, so the loop
                // below still appends it as an empty line.
                if (!TextUtils.isEmpty(str)) {
                    useRuleSb.append(str + "\n");
                    sortRule.remove(ruleOrder[i]);
                }

            }
            //剩下的拼接上
            Iterator<Integer> iterator = sortRule.keySet().iterator();
            while (iterator.hasNext()) {
                Integer key = iterator.next();
                useRuleSb.append(sortRule.get(key) + "\n");
            }
        }
        if (!TextUtils.isEmpty(useRuleSb)) {
            // Every rule was appended with a trailing newline, and dropping the last character
            // removes only the final one, so "B\nA\nC\n" becomes "B\nA\nC".
            helper.setText(R.id.tv_rule_list, useRuleSb.substring(0, useRuleSb.length() - 1));
        } else {
            helper.setText(R.id.tv_rule_list, "");
        }

        TextView textView = (TextView) helper.getView(R.id.tv_desc_detail);
        String description = item.getDescription();
        if (!TextUtils.isEmpty(description)) {
            textView.setText("使用说明：\n" + description);
            helper.setVisible(R.id.ll_explain, true);
        } else {
            textView.setText("");
            helper.setVisible(R.id.ll_explain, false);
        }
        //根据展开状态显示或隐藏使用说明
        ImageView imageView = (ImageView) helper.getView(R.id.iv_expand);
        // The expanded state lives on the entity, so it follows the data rather than the recycled
        // view.
        if (item.isExpanded()) {
            textView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.coupon_arrow_up);
        } else {
            textView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.coupon_arrow_down);
        }
        helper.setOnClickListener(R.id.tv_coupon_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unused coupons respond; for any other status the tap does nothing.
                if (item.getStatus() == PromotionSendStatus.UNUSE) {
                    ARouterManage.openCategory(context, 1);
                }
            }
        });
        helper.setOnClickListener(R.id.ll_explain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpanded(!item.isExpanded());
                // Rebinding the row runs fillEntity again, which applies the flipped flag to the
                // description and the arrow.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }

}
