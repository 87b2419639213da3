/*
 * Shows the confirmation screen after a shop order is booked, built from an optional
 * ShopOrderEntity and a re-order flag passed as Intent extras. initBinding reads those extras into
 * a ShopOrderSuccessViewModel bound to the layout, initData sets the title, and both back controls
 * finish the screen.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.ShopOrderSuccessViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ShopOrderSuccessActivity extends BaseCompatActivity {
    private ShopOrderSuccessViewModel viewModel;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    /**
     * Leaves out canReOrder, so initBinding's default of true applies; a null order adds no
     * orderInfo extra.
     */
    public static void start(Context context, ShopOrderEntity shopOrderEntity) {
        Intent intent = new Intent(context, ShopOrderSuccessActivity.class);
        if (shopOrderEntity != null) {
            intent.putExtra("orderInfo", shopOrderEntity);
        }
        context.startActivity(intent);
    }

    public static void startWithReOrder(Context context, ShopOrderEntity shopOrderEntity, boolean canReOrder) {
        Intent intent = new Intent(context, ShopOrderSuccessActivity.class);
        if (shopOrderEntity != null) {
            intent.putExtra("orderInfo", shopOrderEntity);
        }
        intent.putExtra("canReOrder", canReOrder);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_success;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        Intent intent = getIntent();
        // Defaults to true when the extra is absent, as with start.
        boolean canReOrder = intent.getBooleanExtra("canReOrder", true);
        // Without orderInfo the view model receives null in place of an order.
        if (intent.hasExtra("orderInfo")) {
            viewModel = new ShopOrderSuccessViewModel(this,
                    (ActivityShopSuccessBinding) binding,
                    (ShopOrderEntity) intent.getSerializableExtra("orderInfo"),
                    canReOrder);
        } else {
            viewModel = new ShopOrderSuccessViewModel(this,
                    (ActivityShopSuccessBinding) binding,
                    null,
                    canReOrder);
        }
        ((ActivityShopSuccessBinding) binding).setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        mTitleTv.setText("预约成功");
    }

    /**
     * Bound to both the back icon and the back text.
     */
    @OnClick({R.id.iv_back, R.id.tv_back})
    public void onBackClick(View v){
        finish();
    }
}
