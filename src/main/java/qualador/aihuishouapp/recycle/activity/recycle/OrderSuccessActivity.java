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
 * pickUp* bindings when pickUpType is 6 and the plain ones for every other order.
 */
public class OrderSuccessActivity extends TransactionBaseActivity {

    OrderSuccessViewModel viewModel;

    /**
     * Timing text for the stoptime event: initViews adds "Starttime/T1;" and onDestroy adds
     * "endtime/T2", so the value sent reads "Starttime/T1;endtime/T2".
     */
    private StringBuffer trackBuffer = new StringBuffer();

    /**
     * The "orderSuccess" key must match the one onEvent reads with getSerializableExtra, so the
     * entity has to arrive as a Serializable extra.
     */
    public static void start(Context context, OrderSuccessInfoEntity orderSuccess) {
        Intent starter = new Intent(context, OrderSuccessActivity.class);
        starter.putExtra("orderSuccess", orderSuccess);
        context.startActivity(starter);
    }

    public ActivityOrderSuccessLayoutBinding binding;
    /**
     * Message 0 refreshes the view model and message 1 signs unless signClicked is already set.
     * Any other what value is ignored, and returning true marks every message as handled.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    viewModel.refresh();
                    break;
                case 1:
                    // A tap on sign during the 4 second delay sets signClicked, so the delayed
                    // message does not sign a second time.
                    if (!viewModel.signClicked.get()) {
                        viewModel.onSignAgreementClick(null);
                    }
                    break;
            }
            return true;
        }
    });

    @Override
    protected void initInject() {
        super.initInject();
        // transactionEntity is filled here by the members injector after the base class has done
        // its own injection.
        AppApplication.getInstance().getOrCreateTransactionComponent().inject(this);
    }

    @Override
    protected void initVars() {
        Tracker t = AppApplication.getPiwikTracker();
        // With no tracker available the page view is skipped, but the PiwikUtil event below is
        // still sent.
        if (t != null) {
            TrackHelper.track().a("OrderResult").a("OrderResult").a(t);
        }

        PiwikUtil.trackEvent("basicInfo", " submitPage", "android/submitPage");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // setContentView creates the binding fields, so the view model and the icon fonts can only
        // be set after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_success_layout);

        EventBus.getDefault().register(this);

        // onEvent, onCreditAuthEvent and the handler all dereference viewModel, so it must exist
        // before any of them runs.
        viewModel = new OrderSuccessViewModel(this);

        binding.setViewModel(viewModel);

        FontHelper.setIconFont(binding.creditIconText);
        FontHelper.setIconFont(binding.pickUpCreditIconText);
        FontHelper.setIconFont(binding.signIconText);
        FontHelper.setIconFont(binding.pickUpSignIconText);

        trackBuffer.append("Starttime/").append(DateUtil.getCurrentTime()).append(";");
    }

    @Override
    protected void loadData() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {

        Log.e("TAG", "onEvent:" + event);
        // The extra is read again on every event and is null if the activity was started without
        // it. The pickUpType checks therefore test it first.
        OrderSuccessInfoEntity infoEntity = (OrderSuccessInfoEntity) getIntent().getSerializableExtra("orderSuccess");

        if ("key_credit_access_init".equals(event)) {  //授权并鉴定
            if (infoEntity != null && infoEntity.getPickUpType()==6) {
                binding.pickUpCreditLayout.setVisibility(View.VISIBLE);
                binding.pickUpCreditDescText.setText(Html.fromHtml("<span>支付宝评估及授权，最高立拿<font color=\"#fc6232\">￥"+infoEntity.getCreditMaxPrePayAmount()+"</font>预付款</span>"));
                binding.pickUpCreditTipText.setVisibility(View.GONE);
                binding.pickUpCreditAuthLayout.setVisibility(View.VISIBLE);
                binding.pickUpCreditAuthActionView.setVisibility(View.VISIBLE);
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.track().a("Enter", "Enter").a("android/creditMTAPage").a(tracker);
                }
            } else {
                binding.creditLayout.setVisibility(View.VISIBLE);
                binding.creditAuthLayout.setVisibility(View.VISIBLE);
                binding.creditAuthActionView.setVisibility(View.VISIBLE);
            }


        } else if ("key_credit_access_success".equals(event)) {  //授权成功

            // Both branches set creditState to 2. From then on onCreditAuthEvent calls
            // withholdPrepay instead of repeating the success step.
            if (viewModel.orderInfo != null && viewModel.orderInfo.getPickUpType() == 6) {
                binding.pickUpCreditDescText.setText(Html.fromHtml("<span>最后一步签订协议，<font color=\"#fc6232\">￥"+infoEntity.getCreditMaxPrePayAmount()+"</font>预付款马上到手</span>"));

                binding.pickUpSignAgreementLayout.setVisibility(View.VISIBLE);
                binding.pickUpSignIconText.setText("\ue639");
                binding.pickUpSignAgreementText.setText("立即签订协议");
                viewModel.creditState.set(2);

                // signs automatically after 4s unless the user already did
                handler.sendEmptyMessageDelayed(1, 4000);
            } else {
                binding.signAgreementLayout.setVisibility(View.VISIBLE);
                binding.signIconText.setText("\ue639");
                binding.signAgreementText.setText("立即签订协议");
                viewModel.creditState.set(2);

                handler.sendEmptyMessageDelayed(1, 4000);
            }

        } else if ("key_credit_access_fail".equals(event)) {  //授权失败
            // Failure hides the auth views and shows the fail views. Tracking sends
            // "Creditevaluation;tradeno/<orderNo>" only when orderInfo is loaded.
            if (infoEntity != null && infoEntity.getPickUpType() == 6) {
                binding.pickUpCreditLayout.setVisibility(View.GONE);
                binding.pickUpCreditTipText.setVisibility(View.VISIBLE);
                binding.pickUpCreditAuthLayout.setVisibility(View.GONE);
                binding.pickUpCreditAuthActionView.setVisibility(View.GONE);
                binding.pickUpCreditFailLayout.setVisibility(View.VISIBLE);
                binding.pickUpCreditFailActionView.setVisibility(View.VISIBLE);
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null && viewModel.orderInfo != null) {
                    TrackHelper.track().a("Creditevaluation/fail", "Creditevaluation;tradeno/" + viewModel.orderInfo.getOrderNo()).a("android/creditExpressPage").a(tracker);
                }
            } else {
                binding.creditLayout.setVisibility(View.GONE);
                binding.creditAuthLayout.setVisibility(View.GONE);
                binding.creditAuthActionView.setVisibility(View.GONE);
                binding.creditFailLayout.setVisibility(View.VISIBLE);
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null && viewModel.orderInfo != null) {
                    TrackHelper.track().a("Creditevaluation/fail", "Creditevaluation;tradeno/" + viewModel.orderInfo.getOrderNo()).a("android/creditExpressPage").a(tracker);
                }
            }
        } else if ("key_withhold_success".equals(event)) {  //免密协议

            // Withholding done: the tip shows the prepay amount, and tapping it opens
            // BalanceActivity.
            if (infoEntity != null && infoEntity.getPickUpType() == 6) {
                binding.pickUpCreditAuthLayout.setVisibility(View.GONE);
                binding.pickUpCreditAuthActionView.setVisibility(View.GONE);
                binding.pickUpCreditLayout.setVisibility(View.VISIBLE);
                binding.pickUpCreditFailLayout.setVisibility(View.GONE);
                binding.pickUpCreditFailActionView.setVisibility(View.GONE);
                binding.pickUpCreditTitleText.setText("现金已到账");
                binding.pickUpCreditDescText.setText("交易完成后免密代扣协议自动解除");
                binding.pickUpCreditTipText.setVisibility(View.VISIBLE);
                binding.pickUpCreditTipText.setText(Html.fromHtml("<span>" + "前往<font color=\"#3782FF\">【我的钱包】</font>，可立即领取现金" + "<font color=\"#fc6232\">￥"+viewModel.orderInfo.getPrepayAmount()+"</font>;</span>"));
                binding.pickUpCreditTipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderSuccessActivity.this, BalanceActivity.class));
                    }
                });
            } else {
                binding.creditAuthLayout.setVisibility(View.GONE);
                binding.creditAuthActionView.setVisibility(View.GONE);
                binding.creditLayout.setVisibility(View.VISIBLE);
                binding.creditFailLayout.setVisibility(View.GONE);
                binding.creditTitleText.setText("恭喜您通过信用审核");
                binding.creditDescText.setText("交易完成后免密代扣协议自动解除");
                binding.creditTipText.setText(Html.fromHtml("<span>前往<font color=\"#3782FF\">【我的钱包】</font>领取现金"+"<font color=\"#fc6232\">￥"+viewModel.orderInfo.getPrepayAmount()+"</font>;</span>"));
                binding.creditTipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(OrderSuccessActivity.this, BalanceActivity.class));
                    }
                });
            }
        }
    }

    /**
     * Only creditState 1 records the auth result and moves on to the success key. Every other
     * state, including the 2 set on success, goes to withholdPrepay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditAuthEvent(CreditAuthEvent event) {
        if (viewModel.creditState.get() == 1) {
            viewModel.authResult.set(event.getValue());
            EventBus.getDefault().post("key_credit_access_success");
        } else {
            viewModel.withholdPrepay();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // endtime is always appended, but the stoptime event is sent only when credit recycle is
        // supported and a tracker exists.
        trackBuffer.append("endtime/").append(DateUtil.getCurrentTime());
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker t = AppApplication.getPiwikTracker();
            if (t != null) {
                TrackHelper.track().a("stoptime", trackBuffer.toString()).a("android/creditExpressPage").a(t);
            }
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the view model's back handler.
        super.onBackPressed();

        viewModel.onBackClick(null);
    }

}
