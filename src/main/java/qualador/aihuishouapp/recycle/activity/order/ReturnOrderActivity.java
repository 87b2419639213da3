/*
 * Opens the return screen of an order, either directly through intentTo and its two aliases or by
 * route. initVars runs the generated injector, which fills orderNum and isReturnOrder from the
 * intent. initViews then inflates the data-bound layout and gives the activity to
 * ReturnOrderViewModel. loadData stays empty because this class loads nothing itself.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityReturnOrderBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Return of an inspected phone. With isReturnOrder the user applies for the return (address
 * form); without it the screen shows the return already applied for. The work is done by
 * {@link ReturnOrderViewModel}.
 */
@Route(path = "/order/returnorder")
public class ReturnOrderActivity extends AppBaseActivity {

    /**
     * Extra keys the view model reads; they win over the route's values.
     */
    public static final String orderNoExtra = "orderNo";
    /**
     * This is the same key as the autowired isReturnOrder field, so a flag put in by intentTo is
     * also injected into that field.
     */
    public static final String isReturnOrderExtra = "isReturnOrder";

    /**
     * Filled from the "ordernum" extra, and null when the route carried none.
     */
    @Autowired(name = "ordernum")
    String orderNum;
    /**
     * Defaults to true, so a route without the flag opens the application form.
     */
    @Autowired
    boolean isReturnOrder = true;

    /**
     * Holds the views of activity_return_order, and is null until initViews runs.
     */
    public ActivityReturnOrderBinding binding;
    ReturnOrderViewModel viewModel;

    /**
     * isReturnOrder true opens the return application, false the details of the return.
     */
    public static void intentTo(Context context, boolean isReturnOrder, String orderNo) {
        Intent intent = new Intent(context, ReturnOrderActivity.class);
        intent.putExtra(orderNoExtra, orderNo);
        intent.putExtra(isReturnOrderExtra, isReturnOrder);
        context.startActivity(intent);
    }

    /**
     * Alias of intentTo with the same arguments.
     */
    public static void launch(Context context, boolean isReturnOrder, String orderNo) {
        intentTo(context, isReturnOrder, orderNo);
    }

    /**
     * Another alias of intentTo with the same arguments.
     */
    public static void start(Context context, boolean isReturnOrder, String orderNo) {
        intentTo(context, isReturnOrder, orderNo);
    }

    @Override
    protected void initVars() {
        // Runs the generated injector on this activity, which fills orderNum and isReturnOrder
        // from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before the view model, which starts loading at once and fills
        // views of it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_order);
        viewModel = new ReturnOrderViewModel(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void loadData() {
    }
}
