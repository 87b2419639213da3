/*
 * Backs the screen where the user picks how a recycle order is collected: the express option (type
 * 1), which needs a region, detail address and time, or the self-express option (type 2). The
 * constructor injects the services and seeds the observable fields from the launching intent.
 * loadRegions must then succeed, because the address and time clicks do nothing until it has
 * filled the region list and built the time dialog. onSubmitClick validates, returns the values
 * under the same extra keys the constructor reads, and finishes the activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressTypeActivity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import chihane.jdaddressselector.BottomDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ExpressTypeViewModel {



    public ObservableInt tabIndex = new ObservableInt(0);
    /**
     * Holds 1 or 2: it comes from the intent and is then changed by the two option clicks. Submit
     * requires an address only for 1.
     */
    public ObservableInt pickupType = new ObservableInt(1);
    /**
     * The placeholder doubles as the "nothing chosen" marker that onSubmitClick compares against,
     * so changing one means changing the other.
     */
    public ObservableField<String> regionText = new ObservableField<>("请选择省市区");
    public ObservableField<String> detailAddress = new ObservableField<>("");
    public ObservableField<String> timeText = new ObservableField<>("");

    public ExpressTypeActivity activity;

    @Inject
    CommonService commonService;
    @Inject
    OrderService orderService;

    List<RegionEntity> regions;

    BottomDialog addressDialog;

    SelectDialog selectDialog;
    List<ExpressDate> expressDates;

    /**
     * Machine-form time returned as "time", while timeText is the label returned as "timeString".
     * Both are overwritten with the dialog's default once loadRegions succeeds.
     */
    String pickupTime;
    /**
     * Id of the deepest region chosen; 0 when the intent carries none.
     */
    int areaId;

    public ExpressTypeViewModel(ExpressTypeActivity activity) {
        this.activity = activity;
        // Fills commonService and orderService; it must run before loadRegions uses them.
        AppApplication.getInstance().getApiComponent().inject(this);

        Intent intent = activity.getIntent();
        // a type of -1 falls back to type 1
        if (intent.getIntExtra("type", 1) == -1) {
            pickupType.set(1);
        } else {
            pickupType.set(intent.getIntExtra("type", 1));
        }
        // Missing extras leave these null. The submit checks use TextUtils.isEmpty, which treats
        // null as empty, before calling equals.
        regionText.set(intent.getStringExtra("address1"));
        detailAddress.set(intent.getStringExtra("address2"));
        timeText.set(intent.getStringExtra("timeString"));
        pickupTime = intent.getStringExtra("time");
        areaId = intent.getIntExtra("areaId", 0);
    }

    public void onBackClick(View view) {
        activity.finish();
    }


    public void onExpressTypeClick(View view) {
        pickupType.set(1);
        Tracker mTracker = AppApplication.getPiwikTracker();
        if (mTracker != null) {
            TrackHelper.track().a("expressRecycleType", "sunfeng").a(mTracker);
        }

    }


    public void onSelfExpressClick(View view) {
        pickupType.set(2);

        Tracker mTracker = AppApplication.getPiwikTracker();
        if (mTracker != null) {
            TrackHelper.track().
                    a("android/chooseRecycleTypePage", "expressBySelf")
                    .a("expressRecycleType").a(mTracker);
        }


    }

    public void onAddressClick(View view) {
        // Does nothing until loadRegions has stored a non-empty region list.
        if (regions == null || regions.isEmpty()) {
            return;
        }
        // The dialog and its listener are built once and reused, so the provider keeps the region
        // list it got on first open.
        if (addressDialog == null) {
            addressDialog = new BottomDialog(activity);
            addressDialog.a().a(new AddressProvider(activity, regions));
            addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                StringBuilder stringBuilder = new StringBuilder();
                // Names are joined with no separator; e.g. a province and city with no county or
                // street give the two names run together, with areaId taken from the city below.
                stringBuilder.append(province == null ? "" : province.b)
                        .append(city == null ? "" : city.c)
                        .append(county == null ? "" : county.c)
                        .append(street == null ? "" : street.c);
                // the most specific selected level gives the area id
                if (street != null) {
                    areaId = street.a;
                } else if (county != null) {
                    areaId = county.a;
                } else if (city != null) {
                    areaId = city.a;
                } else if (province != null) {
                    areaId = province.a;
                }
                String address = stringBuilder.toString();
                // An empty result leaves the dialog open and regionText unchanged.
                if (!TextUtils.isEmpty(address)) {
                    regionText.set(address);
                    addressDialog.dismiss();
                }
            });
        }
        addressDialog.show();
        // Reports the shown dialog to the GrowingIO agent.
        VdsAgent.showDialog(addressDialog);
    }

    public void onTimeClick(View view) {
        // Silently ignored until loadRegions has created the time dialog.
        if (selectDialog != null)
            selectDialog.showDialog();
    }

    public void onSubmitClick(View view) {

        // Only type 1 needs an address. Detail is checked before region, so with both missing the
        // user sees the detail prompt first.
        if (pickupType.get() == 1 && TextUtils.isEmpty(detailAddress.get())) {
            ToastUtils.showStoreRecoverToast(activity, "请填写详细地址");
            return;
        } else if (pickupType.get() == 1 && (TextUtils.isEmpty(regionText.get()) || regionText.get().equals("请选择省市区"))) {
            ToastUtils.showStoreRecoverToast(activity, "请选择省市区");
            return;
        }

        // Keys match the constructor's reads, so this result can be passed back as the launching
        // intent.
        Intent intent = new Intent();
        intent.putExtra("type", pickupType.get());
        intent.putExtra("address1", regionText.get());
        intent.putExtra("address2", detailAddress.get());
        intent.putExtra("time", pickupTime);
        intent.putExtra("timeString", timeText.get());
        intent.putExtra("areaId", areaId);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();

        // finish() only schedules closing, so the fields are still readable for tracking
        // afterwards.
        if (pickupType.get() == 1) {
            Tracker mTracker = AppApplication.getPiwikTracker();
            if (mTracker != null) {
                TrackHelper.track().a("android/chooseRecycleTypePage",
                        "ChangeAddress/" + regionText.get() + detailAddress.get())
                        .a("expressRecycleType").a(mTracker);
            }
        }
    }

    public void loadRegions() {
        // Regions are loaded first and the express dates are requested inside flatMap, so the time
        // dialog exists only after both succeed. An error is swallowed and leaves the time click
        // inert.
        commonService.getAllRegions()
                .compose(RxUtil.transformList(activity))
                .flatMap(regionEntities -> {
                    // Stored before the dates request, so the address dialog still works if that
                    // request fails.
                    regions = regionEntities;
                    return orderService.getExpressDates()
                            .compose(RxUtil.transformList(activity));
                })
                .subscribe(expressDatas -> {
                    expressDates = expressDatas;
                    // A new dialog per successful load; its default entry replaces the time that
                    // came from the intent.
                    selectDialog = new SelectDialog(activity, expressDates, "取件时间");
                    timeText.set(selectDialog.getDefaultDateString());
                    pickupTime = selectDialog.getDefaultTime();
                    selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onItemSelected(LeftSelectEntity leftSelectEntity, RightSelectEntity rightSelectEntity) {

                            // Logged before timeText changes, so the event carries both the
                            // previous and the new label.
                            Tracker mTracker = AppApplication.getPiwikTracker();
                            if (mTracker != null) {
                                TrackHelper.track().
                                        a("android/chooseRecycleTypePage",
                                                "expressTimeBefore/" + timeText.get() + ";" +
                                                        "current/" + leftSelectEntity.getDateString() + " " +
                                                        rightSelectEntity.getDateString())
                                        .a("expressRecycleType").a(mTracker);
                            }

                            timeText.set(leftSelectEntity.getDateString() + " " + rightSelectEntity.getDateString());
                            // Joins the date with the right entry's stamp plus ":00:00"; e.g. a
                            // date d and stamp 14 give "d 14:00:00".
                            pickupTime = leftSelectEntity.getDate() + " " + rightSelectEntity.getTimeStamp() + ":00:00";
                        }

                        // Selection from the right column alone is ignored on this screen.
                        @Override
                        public void onItemSelected(RightSelectEntity rightSelectEntity) {

                        }
                    });
                }, throwable -> {

                });
    }
}
