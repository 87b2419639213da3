/*
 * Binds WalletTraceEntity rows in the transaction list. For each row, convert sets the content,
 * time, signed amount and remaining balance, colours the amount and picks a timeline image from
 * where the item sits in the list. The adapter keeps the same list object its caller appends to,
 * so getTimelinePosition sees rows added by later pages. Finding that position scans the list with
 * equals for every bound row.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.WalletTraceEntity;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ItemTransactionDetailAdapter extends BaseQuickAdapter<WalletTraceEntity, BaseViewHolder> {

    /**
     * Same list object handed to the base adapter; it is read only to find each item's index.
     */
    private List<WalletTraceEntity> transactions = null;
    private Context context;

    public ItemTransactionDetailAdapter(Context context, int layoutResId, List<WalletTraceEntity> transactions) {
        super(layoutResId, transactions);
        this.context = context;
        this.transactions = transactions;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WalletTraceEntity item) {

        // Worked out first because it decides which timeline image is set below.
        int timelinePosition = getTimelinePosition(item);

        baseViewHolder.setText(R.id.action_name_tv_id, item.getContent());
        baseViewHolder.setText(R.id.datetime_tv_id, formatTime(item));
        baseViewHolder.setText(R.id.action_amount_tv_id, formatAmount(item));
        baseViewHolder.setText(R.id.balance_tv_id, "剩余:" + formatBalance(item));

        ImageView timelineView = (ImageView) baseViewHolder.getView(R.id.timeline_view_id);
        // The null checks let layouts without these views still bind the text fields.
        if (timelineView != null) {
            Drawable timelineDrawable = getTimelineDrawable(timelinePosition);
            timelineView.setImageDrawable(timelineDrawable);
        }

        TextView actionAmountTv = (TextView) baseViewHolder.getView(R.id.action_amount_tv_id);
        if (actionAmountTv != null) {
            actionAmountTv.setTextColor(getAmountColor(item));
        }
    }

    public String formatTime(WalletTraceEntity item) {
        return TimeUtils.formatDateTime(item.getOperateTime());
    }

    public String formatAmount(WalletTraceEntity item) {

        String amountStr = FloatUtils.formatTwoDecimals((float) item.getOperateAmount());

        // Type 2 gets "+" and any other type "-"; a formatted amount of "12.50" with type 2
        // becomes "+￥12.50".
        String result = (item.getOperateType() == 2) ? "+" + "￥" + amountStr : "-" + "￥" + amountStr;

        // Status 2 prefixes "提现中 " to the signed amount, while 3 and 5 replace the whole string so
        // no amount is shown; other statuses keep the signed amount.
        switch (item.getStatus()) {
            case 2:
                result = "提现中 " + result;
                break;

            case 3:
                result = "提现失败";
                break;

            case 5:
                result = "取消提现";
                break;
        }

        return result;
    }

    @ColorInt
    public int getAmountColor(WalletTraceEntity traceEntity) {
        // Matches formatAmount's sign rule: type 2 uses the price colour and every other type the
        // important-text colour.
        return traceEntity.getOperateType() == 2 ? context.getResources().getColor(R.color.spec_price_text_color)
                : context.getResources().getColor(R.color.spec_important_text_color);
    }

    public String formatBalance(WalletTraceEntity item) {
        return FloatUtils.formatTwoDecimals((float) item.getBalance());
    }

    public Drawable getTimelineDrawable(int timelinePosition) {
        Drawable timelineDrawable = null;

        // Positions 0 and 1 both use the middle image and 2 the last image; any other value
        // returns null, which clears the image.
        switch (timelinePosition) {
            case 0:
                timelineDrawable = context.getResources().getDrawable(R.drawable.bg_timeline_middle);
                break;

            case 1:
                timelineDrawable = context.getResources().getDrawable(R.drawable.bg_timeline_middle);
                break;

            case 2:
                timelineDrawable = context.getResources().getDrawable(R.drawable.bg_timeline_last);
                break;
        }
        return timelineDrawable;
    }

    /**
     * Returns 0 for the first item, 2 for the last and 1 for anything else. With five rows, index
     * 0 gives 0, index 4 gives 2 and index 2 gives 1. A one-row list gives 0 because the first
     * test wins. An item with no equal in the list ends at index size and gives 1. A null list
     * gives 0.
     */
    int getTimelinePosition(WalletTraceEntity traceEntity) {
        int position = 0;

        if (transactions != null) {
            int index = 0;
            for (WalletTraceEntity traceEntity1 : transactions) {
                if (traceEntity1.equals(traceEntity)) {
                    break;
                }
                index++;
            }
            position = (index == 0) ? 0 : (index == (transactions.size() - 1)) ? 2 : 1;
        }
        return position;
    }
}
