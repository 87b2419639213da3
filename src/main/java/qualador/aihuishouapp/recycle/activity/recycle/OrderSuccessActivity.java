/*
 * Shows the order result page and runs a credit prepayment flow driven by string keys posted on
 * the default EventBus: access init, access success, access fail and withhold success. initViews
 * must run first, because it creates the binding and viewModel that every later callback uses and
 * registers the activity on the bus. onEvent switches which view groups are visible for each key,
 * onCreditAuthEvent either posts the success key or asks the view model to withhold the
 * prepayment, and the handler delays the signing step. onDestroy sends a start/end time tracking
 * record, unregisters from the bus and drops pending handler messages.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityOrderSuccessLayoutBinding;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderSuccessViewModel;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.events.CreditAuthEvent;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Started through start(); it picks one of two parallel view sets for each credit step, the
 * *Mta bindings when pickUpType is 6 and the plain ones for every other order.
 */
public class OrderSuccessActivity extends TransactionBaseActivity {

    /**
     * Created in initViews; the handler, both subscribers and onBackPressed dereference it, so
     * none of them may run before initViews.
     */
    OrderSuccessViewModel viewModel;

    /**
     * Collects "Starttime/<t1>;" in initViews and "endtime/<t2>" in onDestroy, giving
     * "Starttime/<t1>;endtime/<t2>" as the stoptime tracking value.
     */
    private StringBuffer trackBuffer = new StringBuffer();

    /**
     * onEvent reads the entity back from the intent under the same "orderSuccess" key with
     * getSerializableExtra, so the two key strings must match.
     */
    public static void start(Context context, OrderSuccessInfoEntity orderSuccess) {
        Intent starter = new Intent(context, OrderSuccessActivity.class);
        starter.putExtra("orderSuccess", orderSuccess);
        context.startActivity(starter);
    }

    /**
     * Holds both the plain and the *Mta view groups; onEvent only toggles their visibility and
     * text.
     */
    public ActivityOrderSuccessLayoutBinding binding;
    /**
     * Message 0 opens the assist share dialog and message 1 signs unless agreementChecked is already set.
     * Any other what value is ignored, and returning true marks every message as handled.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        // The handler is built with no explicit Looper, so messages run on the thread that
        // constructs the activity.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    viewModel.showZhuLiShareDialog();
                    break;
                case 1:
                    // A tap on sign during the 4 second delay sets agreementChecked, so the delayed
                    // message does not sign a second time.
                    if (!viewModel.agreementChecked.get()) {
                        viewModel.onCreditClick(null);
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected void initInject() {
        super.initInject();
        AppApplication.getInstance().getOrCreateTransactionComponent().inject(this);
    }

    @Override
    protected void initVars() {
        // The Piwik tracker can be null, so this call and the later tracking calls are skipped
        // when it is missing.
        Tracker t = AppApplication.getPiwikTracker();
        if (t != null) {
            TrackHelper.track().a("OrderResult").a("OrderResult").a(t);
        }

        PiwikUtil.trackEvent("basicInfo", " submitPage", "android/submitPage");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // setContentView inflates the layout and returns the binding, which the font setup and the
        // subscribers below need.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_success_layout);

        // Registration is paired with unregister in onDestroy; events posted before this line are
        // not delivered to this activity.
        EventBus.getDefault().register(this);

        viewModel = new OrderSuccessViewModel(this);

        binding.setViewModel(viewModel);

        // The icon font is set on both view sets, because which set becomes visible is only
        // decided later in onEvent.
        FontHelper.setIconFont(binding.iconCreditAccessTip);
        FontHelper.setIconFont(binding.iconCreditAccessTipMta);
        FontHelper.setIconFont(binding.iconNoticeDown);
        FontHelper.setIconFont(binding.iconNoticeDownMta);

        trackBuffer.append("Starttime/").append(DateUtil.getCurrentTime()).append(";");
    }

    @Override
    protected void loadData() {

    }


    /**
     * Runs on the main thread so view changes are allowed. Every String posted on the default bus
     * lands here, and a key matching none of the four branches changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {

        Log.e("TAG", "onEvent:" + event);
        // Read again on each event. When it is null, the init, fail and withhold branches take the
        // plain, non-Mta path.
        OrderSuccessInfoEntity infoEntity = (OrderSuccessInfoEntity) getIntent().getSerializableExtra("orderSuccess");

        if ("key_credit_access_init".equals(event)) {  //授权并鉴定
            if (infoEntity != null && infoEntity.getPickUpType()==6) {
                binding.llCreditMta.setVisibility(View.VISIBLE);
                // The Mta tip embeds the entity's maximum prepay amount, and the Zhima amount text
                // stays hidden until withhold success shows it again.
                binding.tvOrderSubmitTipsMta.setText(Html.fromHtml("<span>支付宝评估及授权，最高立拿<font color=\"#fc6232\">￥"+infoEntity.getCreditMaxPrePayAmount()+"</font>预付款</span>"));
                binding.tvAmountTextMtaZhima.setVisibility(View.GONE);
                binding.llCreditProcessMta.setVisibility(View.VISIBLE);
                binding.rlZhimaTipMta.setVisibility(View.VISIBLE);
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.track().a("Enter", "Enter").a("android/creditMTAPage").a(tracker);
                }
            } else {
                binding.llCredit.setVisibility(View.VISIBLE);
                binding.llCreditProcess.setVisibility(View.VISIBLE);
                binding.rlZhimaTip.setVisibility(View.VISIBLE);
            }


        } else if ("key_credit_access_success".equals(event)) {  //授权成功

            // Both branches set creditStatus to 2. From then on onCreditAuthEvent calls
            // withholdPrepay instead of repeating the success step.
            if (viewModel.orderSuccessInfo != null && viewModel.orderSuccessInfo.getPickUpType() == 6) {
                binding.tvOrderSubmitTipsMta.setText(Html.fromHtml("<span>最后一步签订协议，<font color=\"#fc6232\">￥"+infoEntity.getCreditMaxPrePayAmount()+"</font>预付款马上到手</span>"));

                binding.ivCreditAccessSuccessMta.setVisibility(View.VISIBLE);
                binding.iconNoticeDownMta.setText("\ue639");
                binding.tvCreditAccessTipMta.setText("立即签订协议");
                viewModel.creditStatus.set(2);

                // signs automatically after 4s unless the user already did
                handler.sendEmptyMessageDelayed(1, 4000);
            } else {
                binding.ivCreditAccessSuccess.setVisibility(View.VISIBLE);
                binding.iconNoticeDown.setText("\ue639");
                binding.tvCreditAccessTip.setText("立即签订协议");
                viewModel.creditStatus.set(2);

                handler.sendEmptyMessageDelayed(1, 4000);
            }

        } else if ("key_credit_access_fail".equals(event)) {  //授权失败
            // Failure hides the auth views and shows the fail views. Tracking sends
            // "Creditevaluation;tradeno/<orderNo>" only when orderSuccessInfo is loaded.
            if (infoEntity != null && infoEntity.getPickUpType() == 6) {
                binding.llCreditMta.setVisibility(View.GONE);
                binding.tvAmountTextMtaZhima.setVisibility(View.VISIBLE);
                binding.llCreditProcessMta.setVisibility(View.GONE);
                binding.rlZhimaTipMta.setVisibility(View.GONE);
                binding.llCreditAccessFailMta.setVisibility(View.VISIBLE);
                // The Mta set has a second fail view at the top of the page that the plain set
                // lacks; withhold success hides both again.
                binding.llCreditAccessFailMtaTop.setVisibility(View.VISIBLE);
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null && viewModel.orderSuccessInfo != null) {
                    TrackHelper.track().a("Creditevaluation/fail", "Creditevaluation;tradeno/" + viewModel.orderSuccessInfo.getOrderNo()).a("android/creditExpressPage").a(tracker);
                }
            } else {
                binding.llCredit.setVisibility(View.GONE);
                binding.llCreditProcess.setVisibility(View.GONE);
                binding.rlZhimaTip.setVisibility(View.GONE);
                binding.llCreditAccessFail.setVisibility(View.VISIBLE);
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null && viewModel.orderSuccessInfo != null) {
                    TrackHelper.track().a("Creditevaluation/fail", "Creditevaluation;tradeno/" + viewModel.orderSuccessInfo.getOrderNo()).a("android/creditExpressPage").a(tracker);
                }
            }
        } else if ("key_withhold_success".equals(event)) {  //免密协议

            // Withhold success reverses the fail and process views and shows the credit block
            // again with the final texts.
            if (infoEntity != null && infoEntity.getPickUpType() == 6) {
                binding.llCreditProcessMta.setVisibility(View.GONE);
                binding.rlZhimaTipMta.setVisibility(View.GONE);
                binding.llCreditMta.setVisibility(View.VISIBLE);
                binding.llCreditAccessFailMta.setVisibility(View.GONE);
                binding.llCreditAccessFailMtaTop.setVisibility(View.GONE);
                binding.tvCreditAccessTipMta.setText("现金已到账");
                binding.tvOrderSubmitTipsMta.setText("交易完成后免密代扣协议自动解除");
                binding.tvAmountTextMtaZhima.setVisibility(View.VISIBLE);
                // The amount comes from viewModel.orderSuccessInfo, not from the intent entity.
                // Tapping the text opens BalanceActivity, and calling setOnClickListener again
                // replaces the earlier listener.
                binding.tvAmountTextMtaZhima.setText(Html.fromHtml("<span>" + "前往<font color=\"#3782FF\">【我的钱包】</font>，可立即领取现金" + "<font color=\"#fc6232\">￥"+viewModel.orderSuccessInfo.getPrepayAmount()+"</font>;</span>"));
                binding.tvAmountTextMtaZhima.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderSuccessActivity.this, BalanceActivity.class));
                    }
                });
            } else {
                binding.llCreditProcess.setVisibility(View.GONE);
                binding.rlZhimaTip.setVisibility(View.GONE);
                binding.llCredit.setVisibility(View.VISIBLE);
                binding.llCreditAccessFail.setVisibility(View.GONE);
                binding.tvCreditAccessTip.setText("恭喜您通过信用审核");
                binding.tvOrderSubmitTips.setText("交易完成后免密代扣协议自动解除");
                // The plain branch changes only the text and listener of this view and leaves its
                // visibility as it already is.
                binding.tvAmountTextExpressZhima.setText(Html.fromHtml("<span>前往<font color=\"#3782FF\">【我的钱包】</font>领取现金"+"<font color=\"#fc6232\">￥"+viewModel.orderSuccessInfo.getPrepayAmount()+"</font>;</span>"));
                binding.tvAmountTextExpressZhima.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderSuccessActivity.this, BalanceActivity.class));
                    }
                });
            }
        }
    }

    /**
     * Only creditStatus 1 records the auth result and moves on to the success key. Every other
     * state, including the 2 set on success, goes to withholdPrepay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditAuthEvent(CreditAuthEvent event) {
        // Stores the event value as the Zhima credit order number before posting the success key,
        // so the success step can use it.
        if (viewModel.creditStatus.get() == 1) {
            viewModel.zhimaCreditOrderNo.set(event.getValue());
            // This subscriber and onEvent both run on the main thread, so EventBus delivers the
            // key at once and onEvent finishes before post returns.
            EventBus.getDefault().post("key_credit_access_success");
        } else {
            viewModel.withholdPrepay();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The end time is appended on every destroy, but the record is sent only when UserUtils
        // reports that credit recycling is supported.
        trackBuffer.append("endtime/").append(DateUtil.getCurrentTime());
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker t = AppApplication.getPiwikTracker();
            if (t != null) {
                TrackHelper.track().a("stoptime", trackBuffer.toString()).a("android/creditExpressPage").a(t);
            }
        }

        // Unregistering stops later bus posts from reaching a destroyed activity's views.
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending message, including a delayed sign message 1 that
        // would otherwise call onCreditClick after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // This runs after the default back handling, and null is passed because no view triggered
        // the click.
        viewModel.onBackHomeClick(null);
    }

}
