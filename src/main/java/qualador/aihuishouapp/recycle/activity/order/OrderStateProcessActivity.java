/*
 * Shows a read-only list of order trace entries handed over through the launching intent. start
 * packs the list under the "state" extra, and initData reads the same key back and feeds it to the
 * adapter in a vertical linear list.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.OrderStateProcessRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class OrderStateProcessActivity extends BaseCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_order_state)
    RecyclerView rvOrderState;

    private OrderStateProcessRecycleViewAdapter adapter;
    private ArrayList<OrderTracesBean> traceList;

    /**
     * A null list is replaced by an empty one, so the extra is always present. The cast requires
     * the list to be an ArrayList of Parcelable items at runtime.
     */
    public static void start(Context context, List<OrderTracesBean> traces) {

        if (traces == null) {
            traces = new ArrayList<>();
        }
        Intent intent = new Intent(context, OrderStateProcessActivity.class);
        intent.putParcelableArrayListExtra("state", (ArrayList<? extends Parcelable>) traces);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_state_process;
    }

    @Override
    protected void initData() {
        tvTitle.setText("物流详情");
        // The key must match the one used in start; if the activity is launched another way
        // without the extra, the adapter receives null.
        traceList = getIntent().getParcelableArrayListExtra("state");
        adapter = new OrderStateProcessRecycleViewAdapter(R.layout.activity_order_state_recycleview_item, traceList);
        rvOrderState.setLayoutManager(new LinearLayoutManager(this));
        rvOrderState.setAdapter(adapter);
    }

    /**
     * The back icon only finishes the activity; nothing is returned to the caller.
     */
    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }
}
