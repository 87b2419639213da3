/*
 * A full-screen dialog that slides up and lists cancellation reasons in a RecyclerView with single
 * selection. Choosing a reason marks its entity as selected and enables the cancel button. A press
 * on that button is passed to confirmListener, and the back icon dismisses the dialog. The reasons
 * list is shared with the adapter, and dismiss() clears every selection flag so the next showing
 * starts unselected.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.OrderCancelReasonRecycleviewAdapter;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 订单取消Dialog
 */
public class OrderCancelDialog extends BaseDialog {

    /**
     * Passes a null context to BaseDialog.
     */
    protected OrderCancelDialog() {
        super(null);
    }


    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.btn_do_cancel)
    Button btnDoCancel;

    private List<CancelReasonEntity> reasons;
    private View.OnClickListener confirmListener;

    /**
     * Holds the int default 0 rather than -1 until the first click. For example, a first click at
     * position 2 calls setSelect(false) on item 0.
     */
    int selectedIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes two steps later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_order, null);
        // The fullscreen flag is set before the content is attached.
        setFullScreen();
        setContentView(view);
        ButterKnife.bind(this, view);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_to_top);
        view.setAnimation(animation);


        // The adapter receives the same list instance, so setSelect changes made in the click
        // handler show up after notifyDataSetChanged().
        adapter = new OrderCancelReasonRecycleviewAdapter(R.layout.dialog_cancel_reason_recycleview_item, reasons);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.setAdapter(adapter);
        btnDoCancel.setEnabled(false);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For example, with item 1 selected, a click on 3 selects 3 and clears 1, while a
                // second click on 3 leaves it selected.
                reasons.get(position).setSelect(true);
                if (selectedIndex != -1 && selectedIndex != position) {
                    reasons.get(selectedIndex).setSelect(false);
                }
                selectedIndex = position;
                adapter.notifyDataSetChanged();
                btnDoCancel.setEnabled(true);
                // Once enabled, the button stays enabled and highlighted for the rest of this
                // showing; later clicks only move the selection.
                btnDoCancel.setBackgroundColor(Color.parseColor("#FCDB00"));
            }
        });

    }

    OrderCancelReasonRecycleviewAdapter adapter;

    public void setFullScreen() {
        // The flag is applied only on API level 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);

    }

    @OnClick(value = {R.id.btn_do_cancel, R.id.iv_back_icon})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        // The confirm branch only notifies the listener; the dialog stays open unless that
        // listener dismisses it.
        switch (view.getId()) {
            case R.id.iv_back_icon:
                dismiss();
                break;
            case R.id.btn_do_cancel:
                if (confirmListener != null) {
                    confirmListener.onClick(btnDoCancel);
                }
                break;
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The null check in the loop condition lets dismiss() run even when no reasons list was
        // supplied. selectedIndex itself is not reset here.
        for (int i = 0; reasons != null && i < reasons.size(); i++) {
            if (reasons.get(i).getSelect()) {
                reasons.get(i).setSelect(false);
            }
        }
    }


}
