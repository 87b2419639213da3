/*
 * Decides how to open the phone inspection flow and, when needed, fetches its data first. start()
 * picks a path from the cached product in AppConfig and two saved test-URL flags: open the home
 * tab, go straight to the permission check, or run loadPhoneCheckData(). That method chains five
 * requests in order, and each later step reads the productId field set by the first. It stores the
 * product, names and ordered inspection items in AppConfig before checking permissions and
 * starting HomeActivity.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.exception.UnSupportException;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 开始手机质检帮助类
 */
public class PhoneCheckHelper {

    /**
     * Filled by the inject call in the constructor, so both services are ready before start() can
     * run.
     */
    @Inject
    protected PhoneCheckService phoneCheckService;
    @Inject
    ProductService productService;

    Activity activity;
    /**
     * Set from the first response in loadPhoneCheckData and read by every later request; start()
     * uses a local of the same name instead.
     */
    Integer productId;
    /**
     * Sku properties from the latest sku response, sorted by order and walked when appProperties
     * is built.
     */
    List<SkuPropertyEntity> skuProperties;
    /**
     * Rebuilt from empty on each app-keys step, then handed to AppConfig.
     */
    List<AppProperty> appProperties;

    public PhoneCheckHelper(Activity activity) {
        this.activity = activity;
        AppApplication.getInstance().getPhoneCheckComponent().inject(this);
    }

    /**
     * Either test-URL flag forces a fresh load with the test item position reset to 0, ignoring
     * any cached product. Otherwise a cached id of -1 opens the home tab, a cached product skips
     * the network, and with neither the data is loaded.
     */
    public void start() {
        ProductEntity product = AppConfig.getProduct();
        Integer productId = AppConfig.getProductId(null);
        boolean isTestUrl = SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_KEY", false);
        boolean isEverChanged =
                SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_EVER_CHANGED", false);
        if (isTestUrl) {
            AppConfig.setCurrentTestItemPos(0);
            loadPhoneCheckData();
        } else if (isEverChanged) {
            AppConfig.setCurrentTestItemPos(0);
            loadPhoneCheckData();
        } else {
            // The null check matters because comparing the Integer with -1 unboxes it.
            if (productId != null && productId == -1) {
                openRouterHome();
            } else if (product != null) {
                checkPermissionsThenEnter(activity);
            } else {
                loadPhoneCheckData();
            }
        }
    }

    private void loadPhoneCheckData() {
        // flatMap runs the steps one after another, so a failure in any step skips the rest and
        // goes to the error handler below.
        phoneCheckService.getProductByDevice(DeviceUtils.getDeviceBrand(), DeviceUtils.getDeviceModel())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(productEntityBaseResponse -> {
                    // Code 200 with data stores the product id here and in AppConfig, then fetches
                    // its sku properties. Code 100007 becomes an UnSupportException and any other
                    // code a plain Throwable; both end in the home tab.
                    if (200 == productEntityBaseResponse.getCode() &&
                            productEntityBaseResponse.getData() != null) {
                        productId = productEntityBaseResponse.getData().getIdProduct();
                        AppConfig.setProductId(productId);
                        return phoneCheckService.getSkuProperties(true, productId)
                                .retryWhen(new RetryWithDelay());
                    } else if (100007 == productEntityBaseResponse.getCode()) {
                        return Observable.error(
                                new UnSupportException(productEntityBaseResponse.getResultMessage()));
                    }
                    return Observable.error(new Throwable(productEntityBaseResponse.getResultMessage()));
                }).flatMap(skuPropertyResponse -> {
            if (200 == skuPropertyResponse.getCode()) {
                skuProperties = skuPropertyResponse.getData();
                // Ascending by order, e.g. orders 3, 1, 2 become 1, 2, 3, the order the matching
                // loop walks.
                Collections.sort(skuProperties, (o1, o2) -> o1.getOrder() - o2.getOrder());
                return phoneCheckService.getPriceProperty(productId)
                        .retryWhen(new RetryWithDelay());
            }
            return Observable.error(new Throwable(skuPropertyResponse.getResultMessage()));
        }).flatMap(priceNameResponse -> {
            if (200 == priceNameResponse.getCode()) {
                PricePropertyEntity pricePropertyEntity = priceNameResponse.getData();
                String productName = pricePropertyEntity.getProductName();
                String brandName = pricePropertyEntity.getManufactor().getName();
                // Empty names are stored as empty strings, so the previous product's name is
                // always overwritten.
                if (!TextUtils.isEmpty(productName)) {
                    AppConfig.setProductName(productName);
                } else {
                    AppConfig.setProductName("");
                }
                if (!TextUtils.isEmpty(brandName)) {
                    AppConfig.setBrandName(brandName);
                } else {
                    AppConfig.setBrandName("");
                }
                return phoneCheckService.getAppKeysMap(productId).retryWhen(new RetryWithDelay());
            } else {
                return Observable.error(new Throwable(priceNameResponse.getResultMessage()));
            }
        }).flatMap(appKeysMapResponse -> {
            if (200 == appKeysMapResponse.getCode()) {
                List<AppKeysMapEntity> appKeysMapEntities = appKeysMapResponse.getData();
                // For each sku property, only the first app-keys entry whose price name id equals
                // the property id is used; each of its short codes becomes an app-tested property,
                // kept only if it has a non-empty property name.
                appProperties = new ArrayList<>();
                for (SkuPropertyEntity skuProperty : skuProperties) {
                    AppProperty appProperty = null;
                    for (AppKeysMapEntity appKeysMapEntity : appKeysMapEntities) {
                        if (appKeysMapEntity.getPriceNameId().equals(skuProperty.getId())) {
                            for (String shortAppNameCode : appKeysMapEntity
                                    .getShortAppNameCodes()) {
                                appProperty = new AppProperty(shortAppNameCode,
                                        true);
                                appProperty.setSkuProperty(skuProperty);
                                if (!TextUtils.isEmpty(appProperty.getPropertyName())) {
                                    appProperties.add(appProperty);
                                } else {
                                    appProperty = null;
                                }
                            }
                            break;
                        }
                    }
                    // appProperty holds only the last code tried, so this manual fallback is added
                    // when no entry matched, the entry had no codes, or its last code had an empty
                    // name; e.g. codes A and B with B nameless add A and the fallback.
                    if (appProperty == null) {
                        AppProperty noAppProperty = new AppProperty(skuProperty.getName(), false);
                        noAppProperty.setSkuProperty(skuProperty);
                        if (!TextUtils.isEmpty(noAppProperty.getPropertyName())) {
                            appProperties.add(noAppProperty);
                        }
                    }
                }

                Collections.sort(appProperties);

                //检测最后一个App质检项
                for (int i = 0; i < appProperties.size() - 1; i++) {
                    AppProperty appProperty = appProperties.get(i);
                    AppProperty nextAppProperty = appProperties.get(i + 1);

                    if (appProperty.getTestByApp()) {
                        if (!nextAppProperty.getTestByApp()) {
                            appProperty.setLastOne(true);
                            break;
                        }
                    }
                }
                AppConfig.setAppProperties(appProperties);
                // This request uses another retry helper and its response carries the code as a
                // string, hence the "200" string compare and getMessage below.
                return productService.getProduct(productId).retryWhen(new ApiUtils.RetryWithDelay());
            } else {
                return Observable.error(new Throwable(appKeysMapResponse.getResultMessage()));
            }
        }).flatMap((singletonResponseEntity) -> {
            if ("200".equals(singletonResponseEntity.getCode())) {
                return Observable.just(singletonResponseEntity.getData());
            } else {
                return Observable.error(new Throwable(singletonResponseEntity.getMessage()));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe((productEntity) -> {
                    // Runs on the main thread; the cached product lets a later start() without
                    // test-URL flags skip loading.
                    AppConfig.setProduct(productEntity);
                    checkPermissionsThenEnter(activity);
                }, throwable -> {
                    // Host or connection failures only show a toast; every other error, including
                    // an unsupported device, opens the home tab.
                    if (throwable instanceof UnknownHostException ||
                            throwable instanceof ConnectException) {
                        ToastUtils.showErrorToast(activity, "网络错误");
                        return;
                    }
                    openRouterHome();
                });
    }


    final void openRouterHome() {
        ARouterManage.openHomeTab();
    }

    /**
     * With a non-empty permission list, HomeActivity starts only when every requested permission
     * is granted, otherwise a toast asks for them; with no list it starts at once.
     */
    final void checkPermissionsThenEnter(Activity activity) {
        RxPermissions rxPermissions = RxPermissionUtil.getRxPermissions(activity);
        if (Permission.PHONE_CHECK != null && Permission.PHONE_CHECK.length > 0) {
            rxPermissions.request(Permission.PHONE_CHECK)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(activity, HomeActivity.class);
                            activity.startActivity(intent);
                        } else {
                            ToastUtils.showStoreRecoverToast(activity, "请授予相应权限，否则无法质检");
                        }
                    });
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
        }

    }


}
