/*
 * Backs the pickup-appointment screen through data binding. The bound fields hold the displayed
 * region, address and pickup time, while regionId and pickupTime hold the values actually sent.
 * Either loadRegions or loadOrderInfo must run first, because both fill regions and create
 * timeDialog; until then the address and time picker clicks do nothing. loadOrderInfo also
 * pre-fills the fields from an existing pickup. onSubmitClick checks the three fields, then posts
 * a new booking or a modification depending on activity.isAppoint, and on code "200" broadcasts a
 * refresh, returns RESULT_OK and closes the activity.
 */
package qualador.aihuishouapp.recycle.activity.order.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.ExpressPickupInfoEntity;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import chihane.jdaddressselector.BottomDialog;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AppointSfExpressViewModel {
    public ObservableInt selectedIndex = new ObservableInt(0);
    /**
     * Starts as a placeholder string; onSubmitClick compares against this exact literal to detect
     * that no region was chosen, so the two must stay identical.
     */
    public ObservableField<String> regionText = new ObservableField<>("选择省/市/区");
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> pickupTimeText = new ObservableField<>("");
    public AppointSfExpressActivity activity;
    @Inject
    CommonService commonService;
    @Inject
    OrderService orderService;
    /**
     * Filled by either load method and stays null until the regions request succeeds;
     * showAddressPicker refuses to open while it is null or empty.
     */
    List<RegionEntity> regions;
    /**
     * Built lazily on the first picker open and reused afterwards, so later opens keep the same
     * provider and listener.
     */
    BottomDialog addressDialog;
    String orderNo;
    /**
     * Server-format pickup time sent as pickupDt or pickupDate, while pickupTimeText holds only
     * the displayed form.
     */
    String pickupTime;
    /**
     * Id of the most specific region known. It starts from the areaId intent extra (0 if absent)
     * and is overwritten by picker selections or loaded pickup info.
     */
    int regionId;
    List<ExpressDate> expressDates;
    /**
     * Null until the dates request completes, so onTimePickerClick silently ignores taps before
     * then.
     */
    SelectDialog timeDialog;

    public AppointSfExpressViewModel(AppointSfExpressActivity activity) {
        this.activity = activity;
        // Must run before any load method, since commonService and orderService stay null until
        // this call fills them.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.orderNo = activity.orderNo;
        this.regionId = activity.getIntent().getIntExtra("areaId", 0);
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void showAddressPicker(View view) {
        // Regions come from an async request, so taps before it finishes, or after it failed, do
        // nothing.
        if (regions == null || regions.isEmpty()) return;
        if (addressDialog == null) {
            addressDialog = new BottomDialog(activity);
            addressDialog.a().a(new AddressProvider(activity, regions));
            addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
                // Joins the selected levels with "/" and skips null ones. For example, with only
                // province and city selected, the text is the province part, "/", then the city
                // part.
                String text =
                        (province == null ? "" : province.b) + (city == null ? "" : "/" + city.c) +
                                (county == null ? "" : "/" + county.c) + (street == null ? "" : "/" + street.c);
                // Takes the id from the deepest non-null level, so selecting down to street sends
                // the street's id; if every level is null, regionId keeps its previous value.
                if (street != null) {
                    regionId = street.a;
                } else if (county != null) {
                    regionId = county.a;
                } else if (city != null) {
                    regionId = city.a;
                } else if (province != null) {
                    regionId = province.a;
                }
                // With nothing selected the text is empty, so the dialog stays open and the
                // displayed region is unchanged.
                if (!TextUtils.isEmpty(text)) {
                    regionText.set(text);
                    addressDialog.dismiss();
                }
            });
        }
        addressDialog.show();
        VdsAgent.showDialog((Dialog) addressDialog);
    }

    public void onTimePickerClick(View view) {
        if (timeDialog != null) {
            timeDialog.showDialog();
        }
    }

    public void onSubmitClick(View view) {
        // Still showing the initial placeholder means no region was ever picked or loaded.
        if ("选择省/市/区".equals(regionText.get())) {
            ToastUtil.showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(addressText.get())) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(pickupTimeText.get())) {
            ToastUtil.showToast("请选择取件时间");
            return;
        }
        // Raw map of request fields. The key names differ between the two endpoints, so each
        // branch fills its own set.
        Map map = new HashMap();
        // True means a new booking; false modifies an existing one.
        if (activity.isAppoint) {
            map.put("pickupDt", pickupTime);
            map.put("regionId", regionId);
            map.put("address", addressText.get());
            map.put("expressCoopId", 1);
            map.put("orderNo", orderNo);
            orderService.saveExpressReverseLogistics(map)
                    .compose(RxUtil.transformBaseDismiss(activity))
                    .subscribe(object -> {
                        // The response arrives untyped and is cast to BaseResponseEntity.
                        BaseResponseEntity baseResponseEntity = (BaseResponseEntity) object;
                        // Only code "200" counts as success; anything else shows the server
                        // message and leaves the screen open for another try.
                        if (("200").equals(baseResponseEntity.getCode())) {
                            // Posts the plain string event so subscribers can refresh the order
                            // list before this screen closes.
                            EventBus.getDefault().post("updateOrderList");
                            Intent intent = new Intent();
                            intent.putExtra("result", "success");
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            ToastUtil.showToast(baseResponseEntity.getMessage());
                        }
                    }, throwable -> {
                        LogUtils.logError((Throwable) throwable);
                        ToastUtil.showToast(((Throwable) throwable).getMessage());
                    });

        } else {//修改预约
            // The modify endpoint takes the same values under the keys pickupDate and districtId
            // instead of pickupDt and regionId.
            map.put("pickupDate", pickupTime);
            map.put("districtId", regionId);
            map.put("address", addressText.get());
            map.put("orderNo", orderNo);
            orderService.modifyExpressPickupInfo(map).compose(RxUtil.transformBaseDismiss(activity))
                    .subscribe(object -> {
                        BaseResponseEntity baseResponseEntity = (BaseResponseEntity) object;
                        if (("200").equals(baseResponseEntity.getCode())) {
                            EventBus.getDefault().post("updateOrderList");
                            Intent intent = new Intent();
                            intent.putExtra("result", "success");
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            ToastUtil.showToast(baseResponseEntity.getMessage());
                        }
                    }, throwable -> {
                        ToastUtil.showToast(((Throwable) throwable).getMessage());
                    });
        }
    }

    public void loadRegions() {
        // Fetches regions first and then chains the pickup dates through flatMap, so dates are
        // requested only after regions succeed. A failure in either is swallowed by the empty
        // error handler and leaves timeDialog null.
        commonService.getAllRegions().compose(RxUtil.transformList(activity))
                .flatMap(list -> {
                    this.regions = (List) list;
                    return orderService.getExpressDates().compose(RxUtil.transformList(activity));
                })
                .subscribe(list -> {
                    expressDates = (List) list;
                    // Creating the dialog here, after both lists arrive, is what enables
                    // onTimePickerClick.
                    timeDialog = new SelectDialog(activity, expressDates, "取件时间");
                    // Takes the dialog's default slot so a new booking can be submitted without
                    // opening the picker.
                    pickupTimeText.set(timeDialog.getSelectedText());
                    pickupTime = timeDialog.getSelectedTime();
                    timeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        // The single-argument callback is ignored; only the date-and-time pair
                        // below updates the selection.
                        @Override
                        public void onItemSelected(RightSelectEntity rightSelectEntity) {
                        }

                        @Override
                        public void onItemSelected(LeftSelectEntity actionMonth, RightSelectEntity time) {
                            pickupTimeText.set(actionMonth.getDateString() + " " + time.getDateString());
                            // The time part is getTimeStamp() followed by ":00:00", so a value of
                            // 14 produces the date, a space, then 14:00:00.
                            AppointSfExpressViewModel.this.pickupTime = actionMonth
                                    .getDate()
                                    + " " + time.getTimeStamp() + ":00:00";
                        }
                    });
                }, throwable -> {
                });
    }

    public void loadOrderInfo() {
        // Runs independently of the regions-and-dates chain below, so the two requests may finish
        // in either order.
        orderService.getExpressPickupInfo(orderNo).compose(RxUtil.transformSingleton(activity))
                .subscribe(object -> {
                    ExpressPickupInfoEntity expressPickupInfoEntity = (ExpressPickupInfoEntity) object;
                    String name = expressPickupInfoEntity.getContactName();
                    String phone = expressPickupInfoEntity.getContactMobile();
                    // Contact details are masked only when UserUtils.isIdentitySet() is true.
                    if (UserUtils.isIdentitySet()) {
                        phone = CommonUtil.maskString(3, 7, phone);
                        if (!TextUtils.isEmpty(name)) {
                            // Names of 2 or 3 characters are masked with (0, 1) and names of 4
                            // with (0, 2); other lengths are shown unmasked.
                            if (name.length() == 2 || name.length() == 3) {
                                name = CommonUtil.maskString(0, 1, name);
                            } else if (name.length() == 4) {
                                name = CommonUtil.maskString(0, 2, name);
                            }
                        }
                    }
                    activity.binding.senderInfoTextView.setText(name + "  " + phone);
                    // Builds the same slash-joined form as the picker, skipping null levels; if
                    // all three names are null the string is empty.
                    String address = (expressPickupInfoEntity.getProvinceName() == null ? "" :
                            expressPickupInfoEntity.getProvinceName()) + (expressPickupInfoEntity.getCityName() == null ? "" :
                            "/" + expressPickupInfoEntity.getCityName()) + (expressPickupInfoEntity.getDistrictName() == null ? ""
                            : "/" + expressPickupInfoEntity.getDistrictName());
                    // Picks the deepest non-null id, district before city before province, as the
                    // picker does; if all are null, regionId keeps the intent value.
                    if (expressPickupInfoEntity.getDistrictId() != null) {
                        regionId = expressPickupInfoEntity.getDistrictId();
                    } else if (expressPickupInfoEntity.getCityId() != null) {
                        regionId = expressPickupInfoEntity.getCityId();
                    } else if (expressPickupInfoEntity.getProvinceId() != null) {
                        regionId = expressPickupInfoEntity.getProvinceId();
                    }
                    pickupTimeText.set(expressPickupInfoEntity.getPickupTimeString());
                    // Kept exactly as the server returned it, so resubmitting without touching the
                    // picker sends the existing time.
                    pickupTime = expressPickupInfoEntity.getPickupTime();
                    // Region and address are filled only when a region name exists; otherwise the
                    // placeholder stays and submit asks for a region.
                    if (!TextUtils.isEmpty(address)) {
                        regionText.set(address);
                        addressText.set(expressPickupInfoEntity.getAddress());
                        if (expressPickupInfoEntity.getAddress() != null) {
                            // Places the cursor at the end of the pre-filled address.
                            activity.binding.inputEditText.setSelection(expressPickupInfoEntity.getAddress().length());
                        }
                    }
                }, throwable -> {
                });
        // Same chain as loadRegions but uses the order-specific modify-dates endpoint and
        // pre-selects no slot, so the time loaded from the order stays displayed.
        commonService.getAllRegions().compose(RxUtil.transformList(activity))
                .flatMap(list -> {
                    this.regions = (List) list;
                    return orderService.getAvailableExpressPickupModifyDates(orderNo).compose(RxUtil.transformList(activity));
                })
                .subscribe(list -> {
                    expressDates = (List) list;
                    timeDialog = new SelectDialog(activity, expressDates, "取件时间");
                    timeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onItemSelected(RightSelectEntity rightSelectEntity) {
                        }

                        @Override
                        public void onItemSelected(LeftSelectEntity actionMonth, RightSelectEntity time) {
                            pickupTimeText.set(actionMonth.getDateString() + " " + time.getDateString());
                            AppointSfExpressViewModel.this.pickupTime = actionMonth
                                    .getDate()
                                    + " " + time.getTimeStamp() + ":00:00";
                        }
                    });
                }, throwable -> {
                });
    }
}
