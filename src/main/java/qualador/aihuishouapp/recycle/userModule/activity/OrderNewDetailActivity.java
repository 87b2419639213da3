/*
 * Opens one order by its number, which arrives either through the route as "ordernum" or through
 * start as "orderNo". Loading and the data-driven clicks are handed to an OrderDetailModel that is
 * bound into the layout. initVars resolves the number. initViews inflates the binding, binds the
 * title bar views and registers with EventBus. loadData and every refresh call
 * model.loadOrderDetail with the loading overlay shown. The loading and no-network overlays are
 * plain views looked up by id and raised over the content. EventBus messages from other screens
 * trigger the same reload as the reload button.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityNewOrderDetailBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.common.helper.ChatHelper;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.userModule.model.OrderDetailModel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The order detail screen. Everything shown comes from {@link OrderDetailModel}, which the
 * layout binds; this class holds the order number, the loading and error overlays and the title
 * bar.
 */
@Route(path = "/order/orderdetail")
public class OrderNewDetailActivity extends AppBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.iv_right)
    ImageView mIvRight;

    /**
     * The route's "ordernum".
     */
    @Autowired(name = "ordernum")
    String orderNum;

    public ActivityNewOrderDetailBinding binding;
    OrderDetailModel model;

    /**
     * The order loaded: the "orderNo" extra when given, else the route's number.
     */
    String orderNo;

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderNewDetailActivity.class);
        // start uses the "orderNo" key, which initVars checks before the routed number.
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void initVars() {
        // Runs the injector that fills orderNum; this must happen before the fallback below reads
        // orderNum.
        ARouter.getInstance().inject(this);
        orderNo = getIntent().getStringExtra("orderNo");
        // An empty "orderNo" is treated like a missing one.
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = orderNum;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the title views in it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_order_detail);
        ButterKnife.bind(this);
        mTitleTv.setText("订单详情");
        model = new OrderDetailModel(this);
        binding.setModel(model);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // The same request as a reload, but without hiding the error page first.
        showLoading(true);
        model.loadOrderDetail(orderNo);
    }

    /**
     * Another screen changed the order (cancelled, returned, confirmed...): load it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Other string events are ignored.
        if ("updateOrderList".equals(msg)) {
            onReloadBtnClicked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportRefresh(ReportRefreshEvent event) {
        // Any ReportRefreshEvent causes a reload, whatever it carries.
        onReloadBtnClicked();
    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        // The error page is hidden before loading is shown, so only the loading overlay is visible
        // during the new request.
        showErrorPage(false);
        showLoading(true);
        model.loadOrderDetail(orderNo);
    }

    @OnClick(R.id.iv_back)
    public void OnBackClick(View view) {
        finish();
    }

    @OnClick({R.id.iv_right, R.id.tv_copy, R.id.tv_inquiry_info, R.id.rl_more_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // The title bar's service icon opens the customer service chat.
                ChatHelper.startChat2(this);
                break;
            case R.id.tv_copy:
                // These clicks are handled by the model, which holds the order data.
                model.onCopyClick(view);
                break;
            case R.id.tv_inquiry_info:
                model.onInquiryClick(view);
                break;
            case R.id.rl_more_attention:
                model.onSafeTipsClick(view);
                break;
            default:
                break;
        }
    }

    /**
     * The loading overlay, brought over the content while shown.
     */
    public void showLoading(boolean show) {
        showOverlay(R.id.loading_layout_id, show);
    }

    /**
     * The no-network page with its reload button.
     */
    public void showErrorPage(boolean show) {
        if (show) {
            // Showing the error page hides the loading overlay, so this path never shows both at
            // once.
            showLoading(false);
        }
        showOverlay(R.id.no_network_layout_id, show);
    }

    private void showOverlay(int id, boolean show) {
        View view = findViewById(id);
        // Does nothing if the current layout has no view with that id.
        if (view != null) {
            if (show) {
                view.setVisibility(View.VISIBLE);
                // bringToFront moves the view to the top of its parent's children, so it draws
                // over the content.
                view.bringToFront();
            } else {
                // GONE also frees the space the view took, unlike INVISIBLE.
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the model, whatever its request code.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews; without it the bus would keep delivering events to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
