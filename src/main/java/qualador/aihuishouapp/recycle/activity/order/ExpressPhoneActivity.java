/*
 * Shows a fixed list of courier hotline numbers and lets the user open the phone dialer for one of
 * them through a confirmation dialog. initViews builds that dialog first through showPhoneDialog,
 * then fills the list and adds a child-click listener. The listener writes the chosen number into
 * selectedPhone and into the dialog's phone_tv, then shows the dialog. The dialog's call button
 * reads selectedPhone back to build the dial intent, so that field is the only state linking the
 * list to the dialog, which is created once and reused for every tap.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.ExpressPhoneAdapter;
import qualador.aihuishouapp.recycle.entity.ExpressPhoneEntity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 常用快递电话
 */
public class ExpressPhoneActivity extends AppBaseActivity {
    /**
     * Backing list for the adapter, filled once in initViews; adapter positions index straight
     * into it.
     */
    List<ExpressPhoneEntity> expressPhones = new ArrayList<>();
    /**
     * Number last picked, with hyphens removed; null until the first phone icon is tapped.
     */
    String selectedPhone;
    ExpressPhoneAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Created once by showPhoneDialog and reused for every number, with only its phone_tv text
     * changing.
     */
    DialogPlus phoneDialog;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setContentView(R.layout.activity_offen_express_telephone);
        // Runs before the adapter and listener are set up, so phoneDialog already exists when the
        // item listener dereferences it.
        showPhoneDialog();
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View view){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.rv_express_phone);
        // Numbers are stored as displayed, some with hyphens; the tap handler strips the hyphens
        // before dialing.
        expressPhones.add(new ExpressPhoneEntity("申通快递","95543"));
        expressPhones.add(new ExpressPhoneEntity("圆通快递","95554"));
        expressPhones.add(new ExpressPhoneEntity("天天快递","400-188-8888"));
        expressPhones.add(new ExpressPhoneEntity("百世汇通快递","400-956-5656"));
        expressPhones.add(new ExpressPhoneEntity("顺丰速运","95338"));
        expressPhones.add(new ExpressPhoneEntity("中通速递","95311"));
        expressPhones.add(new ExpressPhoneEntity("宅急送","400-678-9000"));
        expressPhones.add(new ExpressPhoneEntity("邮政包裹/挂号信","11185"));
        expressPhones.add(new ExpressPhoneEntity("韵达快递","95546"));
        expressPhones.add(new ExpressPhoneEntity("EMS快递","11183"));

        adapter = new ExpressPhoneAdapter(expressPhones);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only taps on the iv_phone child react; other child views fall through to the default
        // branch.
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_phone:
                        // Example: "400-188-8888" becomes "4001888888", which is both shown in the
                        // dialog and used for the tel URI.
                        selectedPhone = expressPhones.get(position).getExpressPhone().replace("-", "");
                        ((TextView) phoneDialog.findViewById(R.id.phone_tv)).setText(selectedPhone);
                        phoneDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }
    protected void showPhoneDialog() {
        // Inflated with the application context and no parent; DialogPlus hosts the view through
        // the ViewHolder.
        View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_dial, null);
        ((TextView) layout.findViewById(R.id.phone_tv)).setText(selectedPhone);
        phoneDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(layout))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.call_tv:
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call.
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                // Example: a selectedPhone of "95543" gives the URI "tel:95543".
                                dialIntent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s", selectedPhone)));
                                startActivity(dialIntent);
                                dialog.dismiss();
                                break;
                            case R.id.cancel_tv:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
    }

}
