/*
 * Lets the user pick how to send the phone of one order and hands off to the matching screen.
 * orderNo and userName come from the route keys or from the extras that launch sets, and are
 * passed on to AppointSfExpressActivity or DeliveryActivity. onActivityResult closes this screen
 * with RESULT_OK and forwards the result data when either request code comes back with RESULT_OK.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * How to send the phone of an express order: book an SF courier to pick it up, or send it with
 * a carrier of one's own and enter the tracking number. Either done, this screen closes with
 * RESULT_OK.
 */
@Route(path = "/order/expressDelivery")
public class ExpressDeliveryActivity extends AppBaseActivity {

    /**
     * Request codes matched in onActivityResult; results carrying any other code are ignored.
     */
    static final int REQUEST_APPOINT = 1001;
    static final int REQUEST_DELIVERY = 1002;

    @BindView(R.id.tv_appoint)
    TextView tv_appoint;
    @BindView(R.id.ll_contract_express)
    LinearLayout ll_contract_express;

    @Autowired(name = "ordernum")
    String orderNo;
    @Autowired(name = "username")
    String userName;

    /**
     * Writes "orderNo" and "userName", not the route keys, which is why initVars checks these
     * extras separately.
     */
    public static void launch(Activity activity, String orderNo, String userName) {
        Intent intent = new Intent(activity, ExpressDeliveryActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("userName", userName);
        activity.startActivity(intent);
    }

    /**
     * Same as launch.
     */
    public static void IntentTo(Activity activity, String orderNo, String userName) {
        launch(activity, orderNo, userName);
    }

    @Override
    protected void initVars() {
        // Route values first; the extras of launch win over them.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // orderNo from launch replaces the routed value only when it is non-empty, while userName
        // replaces it whenever the extra is present, even if null or empty. Example: a route with
        // "ordernum" A and no "orderNo" extra keeps A.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (intent.hasExtra("userName")) {
            userName = intent.getStringExtra("userName");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_express_delivery);
        // Binding has to follow setContentView so the bound views already exist.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText("寄件方式");
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.tv_appoint, R.id.ll_contract_express, R.id.iv_back})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_appoint:
                // 预约顺丰上门
                AppointSfExpressActivity.start(this, orderNo, userName, true);
                break;
            case R.id.ll_contract_express:
                // 自行寄件，填写快递单号
                DeliveryActivity.start(this, orderNo);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens post "updateOrderList" themselves; here the choice is over.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_APPOINT || requestCode == REQUEST_DELIVERY)) {
            // The result data goes to this screen's caller unchanged.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
