/*
 * Binds one logistics step per row: its text, its formatted time, and the dot and two connector
 * lines that join the steps into a vertical timeline. The row's place in the list decides its
 * look, so the list must already be in newest-first order.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The logistics timeline of an order, newest step first. The newest step is highlighted; the
 * connector above the first dot and below the last one is hidden.
 */
public class OrderStateProcessRecycleViewAdapter extends BaseQuickAdapter<OrderTracesBean, BaseViewHolder> {

    public OrderStateProcessRecycleViewAdapter(int layoutResId, List<OrderTracesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTracesBean item) {
        // With three steps, row 0 is dark with the attention dot and no top line, and row 2 has no
        // bottom line; a single step hides both lines.
        int position = helper.getAdapterPosition();
        boolean newest = position == 0;
        helper.setText(R.id.tv_operation, item.getOperation());
        helper.setText(R.id.tv_time, TimeUtils.formatDateTime(item.getOperateDate()));
        helper.setTextColor(R.id.tv_operation, newest ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        helper.setImageResource(R.id.iv_dot, newest ? R.drawable.activity_new_order_detail_dot_attention
                : R.drawable.activity_new_order_detail_dot_default);
        helper.getView(R.id.line_top).setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        helper.getView(R.id.line_bottom).setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
