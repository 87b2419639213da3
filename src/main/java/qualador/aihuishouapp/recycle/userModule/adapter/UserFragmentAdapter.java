/*
 * Renders the user-centre list from configuration components. Two view types are added on top of
 * BaseConfigAdapter: 201 for the account and coupon card, and 202 for the newest-order card.
 * convert casts each item to BaseComponentEntity and hands it to bindComponent. bindComponent
 * handles these two types and then always calls the parent's bindComponent. Both binders draw a
 * placeholder state when the component's data is null or lacks its key field. The order card opens
 * OrderNewDetailActivity with the order number when it is tapped.
 */
package qualador.aihuishouapp.recycle.userModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.adapter.BaseConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;
import qualador.aihuishouapp.recycle.userModule.bean.AccountEntity;
import qualador.aihuishouapp.recycle.userModule.bean.NewestOrderEntity;
import qualador.aihuishouapp.recycle.utils.TimeUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.DecimalFormat;
import java.util.List;

public class UserFragmentAdapter extends BaseConfigAdapter {
  /**
   * Formats the account total with exactly two decimals, so 12.5 becomes "12.50" and 3 becomes
   * "3.00".
   */
  private DecimalFormat decimalFormat = new DecimalFormat("0.00");

  @Override protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    // Every item in this adapter is expected to be a BaseComponentEntity, so the cast fails for
    // any other MultiItemEntity.
    BaseComponentEntity entity = (BaseComponentEntity) item;

    bindComponent(helper, entity);
  }

  public UserFragmentAdapter(Activity activity, List<BaseComponentEntity> data) {
    super(activity, data);
    // Registers the layout for each component type code that bindComponent switches on below.
    addItemType(202, R.layout.user_center_order_item);
    addItemType(201, R.layout.user_center_account_item);
  }

  @Override protected void bindComponent(BaseViewHolder helper, BaseComponentEntity entity) {
    switch (helper.getItemViewType()) {
      //个人中心账户和我的优惠券组件
      case 201:
        if (entity.getData() != null) {
          // Component data is untyped, so it is cast to the bean that matches the view type. Null
          // data is passed through so the binder can show its empty state.
          bindAccount(helper, (AccountEntity) entity.getData());
        } else {
          bindAccount(helper, null);
        }
        break;
      //个人中心订单组件
      case 202:
        if (entity.getData() != null) {
          bindOrder(helper, (NewestOrderEntity) entity.getData());
        } else {
          bindOrder(helper, null);
        }
        break;
    }
    //子类没扩展的就会调用父类
    super.bindComponent(helper, entity);
  }

  //绑定账户
  private void bindAccount(BaseViewHolder helper, AccountEntity account) {
    // A missing account or an empty mobile number counts as not logged in. The card then shows the
    // unbound label, zero coupons and a zero balance instead of reading the bean.
    if (account == null || TextUtils.isEmpty(account.getMobile())) {
      helper.setText(R.id.tv_bank_info, "未绑定");
      helper.setText(R.id.tv_coupon_count, "0张可用");
      helper.setText(R.id.tv_account_money, "0.00");
    } else {
      AccountEntity.BankCard bankCard = account.getBankCard();
      if (bankCard != null && !TextUtils.isEmpty(bankCard.getCardNo())) {
        // Prefixes the card number with the tail-number label, so "1234" is shown as "尾号1234".
        helper.setText(R.id.tv_bank_info, "尾号" + bankCard.getCardNo());
      } else {
        helper.setText(R.id.tv_bank_info, "未绑定");
      }
      helper.setText(R.id.tv_coupon_count, account.getAvailableCouponsCount() + "张可用");
      helper.setText(R.id.tv_account_money,
          decimalFormat.format(account.getTotalAmount()));
    }
    //绑定点击事件
    helper.setOnClickListener(R.id.ll_bank, new BaseQuickAdapter.OnItemChildClickListener());
    helper.setOnClickListener(R.id.ll_money, new BaseQuickAdapter.OnItemChildClickListener());
    helper.setOnClickListener(R.id.ll_coupon, new BaseQuickAdapter.OnItemChildClickListener());
  }

  //绑定订单
  private void bindOrder(BaseViewHolder helper, final NewestOrderEntity order) {
    // Without an order number there is nothing to show, so the order block is hidden and the "more
    // orders" entry is shown in its place.
    if (order == null || TextUtils.isEmpty(order.getOrderNo())) {
      helper.setVisible(R.id.ll_order, false);
      helper.setVisible(R.id.ll_more_order, true);
    } else {
      helper.setVisible(R.id.ll_order, true);
      helper.setVisible(R.id.ll_more_order, false);
      // The same default icon is passed for both image slots of loadImage.
      int defaultPlaceHolder = R.mipmap.icon_default;
      GlideLoadImageMananger.getInstance()
          .loadImage(((ImageView) helper.getView(R.id.iv_product_img)), order.getProductImgUrl(),
              defaultPlaceHolder, defaultPlaceHolder);
      helper.setText(R.id.tv_product_name, order.getProductName());
      // amount is an int, so it is shown as a plain integer string such as "199".
      helper.setText(R.id.tv_price, order.getAmount() + "");

      // Status, pickup type and tip rows are each shown only when their text is non-empty.
      // Otherwise they are hidden, so a recycled row keeps no stale text.
      if (!TextUtils.isEmpty(order.getOrderStatusStr())) {
        helper.setVisible(R.id.tv_order_status, true);
        helper.setText(R.id.tv_order_status, order.getOrderStatusStr());
      } else {
        helper.setVisible(R.id.tv_order_status, false);
      }
      if (!TextUtils.isEmpty(order.getOrderPickupTypeStr())) {
        helper.setVisible(R.id.tv_recycle_type, true);
        helper.setText(R.id.tv_recycle_type, order.getOrderPickupTypeStr());
      } else {
        helper.setVisible(R.id.tv_recycle_type, false);
      }
      if (!TextUtils.isEmpty(order.getOrderTips())) {
        helper.setVisible(R.id.tv_order_tip, true);
        helper.setText(R.id.tv_order_tip, order.getOrderTips());
      }else{
        helper.setVisible(R.id.tv_order_tip, false);
      }
      // Builds the price label from HTML so that the currency sign is bold and coloured.
      helper.setText(R.id.tv_price_txt, Html.fromHtml(
          "<span>预估价:<b><font color=\"#fc6232\">¥</font></b></span>"));
      //物流信息
      NewestOrderEntity.OrderTracesBean latestOrderTrace = order.getLatestOrderTrace();
      // The express row appears only when the order carries a latest trace. Its int timestamp is
      // turned into a string and passed to TimeUtils.formatDateTime for display.
      if (order.getLatestOrderTrace() != null) {
        helper.setVisible(R.id.rl_express, true);
        helper.setText(R.id.tv_express_info, latestOrderTrace.getOperation());
        helper.setText(R.id.tv_express_time,
            TimeUtils.formatDateTime(latestOrderTrace.getOperationStamp()+""));
      } else {
        helper.setVisible(R.id.rl_express, false);
      }
    }
    helper.setOnClickListener(R.id.rl_more_order, new BaseQuickAdapter.OnItemChildClickListener());
    helper.setOnClickListener(R.id.ll_more_order, new BaseQuickAdapter.OnItemChildClickListener());
    // The listener captures order, which can be null in the empty state, so the null check stops a
    // detail screen from opening with no order number.
    helper.setOnClickListener(R.id.ll_order_detail, new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (order != null) {
          Intent intent = new Intent(activity, OrderNewDetailActivity.class);
          // The detail screen receives the order under the extra key "orderNo".
          intent.putExtra("orderNo", order.getOrderNo());
          activity.startActivity(intent);
        }
      }
    });
  }
}
