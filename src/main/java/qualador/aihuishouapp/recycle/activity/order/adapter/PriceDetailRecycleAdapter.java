/*
 * Turns each OrderAmountPartsBean into an item_payamount_part row. The row shows the part's
 * display name and a price text whose sign depends on whether the part is the goods amount.
 */
package qualador.aihuishouapp.recycle.activity.order.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.InspectionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The lines the final price is made of, in the price detail dialog of the inspection report.
 */
public class PriceDetailRecycleAdapter extends BaseQuickAdapter<InspectionBean.OrderAmountPartsBean, BaseViewHolder> {

    public PriceDetailRecycleAdapter(List<InspectionBean.OrderAmountPartsBean> data) {
        super(R.layout.item_payamount_part, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectionBean.OrderAmountPartsBean item) {
        helper.setText(R.id.tv_part_name, item.getDisplayName());
        // The goods amount (code "1000") is shown unsigned; every other line is signed, so 30
        // shows "+¥ 30" and -20 shows "-¥ 20".
        if ("1000".equals(item.getCode())) {
            helper.setText(R.id.tv_part_price, "¥ " + item.getAmount());
        } else {
            // The sign comes from the comparison and the digits from Math.abs. A zero amount
            // therefore takes the minus branch and shows a minus sign before zero.
            helper.setText(R.id.tv_part_price, (item.getAmount() > 0 ? "+" : "-") + "¥ " + Math.abs(item.getAmount()));
        }
    }
}
