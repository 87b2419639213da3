/*
 * Binds one order per row of the order list: text fields and the product picture come straight
 * from the order, and each action button is shown only when the order's list of available
 * operation codes contains that button's code. convert runs on every bind, recycled rows included,
 * so it sets every button's visibility each time. Taps on shown buttons, the exception tips and
 * the contact link go through BaseQuickAdapter's child click dispatch. Only the report dot reads
 * outside state: the report order number UserUtils keeps.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * The rows of 我的订单: order number and state, the product, the price, and one button per
 * operation the order allows. Every button and the exception tips reach the screen's child
 * click listener; the row itself its item click listener.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderInfoEntity.DataBean, BaseViewHolder> {

    /** Operation codes of an order, as the order detail uses them. */
    static final int OP_CANCEL = 1;
    /**
     * Codes are looked up as members of the order's list, not as bits: an order listing [1, 32]
     * shows cancel and confirm and nothing else.
     */
    static final int OP_SHIP = 4;
    static final int OP_REPORT = 8;
    static final int OP_RETURN = 16;
    static final int OP_CONFIRM = 32;
    static final int OP_URGE = 128;
    static final int OP_LOGISTICS = 256;
    static final int OP_URGED = 512;
    static final int OP_REASSESS = 8192;

    /**
     * The caller's layout must contain every view id that convert touches.
     */
    public OrderListAdapter(int layoutResId, List<OrderInfoEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Visibility is set for every button on each bind, because a recycled row still carries the
     * buttons of the order it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderInfoEntity.DataBean item) {
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrderNo());
        helper.setText(R.id.tv_order_status, item.getOrderStatusStr());
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_order_time, TimeUtils.formatDateTime(item.getCreateDate()));
        helper.setText(R.id.tv_amount, "¥" + item.getAmount());
        ImageView productIv = helper.getView(R.id.iv_product);
        GlideLoadImageMananger.getInstance().loadImage(productIv, item.getProductImgUrl());

        // A missing list counts as empty, so every operation button is hidden instead of contains
        // being called on null.
        List<Integer> operations = item.getAvailableOperations() == null
                ? Collections.<Integer>emptyList() : item.getAvailableOperations();
        bindButton(helper, R.id.tv_cacel_order, operations.contains(OP_CANCEL));
        bindButton(helper, R.id.tv_order_fahuo, operations.contains(OP_SHIP));
        bindButton(helper, R.id.tv_check_report, operations.contains(OP_REPORT));
        bindButton(helper, R.id.tv_need_tuihuo, operations.contains(OP_RETURN));
        bindButton(helper, R.id.tv_sure_deal, operations.contains(OP_CONFIRM));
        bindButton(helper, R.id.tv_look_express, operations.contains(OP_LOGISTICS));
        bindButton(helper, R.id.tv_order_cancel, operations.contains(OP_REASSESS));
        // 512 shows the same button as 128; the screen tells them apart by its text.
        boolean urged = operations.contains(OP_URGED);
        // When both 128 and 512 are listed the button reads 已催单, because the text follows 512
        // alone.
        bindButton(helper, R.id.tv_reminder, urged || operations.contains(OP_URGE));
        helper.setText(R.id.tv_reminder, urged ? "已催单" : "催单");
        // Orders on their way back to the customer (256, 4096) show the return.
        bindButton(helper, R.id.tv_detail_tuihuo, item.getOrderStatus() == 256 || item.getOrderStatus() == 4096);
        // Shown only when the order has a non-empty share URL.
        bindButton(helper, R.id.tv_share_price, !TextUtils.isEmpty(item.getZhuLiShareUrl()));

        // A report not yet opened carries a dot; opening it stores its order number.
        helper.setVisible(R.id.iv_report_dot, operations.contains(OP_REPORT)
                && !TextUtils.equals(item.getOrderNo(), UserUtils.getCheckedReportOrderNo()));

        // Tips appear only with a non-empty description, and their text is set only then, so a
        // hidden tip may keep a recycled row's old text.
        boolean exception = item.getOrderException() != null
                && !TextUtils.isEmpty(item.getOrderException().getDescription());
        helper.setVisible(R.id.ll_tips, exception);
        if (exception) {
            helper.setText(R.id.tv_tips, item.getOrderException().getDescription());
        }
        // These two listeners are set on every bind, whether or not the tips are visible.
        helper.setOnClickListener(R.id.ll_tips, new OnItemChildClickListener());
        helper.setOnClickListener(R.id.tv_contact_kefu, new OnItemChildClickListener());
    }

    /**
     * Shows or hides one button; a shown one reports its taps as a child click.
     */
    private void bindButton(BaseViewHolder helper, int viewId, boolean visible) {
        helper.setVisible(viewId, visible);
        // A hidden button keeps whatever listener it had, but it cannot be tapped while hidden.
        if (visible) {
            helper.setOnClickListener(viewId, new OnItemChildClickListener());
        }
    }
}
