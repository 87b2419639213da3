/*
 * A bottom-anchored dialog that lists inventory price lines and a total amount. The constructors
 * store the title, list and amount. onCreate sizes the window to the full display width, finds the
 * views, shows the tip only for one specific title, and fills the views through bindData().
 * updateData() swaps the list and amount whether or not the views exist yet. show() skips showing
 * when the owning Activity is finishing.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.PayDetailAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 价格明细对话框
 */
public class PriceDetailDialog extends Dialog {
    private Context context;
    /**
     * 标题
     */
    private TextView titleView;
    private RelativeLayout titleLayout;
    private ImageView closeView;
    /**
     * 描述
     */
    private NestedScrollView explainView;
    private TextView tipView;
    private RecyclerView recyclerView;
    private PayDetailAdapter adapter;
    private TextView amountView;

    /**
     * This empty list is replaced by the constructor argument, so it does not protect against a
     * null list passed in.
     */
    private ArrayList<InventoryEntity> inventories=new ArrayList<>();

    private String title;
    private String amount;


    public PriceDetailDialog(@NonNull Context context, String title, ArrayList<InventoryEntity> inventories) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.inventories = inventories;

    }

    public PriceDetailDialog(@NonNull Context context, String title, ArrayList<InventoryEntity> inventories,int amount) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.title = title;
        this.inventories = inventories;

        // The fullwidth yen sign is prefixed, so an amount of 120 shows as "￥120". The
        // three-argument constructor leaves amount null, and setText then shows empty text.
        this.amount="\uffe5"+amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_detail_price);

        //获得window窗口的属性
        Display display = ((WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        //设置窗口宽度为充满全屏
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.DialogAnimBottom);  //添加动画


        WindowManager.LayoutParams params = window.getAttributes();
        // The width is copied from the display, and it takes effect only once the params are
        // written back on the next line.
        params.width = display.getWidth();

        window.setAttributes(params);
        //设置点击外围可取消
        setCanceledOnTouchOutside(true);

        titleView = (TextView) findViewById(R.id.tv_title);
        amountView = (TextView) findViewById(R.id.tv_amount);
        recyclerView = (RecyclerView) findViewById(R.id.rv_pay_detail);
        explainView = (NestedScrollView) findViewById(R.id.sv_explain);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        tipView = (TextView) findViewById(R.id.tv_tip);

        // The title is matched by exact string. A matching title reveals the tip and keeps the
        // layout's title background; any other title gets a white background.
        if ("加价预估".equals(title)){
            tipView.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setBackgroundColor(Color.WHITE);
        }

        // The close view is looked up after the title branch and is wired to dismiss the dialog,
        // before bindData() fills the list.
        closeView = (ImageView) findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });
        /*调用显示费用详情描述*/
        bindData();
    }

    /**
     * Runs only from onCreate, after every view lookup, because it writes to titleView,
     * recyclerView and amountView.
     */
    private void bindData() {

        adapter = new PayDetailAdapter(inventories);
        // An empty or null title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        amountView.setText(amount);
    }
    /**
     * Before onCreate the adapter is null, so only the fields change and bindData() uses them
     * later; afterwards a new adapter replaces the old one. The amount is shown as given, with no
     * currency prefix, so "88" shows as "88".
     */
    public void updateData(ArrayList<InventoryEntity> inventories,String amount){

        this.inventories=inventories;
        this.amount=amount;
        if(adapter!=null){
            adapter = new PayDetailAdapter(inventories);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (amountView != null) {
            amountView.setText(amount);
        }
    }



    @Override
    public void show() {
        // Inside an Activity, showing is skipped while that Activity is finishing. Any other
        // context, including null, shows the dialog unconditionally.
        if (context!=null&&context instanceof Activity){
            if (!((Activity) context).isFinishing()){
                super.show();
                VdsAgent.showDialog((Dialog) PriceDetailDialog.this);
            }
        }else {
            super.show();
            VdsAgent.showDialog((Dialog) PriceDetailDialog.this);
        }


    }
}
