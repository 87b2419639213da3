/*
 * Binds each locked-balance record to a row showing the product name, order number, formatted
 * creation time and amount.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.UserLockRecord;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LockBalanceDetailAdapter extends BaseQuickAdapter<UserLockRecord, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, UserLockRecord item) {
        bindItem(helper, item);
    }

    public LockBalanceDetailAdapter(List<UserLockRecord> data) {
        super(R.layout.item_recycleview_lock_balance_detail, data);
    }

    /**
     * 接收数据类型，显示数据
     *
     * @param helper
     * @param item
     */
    protected void bindItem(BaseViewHolder helper, UserLockRecord item) {
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrderNo());
        // The creation time is formatted by TimeUtils.formatDateTime.
        helper.setText(R.id.tv_order_time, TimeUtils.formatDateTime(item.getCreateTime()));
        // The amount gets the full-width yen sign, while HomeHotProductAdapter uses the half-width
        // one.
        helper.setText(R.id.tv_price, "￥" + item.getAmount());
    }
}
