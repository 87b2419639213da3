/*
 * Screen shown after an order is submitted. It logs analytics when it opens and closes. For orders
 * whose pick-up type is 6, it switches a credit-authorization part of its layout in response to
 * string events received over EventBus. A first CreditAuthEvent stores an auth code and posts the
 * success string back to this activity. That sets tabType to 2 and schedules a delayed Handler
 * message that triggers the sign action. While tabType is 2, a CreditAuthEvent requests
 * withholding instead. onDestroy unregisters from EventBus and drops pending Handler messages.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityOrderSubmitSuccessBinding;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.events.CreditAuthEvent;
import qualador.aihuishouapp.recycle.homeModule.viewModel.OrderSubmitSuccessViewModel;
import qualador.aihuishouapp.recycle.utils.FontHelper;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/submitSuccess")
public class OrderSubmitSuccessActivity extends BaseCompatActivity {

    public ActivityOrderSubmitSuccessBinding binding;
    OrderSubmitSuccessViewModel viewModel;

    /**
     * Collects a start time and an end time, sent as one analytics label in onDestroy.
     */
    private StringBuffer timeLog = new StringBuffer();

    /**
     * Runs on the main looper, so the view-model calls below happen on the UI thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Message 0 opens the share URL. No code here sends it.
                case 0: {
                    viewModel.openShareUrl();
                    break;
                }
                //自动签约
                case 1: {
                    // The sign action runs only if the user has not already checked the sign box,
                    // so a manual check is not toggled back.
                    if (!viewModel.signChecked.get()) {
                        viewModel.onSignClick(null);
                    }
                    break;
                }

                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_success;
    }

    @Override
    protected void initData() {
        GrowingIoUtil.trackEvent("submitSuccess");
        PiwikUtil.trackEvent("basicInfo", "submitPage", "android/submitPage");
        // For example, this gives "Starttime/<time>;", to which onDestroy later adds
        // "endtime/<time>".
        timeLog.append("Starttime/").append(DateUtil.getCurrentTime()).append(";");
        // Subscribing here means that all later @Subscribe methods depend on viewModel and binding
        // being set.
        EventBus.getDefault().register(this);
        viewModel = new OrderSubmitSuccessViewModel(this);
        // binding must already hold the layout binding from initBinding, or this throws a
        // NullPointerException.
        binding.setViewModel(viewModel);
        FontHelper.setIconFont(binding.creditAccessTipIcon);
        FontHelper.setIconFont(binding.noticeDownIcon);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityOrderSubmitSuccessBinding) binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String eventBusMsg) {
        // The order info is read from the launching Intent each time. A missing extra or a pick-up
        // type other than 6 ignores every string event.
        final OrderSuccessInfoEntity orderSuccess = (OrderSuccessInfoEntity) getIntent().getSerializableExtra("orderSuccess");
        if(orderSuccess == null || orderSuccess.getPickUpType() != 6){
            return;
        }
        // init shows the credit process and the submit actions, and hides the plain amount. The
        // HTML puts the maximum prepay amount in an orange font.
        if ("key_credit_access_init".equals(eventBusMsg)) {
            binding.creditProcessLayout.setVisibility(View.VISIBLE);
            binding.submitActionLayout.setVisibility(View.VISIBLE);
            binding.zhimaTipLayout.setVisibility(View.VISIBLE);
            binding.amountTextView.setVisibility(View.GONE);
            binding.amountZhimaTextView.setText(Html.fromHtml("<span>支付宝评估及授权，最高立拿<font color=\"#fc6232\">￥"
                    + orderSuccess.getCreditMaxPrePayAmount()
                    + "</font>预付款</span>"));
        } else if ("key_credit_access_success".equals(eventBusMsg)) {
            // Reached when onCreditAuthEvent posts this string while tabType is 1.
            binding.amountZhimaTextView.setText(Html.fromHtml("<span>最后一步签订协议，<font color=\"#fc6232\">￥"
                    + orderSuccess.getCreditMaxPrePayAmount()
                    + "</font>预付款马上到手</span>"));
            binding.creditSuccessIcon.setVisibility(View.VISIBLE);
            binding.creditAccessTipIcon.setText("\ue639");
            binding.creditAccessTipTextView.setText("立即签订协议");
            // Switching tabType to 2 routes the next CreditAuthEvent to requestWithhold.
            viewModel.tabType.set(2);
            // After 4 seconds, message 1 runs the sign action unless the user has signed already.
            handler.sendEmptyMessageDelayed(1, 4000);
            PiwikUtil.trackEvent("basicInfo", "Approved", "android/submitPage");
        } else if ("key_credit_access_fail".equals(eventBusMsg)) {
            binding.zhimaTipLayout.setVisibility(View.GONE);
            binding.amountTextView.setVisibility(View.VISIBLE);
            binding.creditProcessLayout.setVisibility(View.GONE);
            binding.submitActionLayout.setVisibility(View.GONE);
            binding.creditAccessFailTopLayout.setVisibility(View.VISIBLE);
            binding.creditAccessFailLayout.setVisibility(View.VISIBLE);
            PiwikUtil.trackEvent("basicInfo", "Creditevaluation;tradeno/" + orderSuccess.getOrderNo(), "android/submitPage");
        } else if ("key_withhold_success".equals(eventBusMsg)) {
            binding.creditProcessLayout.setVisibility(View.GONE);
            binding.submitActionLayout.setVisibility(View.GONE);
            binding.creditAccessFailTopLayout.setVisibility(View.GONE);
            binding.creditAccessFailLayout.setVisibility(View.GONE);
            binding.zhimaTipLayout.setVisibility(View.VISIBLE);
            binding.orderSubmitTipsText.setText("现金已到账");
            binding.amountZhimaTextView.setText("交易完成后免密代扣协议自动解除");
            binding.amountTextView.setVisibility(View.VISIBLE);
            binding.amountTextView.setText(Html.fromHtml("<span>前往<font color=\"#3782FF\">【我的钱包】</font>，可立即领取现金<font color=\"#fc6232\">￥"
                    + viewModel.successInfo.getPrepayAmount()
                    + "</font>;</span>"));
            // A new listener is set on every withhold-success event and replaces the previous one.
            binding.amountTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    VdsAgent.onClick(this, v);
                    PiwikUtil.trackEvent("basicInfo", "Wallet", "android/submitPage");
                    startActivity(new Intent(OrderSubmitSuccessActivity.this, BalanceActivity.class));
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditAuthEvent(CreditAuthEvent event) {
        // tabType 1 means authorization has not completed. The event value becomes authCode before
        // the success string is posted, so the success branch can rely on it.
        if (viewModel.tabType.get() == 1) {
            viewModel.authCode.set(event.getValue());
            EventBus.getDefault().post("key_credit_access_success");
        } else {
            // For any other tabType, the event starts withholding, whose result is expected as the
            // key_withhold_success string.
            viewModel.requestWithhold();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes the delayed sign message, so it cannot reach viewModel after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        timeLog.append("endtime/").append(DateUtil.getCurrentTime());
        // The full start/end log is sent as a single event label.
        PiwikUtil.trackEvent("basicInfo", timeLog.toString(), "android/submitPage");
    }
}
