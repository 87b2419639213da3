/*
 * Draws each cancel reason with a selected or a normal icon according to its select flag. The
 * adapter keeps no selection of its own.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The reasons offered when cancelling an order. The selection lives in each entity's select
 * flag; the screen sets it and refreshes the list.
 */
public class OrderCancelReasonRecycleviewAdapter extends BaseQuickAdapter<CancelReasonEntity, BaseViewHolder> {

    public OrderCancelReasonRecycleviewAdapter(int layoutResId, List<CancelReasonEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonEntity item) {
        helper.setText(R.id.tv_reason, item.getReason());
        // A null select flag counts as not selected.
        boolean selected = Boolean.TRUE.equals(item.getSelect());
        helper.setImageResource(R.id.iv_select, selected ? R.mipmap.icon_cancel_reason_selected : R.mipmap.icon_cancel_reason_normal);
        // Marking the row itself as selected lets any state-based drawables in the layout follow
        // the same flag.
        helper.getConvertView().setSelected(selected);
    }
}
