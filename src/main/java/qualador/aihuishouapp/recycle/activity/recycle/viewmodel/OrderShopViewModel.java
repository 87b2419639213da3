/*
 * A view model for the in-store reservation screen: it fills observable fields that the layout
 * binds to with a shop, a product and a reservation time, and it handles the screen's clicks. The
 * constructor injects the services and runs init, which sets up the phone input, binds the given
 * shop or fetches the nearest one, looks up a product for this device, and fetches reservation
 * dates that build the time picker. A user who is not logged in verifies by SMS: once the phone
 * and the six-character code are both valid, the code is checked and the login user is fetched.
 * Sending an SMS may need an image captcha dialog. Submitting requires the login state, a shop id,
 * a product id and a start and end time, then opens the success screen.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.CountTimeUtil;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 到店回收预约
 */
public class OrderShopViewModel {
  /**
   * Shop and time texts bound by the layout; each starts empty, so the view shows nothing until
   * bindShop or the time picker fills it.
   */
  public ObservableField<String> shopName = new ObservableField<>("");
  public ObservableField<String> shopAddress = new ObservableField<>("");
  public ObservableField<String> shopMobile = new ObservableField<>("");
  public ObservableField<String> distanceText = new ObservableField<>("");
  public ObservableField<String> reservationTime = new ObservableField<>("");

  /**
   * Product texts are filled by loadProductByDevice or loadProduct; the price is turned into text
   * by string concatenation.
   */
  public ObservableField<String> productName = new ObservableField<>("");
  public ObservableField<String> productPrice = new ObservableField<>("");

  /**
   * productLoaded is set by either product loader. loggedIn gates onSubmitOrder, which does
   * nothing at all while it is false.
   */
  public ObservableBoolean productLoaded = new ObservableBoolean(false);
  public ObservableBoolean loggedIn = new ObservableBoolean(false);

  /**
   * nearestVisibility follows the shop's nearest flag in bindShop. productChangeVisibility is
   * VISIBLE while productId equals initialProductId and GONE once loadProduct switches to a
   * different product.
   */
  public ObservableInt nearestVisibility = new ObservableInt(View.GONE);
  public ObservableInt productChangeVisibility = new ObservableInt(View.VISIBLE);

  /**
   * productId is the product sent with the order; initialProductId keeps the device-matched id so
   * loadProduct can tell whether the product has changed.
   */
  Integer productId;
  Integer initialProductId;
  /**
   * May stay null if no shop was passed in and loadShop fails, so onSubmitOrder, onCallShop and
   * onOpenMap check it first.
   */
  ShopEntity shop;
  /**
   * Replaced by each successful loadShopDates and handed to a new SelectDialog.
   */
  List<ShopDate> shopDates = new ArrayList<>();
  /**
   * Filled from the picker defaults or from a user selection; if either is empty, onSubmitOrder
   * refuses to submit and reloads the dates.
   */
  private String startTime;
  private String endTime;
  OrderShopActivity activity;
  ActivityShopOrderBinding binding;
  /**
   * Filled by the inject call in the constructor, so none of these may be used before that call
   * returns.
   */
  @Inject CommonService commonService;
  @Inject UserService userService;
  @Inject ProductService productService;
  @Inject OrderService orderService;

  /**
   * Created on first use and then reused, so its listener is attached only once.
   */
  ImageCodeDialog imageCodeDialog;
  /**
   * Null until the dates first arrive; onPickTime does nothing before then.
   */
  private SelectDialog selectDialog;

  public OrderShopViewModel(OrderShopActivity activity, ActivityShopOrderBinding binding,
      ShopEntity shop) {
    this.activity = activity;
    this.binding = binding;
    this.shop = shop;
    // Injection has to come before init, because init calls the services right away.
    AppApplication.getInstance().getApiComponent().inject(this);
    init();
  }

  /**
   * The shop binding may happen at once, while the product and date requests run in parallel and
   * update the fields from their own callbacks, in whatever order they return.
   */
  private void init() {
    setupPhoneInput();
    if (shop != null) {
      bindShop(shop);
    } else {
      loadShop();
    }
    loadProductByDevice();
    loadShopDates();
  }

  /**
   * Asks for the nearest shop by location code and coordinates, attaches a formatted distance and
   * the nearest flag so bindShop shows both, and binds it. Errors are dropped without notice,
   * leaving shop null, so a later submit asks the user to pick a shop.
   */
  private void loadShop() {
    commonService.getNearestShop(AppApplication.getInstance().getLocationCode(),
        UserUtils.getLatitude(), UserUtils.getLongitude())
        .compose(RxUtil.transformSingletonChecked(activity)).subscribe(new Consumer() {
      @Override
      public void accept(Object response)
          throws Exception {
        SingletonResponseEntity<ShopEntity> singletonResponseEntity = (SingletonResponseEntity) response;
        if (singletonResponseEntity != null && singletonResponseEntity.getData() != null) {
          ShopEntity shop = singletonResponseEntity.getData();
          OrderShopViewModel.this.shop = shop;
          String distanceStr = ShopRecyclerViewAdapter
              .formatDistance(shop.getLatitude().floatValue(), shop.getLongitude().floatValue());
          shop.setDistanceStr(distanceStr);
          shop.setNearest(true);
          bindShop(shop);
        }
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) throws Exception {
      }
    });
  }

  /**
   * Groups the phone digits 3, 4 and 4 with spaces, so an 11-digit number shows as three groups;
   * getNonSeparatorText gives the plain digits back to every request.
   */
  private void setupPhoneInput() {
    binding.phoneEdit.setSeparator(" ");
    binding.phoneEdit.setPattern(new int[] { 3, 4, 4 });
    binding.topPriceText.setText(Html.fromHtml(activity.getString(R.string.home_top_price_txt)));
    // A stored mobile number counts as logged in: the field is filled and locked, and no
    // verification stream is set up.
    if (!TextUtils.isEmpty(UserUtils.getUserMobile())) {
      loggedIn.set(true);
      binding.phoneEdit.setText(UserUtils.getUserMobile());
      binding.phoneEdit.setEnabled(false);
    } else {
      binding.phoneEdit.setEnabled(true);
      binding.verifyCodeEdit.setEnabled(true);
      loggedIn.set(false);
      // combineLatest emits only after both fields have emitted; the RxBinding text streams emit
      // the current text on subscription, so the combined value exists from the start.
      Observable.combineLatest(RxTextView.textChanges(binding.phoneEdit).map(new Function() {
        @Override public Object apply(Object o) throws Exception {
          CharSequence s = (CharSequence) o;
          // Valid when non-empty and the digits without separators pass isMobileNumber; as a side
          // effect the shop name view is enabled only while the number is valid.
          boolean matchesMobilePhoneNumberLocal = !TextUtils.isEmpty(s) && RegularUtils
              .isMobileNumber(binding.phoneEdit.getNonSeparatorText());
          if (matchesMobilePhoneNumberLocal) {
            binding.shopNameText.setEnabled(true);
          } else {
            binding.shopNameText.setEnabled(false);
          }
          return matchesMobilePhoneNumberLocal;
        }
      }), RxTextView.textChanges(binding.verifyCodeEdit).map(new Function() {
        @Override public Object apply(Object o) throws Exception {
          CharSequence s = (CharSequence) o;
          // The code counts as complete only at exactly six characters: "12345" gives false, and
          // "123456" gives true.
          return !TextUtils.isEmpty(s) && s.length() == 6;
        }
      }), new BiFunction() {
        @Override public Object apply(Object o, Object o2) throws Exception {
          Boolean mobile = (Boolean) o;
          Boolean sms = (Boolean) o2;
          return mobile && sms;
        }
      }).distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
          @Override
          public void accept(Object enabled) throws Exception {
          if ((boolean) enabled) {
            // The typed SMS code is what gets passed here as the code to check.
            verifyImageCaptcha(binding.verifyCodeEdit.getText().toString());
          }
          }
        });
    }
  }

  /**
   * Maps the device model and brand to a product. Responses pass through RetryWithDelay before the
   * code check, and then switch to the main thread for the field updates.
   */
  public void loadProductByDevice() {
    commonService.convertAmm(DeviceUtils.getDeviceModel(), DeviceUtils.getBrand())
        .compose(activity.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 1000))
        .flatMap(new Function() {
          @Override public Object apply(Object barrel) throws Exception {
            SingletonResponseEntity<ProductEntity> result = (SingletonResponseEntity) barrel;
            // Only code "200" with data gets through. Anything else becomes an error that the
            // empty error consumer swallows, leaving productId null, so a submit then asks the
            // user to choose a model.
            return ("200".equals(result.getCode()) && result.getData() != null) ? Observable.just(
                result.getData()) : Observable.error(new Throwable(result.getMessage()));
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer() {
          @Override public void accept(Object barrel) throws Exception {
            ProductEntity product = (ProductEntity) barrel;
            if (product != null) {
              productLoaded.set(true);
              productId = product.getIdProduct();
              // Both ids are set to the same value, so the change marker starts out VISIBLE.
              initialProductId = product.getIdProduct();
              productChangeVisibility.set(View.VISIBLE);
              productPrice.set(product.getMaxPrice() + "");
              productName.set(product.getProductName());
              GlideLoadImageMananger.getInstance().loadImage(binding.productImage, product.getProductImgUrl());
            }
          }
        }, new Consumer() {
          @Override
          public void accept(Object o) throws Exception {
          }
        });
  }

  /**
   * Loads a product by id and makes it the one that will be ordered. Only code "200" passes the
   * check, and the data itself is not null-checked before use.
   */
  public void loadProduct(Integer productId) {
    productService.getProduct(productId).compose(activity.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 1000))
        .flatMap(new Function() {
          @Override public Object apply(Object o) throws Exception {
            SingletonResponseEntity<com.qualador.officiallibrary.entity.ProductEntity> result =
                (SingletonResponseEntity) o;
            return "200".equals(result.getCode()) ? Observable.just(result)
                : Observable.error(new Throwable(result.getMessage()));
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Consumer<SingletonResponseEntity<com.qualador.officiallibrary.entity.ProductEntity>>() {
              @Override
              public void accept(
                  SingletonResponseEntity<com.qualador.officiallibrary.entity.ProductEntity> result)
                  throws Exception {
                com.qualador.officiallibrary.entity.ProductEntity productEntity = result.getData();
                productLoaded.set(true);
                OrderShopViewModel.this.productId = productEntity.getId();
                // A null-safe comparison with the device-matched id. For example, initial 5 and
                // loaded 5 give VISIBLE, loaded 7 gives GONE, and both null give VISIBLE.
                if (OrderShopViewModel.this.productId != null
                    ? OrderShopViewModel.this.productId.equals(initialProductId)
                    : initialProductId == null) {
                  productChangeVisibility.set(View.VISIBLE);
                } else {
                  productChangeVisibility.set(View.GONE);
                }
                productPrice.set(productEntity.getTopPrice() + "");
                productName.set(productEntity.getName());
                GlideLoadImageMananger.getInstance().loadImage(binding.productImage, productEntity.getImgUrl());
              }
            }, new Consumer<Throwable>() {
              // A failure here shows the message as a toast, unlike the device lookup, which stays
              // silent.
              @Override public void accept(Throwable throwable) throws Exception {
                ToastUtil.showToast(throwable.getMessage());
              }
            });
  }

  /**
   * Fetches the reservation dates, stores them and rebuilds the picker. It is called from init and
   * again from onSubmitOrder when no time is set. Null data keeps the old list and picker, and
   * errors are swallowed.
   */
  private void loadShopDates() {
    commonService.getReservationShopTimes()
        .compose(RxUtil.passThroughDismiss(activity))
        .subscribe(new Consumer() {
          @Override
          public void accept(Object response) throws Exception {
            ListResponseEntity<ShopDate> listResponse = (ListResponseEntity<ShopDate>) response;
            if (listResponse.getData() != null) {
              shopDates = listResponse.getData();
              showTimeDialog();
            }
          }
        }, new Consumer() {
          @Override
          public void accept(Object o) throws Exception {
          }
        });
  }

  /**
   * Copies the shop into the bound fields. A null shop is ignored and the previous binding stays.
   * The distance prefers the precomputed string and otherwise is computed from the shop's
   * coordinates; an empty result clears the text rather than showing the bare prefix.
   */
  public void bindShop(ShopEntity shop) {
    if (shop != null) {
      this.shop = shop;
      shopName.set(shop.getName());
      shopAddress.set(shop.getAddress());
      shopMobile.set(shop.getMobile());
      if (!TextUtils.isEmpty(shop.getDistanceStr())) {
        distanceText.set("距您" + shop.getDistanceStr());
      } else {
        String distanceStr = ShopRecyclerViewAdapter.formatDistance(this.shop.getLatitude().floatValue(),
            this.shop.getLongitude().floatValue());
        if (!TextUtils.isEmpty(distanceStr)) {
          distanceText.set("距您" + distanceStr);
        } else {
          distanceText.set("");
        }
      }
      nearestVisibility.set(shop.isNearest() ? View.VISIBLE : View.GONE);
      // The same default drawable is passed to both drawable slots of the image loader.
      ImageLoadFactory.getImageLoadManager()
          .loadImage(binding.shopImage, shop.getImgUrl(),
              R.drawable.icon_shop_order_image_default, R.drawable.icon_shop_order_image_default);
    }
  }

  /**
   * Despite its name, it only builds a fresh picker and adopts its default text, start and end, so
   * a submit can go through without the user ever opening the picker. The picker is shown later by
   * onPickTime.
   */
  final void showTimeDialog() {
    selectDialog = new SelectDialog(activity);
    selectDialog.setData(shopDates, "预约时间");
    this.reservationTime.set(selectDialog.getDefaultTimeText());
    startTime = selectDialog.getDefaultStartTime();
    endTime = selectDialog.getDefaultEndTime();

    selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
      @Override public void onItemSelected(LeftSelectEntity date, RightSelectEntity time) {
        // The shown text is the date string, a space, then the slot's time stamp; the chosen
        // slot's start and end replace the defaults.
        reservationTime.set(date.getDateString() + " " + time.getTimeStamp());
        startTime = time.getStartTime();
        endTime = time.getEndTime();
      }

      // The single-argument callback is left empty, so only date-plus-time selections change the
      // reservation.
      @Override public void onItemSelected(RightSelectEntity time) {
      }
    });
  }

  /**
   * The parameter receives the captcha URL from the SMS responses, or the data string from
   * refreshCaptcha. On each call the dialog is shown first and then loads the image. Cancel closes
   * it, confirm resends the SMS with the typed image code, and refresh fetches a new captcha.
   */
  private void showImageCodeDialog(String base64) {
    if (imageCodeDialog == null) {
      imageCodeDialog = new ImageCodeDialog(activity);
      imageCodeDialog.setClickListener(new ImageCodeDialog.OnClickListener() {
        @Override public void onClick(Dialog dialog, View view) {
          switch (view.getId()) {
            case R.id.tv_cancel:
              dialog.dismiss();
              break;
            case R.id.tv_sure:
              sendSmsCode(imageCodeDialog.getCode());
              break;
            case R.id.tv_refresh:
              refreshCaptcha();
              break;
          }
        }
      });
    }
    imageCodeDialog.show();
    imageCodeDialog.loadImage(base64);
  }

  /**
   * Guards the case where no captcha was ever needed, so the dialog was never created.
   */
  final void dismissImageCodeDialog() {
    if (imageCodeDialog != null) imageCodeDialog.dismiss();
  }

  /**
   * Requests an SMS code using the image code. The flatMap lets "200" and "1002" through as items
   * for the subscriber to handle, turns "1005" into a too-frequent error, and turns every other
   * code into a server error.
   */
  private void sendSmsCode(String imageCode) {
    commonService.getSmsCaptchaWithImage(binding.phoneEdit.getNonSeparatorText(), imageCode,
        EnumCaptchaType.SubmitOrder.getId())
        .compose(activity.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2000))
        .flatMap(new Function() {
          @Override
          public Object apply(Object objSmsSingletonResponseEntity)
              throws Exception {
            SingletonResponseEntity<CheckImageCaptchaEntity> smsSingletonResponseEntity =
                (SingletonResponseEntity) objSmsSingletonResponseEntity;
            if ("200".equals(smsSingletonResponseEntity.getCode())) {
              return Observable.just(smsSingletonResponseEntity);
            } else if ("1005".equals(smsSingletonResponseEntity.getCode())) {
              return Observable.error(new Throwable("获取短信验证码过于频繁"));
            } else if ("1002".equals(smsSingletonResponseEntity.getCode())) {
              return Observable.just(smsSingletonResponseEntity);
            } else {
              return Observable.error(new Throwable("服务器异常"));
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(new Action() {
          @Override public void run() throws Exception {
            activity.dismissLoadingDialog();
          }
        })
        .subscribe(new Consumer() {
          @Override
          public void accept(Object response) throws Exception {
            SingletonResponseEntity smsSingletonResponseEntity =
                (SingletonResponseEntity) response;
            if ("200".equals(smsSingletonResponseEntity.getCode())) {
              ToastUtils.showOkToast(activity.getApplicationContext(), "验证码已发送，请耐心等待");
              CountTimeUtil.getInstance().start();
              dismissImageCodeDialog();
            } else if ("1002".equals(smsSingletonResponseEntity.getCode())) {
              if (imageCodeDialog != null) {
                imageCodeDialog.setTip("图片验证码校验不通过");
              }
              if (smsSingletonResponseEntity != null && smsSingletonResponseEntity.getData() != null) {
                CheckImageCaptchaEntity captcha = (CheckImageCaptchaEntity) smsSingletonResponseEntity.getData();
                showImageCodeDialog(captcha.getCaptchaUrl());
              }
            }
          }
        }, new Consumer() {
          // Any error closes the captcha dialog, so the user has to start again from onSendCode.
          @Override public void accept(Object o) throws Exception {
            Throwable t = (Throwable) o;
            dismissImageCodeDialog();
            ToastUtils.showErrorToast(activity.getApplicationContext(), t.getLocalizedMessage());
          }
        });
  }

  /**
   * Fetches a new image captcha and loads it into the reused dialog. A null error message is
   * replaced by an empty string before the toast.
   */
  final void refreshCaptcha() {
    commonService.getImageCaptcha().compose(RxUtil.transformSingletonChecked(activity))
        .subscribe(new Consumer() {
          @Override
          public void accept(Object response) throws Exception {
            SingletonResponseEntity<String> singletonResponseEntity =
                (SingletonResponseEntity) response;
            if (!TextUtils.isEmpty(singletonResponseEntity.getData())) {
              showImageCodeDialog(singletonResponseEntity.getData());
            }
          }
        }, new Consumer() {
          @Override public void accept(Object o) throws Exception {
            Throwable t = (Throwable) o;
            ToastUtils.showErrorToast(activity, t.getLocalizedMessage() == null ? "" : t.getLocalizedMessage());
          }
        });
  }

  /**
   * Checks the SMS code for the typed phone number and, on "200", chains straight into fetching
   * the login user, so one subscription covers both steps. Any other code becomes an ApiException
   * with a wrong-code message.
   */
  public void verifyImageCaptcha(String openId) {
    commonService.checkSmsCaptcha(binding.phoneEdit.getNonSeparatorText(),
        openId,
        EnumCaptchaType.SubmitOrder.getId())
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2000))
        .compose(activity.bindToLifecycle())
        .flatMap(new Function() {
          @Override
          public Object apply(Object object) throws Exception {
            BaseResponseEntity baseResponseEntity = (BaseResponseEntity) object;
            if ("200".equals(baseResponseEntity.getCode())) {
              return userService.getLoginUser();
            } else {
              return Observable.error(new ApiException(baseResponseEntity.getCode(), "验证码错误请重新输入"));
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(new Action() {
          @Override public void run() throws Exception {
            activity.dismissLoadingDialog();
          }
        })
        .subscribe(new Consumer() {
          @Override public void accept(Object response) throws Exception {
            SingletonResponseEntity<LoginUserEntity> singletonResponseEntity =
                (SingletonResponseEntity) response;
            // A "200" login response saves the user, marks the view logged in, then refills and
            // locks the phone field from the stored mobile. Other codes are ignored without
            // notice.
            if ("200".equals(singletonResponseEntity.getCode())) {
              UserUtils.saveLoginUser(singletonResponseEntity.getData());
              loggedIn.set(true);
              binding.phoneEdit.setText(UserUtils.getUserMobile());
              binding.phoneEdit.setEnabled(false);
            }
          }
        }, new Consumer() {
          @Override public void accept(Object o) throws Exception {
            Throwable t = (Throwable) o;
            ToastUtils.showErrorToast(activity, t.getLocalizedMessage());
          }
        });
  }

  /**
   * Checks in order: login, shop id, product, then time. Each missing item shows a toast and
   * returns, except login, which returns silently. A missing time also refetches the dates so the
   * picker gets defaults again.
   */
  public void onSubmitOrder(View view) {
    if (loggedIn.get()) {
      if (shop != null && shop.getId() != null) {
        if (productId == null) {
          ToastUtils.showToast(activity, "请选择回收机型");
          return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
          ToastUtils.showToast(activity, "请选择预约时间");
          loadShopDates();
          return;
        }

        activity.showLoadingDialog();

        Map<String, Object> param = new HashMap<>();
        param.put("shopId", shop.getId());
        param.put("productId", productId);
        param.put("startTime", startTime);
        param.put("endTime", endTime);

        // observeOn comes before the flatMap, so the code check and the EventBus post run on the
        // main thread.
        orderService.createShopReservationOrder(param)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2000))
            .compose(activity.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Function<SingletonResponseEntity, ObservableSource<ShopOrderEntity>>() {
              @Override public ObservableSource<ShopOrderEntity> apply(
                  SingletonResponseEntity o) throws Exception {
                Observable<ShopOrderEntity> flowable;
                // "200" passes the order entity on. "1047" posts a refresh event and then fails
                // with the server message. "1010" fails with a not-logged-in message. Every other
                // code fails with the server message.
                if ("200".equals(o.getCode())) {
                  flowable = Observable.just(((ShopOrderEntity) o.getData()));
                } else if ("1047".equals(o.getCode())) {
                  EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                  flowable = Observable.error(new ApiException(o.getCode(), o.getMessage()));
                } else if ("1010".equals(o.getCode())) {
                  flowable = Observable.error(new ApiException(o.getCode(), "未登录"));
                } else {
                  flowable = Observable.error(new ApiException(o.getCode(), o.getMessage()));
                }
                return flowable;
              }
            })
            .doAfterTerminate(new Action() {
              @Override public void run() throws Exception {
                activity.dismissLoadingDialog();
              }
            })
            .subscribe(new Consumer<ShopOrderEntity>() {
              @Override public void accept(ShopOrderEntity shopOrderEntity) throws Exception {
                PiwikUtil.trackEvent("basicInfo",
                    "reservationclick;reservemobile/" + shopOrderEntity.getMobile(),
                    "android/shopreservation");
                EventBus.getDefault().post(new ShopOrderEvent("refresh"));
                ShopOrderSuccessActivity.start(activity, shopOrderEntity);
                activity.finish();
              }
            }, new Consumer() {
              @Override public void accept(Object throwable) throws Exception {
                Throwable t = (Throwable) throwable;
                ToastUtils.showErrorToast(activity, t.getMessage());
              }
            });
      } else {
        ToastUtils.showToast(activity, "请选择预约门店");
      }
    }
  }

  /**
   * Requests an SMS code without an image code, with the loading dialog shown first and hidden
   * when the request ends. Here "1003", rather than "1002", passes through and opens the image
   * captcha dialog, while "1002" falls into the generic server error.
   */
  public void onSendCode(View view) {
    PiwikUtil.trackEvent("basicInfo", "vcodeclick", "android/shopreservation");
    activity.showLoadingDialog();
    commonService.getSmsCaptcha(binding.phoneEdit.getNonSeparatorText(),
        EnumCaptchaType.SubmitOrder.getId())
        .compose(activity.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2000))
        .flatMap(new Function() {
          @Override
          public Object apply(Object objSmsSingletonResponseEntity)
              throws Exception {
            SingletonResponseEntity<CheckImageCaptchaEntity> smsSingletonResponseEntity =
                (SingletonResponseEntity) objSmsSingletonResponseEntity;
            if ("200".equals(smsSingletonResponseEntity.getCode())) {
              return Observable.just(smsSingletonResponseEntity);
            } else if ("1005".equals(smsSingletonResponseEntity.getCode())) {
              return Observable.error(new Throwable("获取短信验证码过于频繁"));
            } else if ("1003".equals(smsSingletonResponseEntity.getCode())) {
              return Observable.just(smsSingletonResponseEntity);
            } else {
              return Observable.error(new Throwable("服务器异常"));
            }
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(new Action() {
          @Override public void run() throws Exception {
            activity.dismissLoadingDialog();
          }
        })
        .subscribe(new Consumer() {
          @Override
          public void accept(Object response) throws Exception {
            SingletonResponseEntity smsSingletonResponseEntity =
                (SingletonResponseEntity) response;
            if ("200".equals(smsSingletonResponseEntity.getCode())) {
              // Success names the digits the code was sent to and starts the shared countdown.
              ToastUtils.showOkToast(activity, "验证码已发送至" + binding.phoneEdit.getNonSeparatorText());
              CountTimeUtil.getInstance().start();
            } else if ("1003".equals(smsSingletonResponseEntity.getCode())) {
              if (smsSingletonResponseEntity != null && smsSingletonResponseEntity.getData() != null) {
                CheckImageCaptchaEntity captcha = (CheckImageCaptchaEntity) smsSingletonResponseEntity.getData();
                showImageCodeDialog(captcha.getCaptchaUrl());
              }
            }
          }
        }, new Consumer() {
          @Override public void accept(Object o) throws Exception {
            Throwable t = (Throwable) o;
            ToastUtils.showErrorToast(activity, t.getLocalizedMessage());
          }
        });
  }

  /**
   * Opens the shop chooser in selection mode with the current shop name. The result comes back to
   * the activity under request code 1026.
   */
  public void onChangeShop(View view) {
    PiwikUtil.trackEvent("basicInfo", "changeshopclick", "android/shopreservation");
    Intent intent = new Intent(activity, ShopCheckActivity.class);
    intent.putExtra("isSelectStore", true);
    intent.putExtra("shopName", shopName.get());
    activity.startActivityForResult(intent, 1026);
  }

  /**
   * Starts the category chooser with the arguments 1 and 1001; the result goes back to the
   * activity.
   */
  public void onChooseCategory(View view) {
    // 选择机型
    CategoryChooseActivity.startForResult(activity, 1, 1001);
  }

  /**
   * Does nothing until loadShopDates has built the picker at least once.
   */
  public void onPickTime(View view) {
    if (selectDialog != null) {
      selectDialog.showPicker();
    }
  }

  /**
   * Only a shop with a mobile number is callable. The contact dialog opens only if CALL_PHONE is
   * granted, and a denial is silent.
   */
  public void onCallShop(View view) {
    if (shop != null && !TextUtils.isEmpty(shop.getMobile())) {
      RxPermissionUtil.getRxPermissions(activity).request("android.permission.CALL_PHONE")
          .subscribe(new Consumer<Boolean>() {
            @Override public void accept(Boolean aBoolean) throws Exception {
              if (aBoolean) {
                new ContactServiceDialog(activity, R.style.Dialog, shop.getMobile()).show();
              }
            }
          });
    }
  }

  /**
   * Opens the map for the currently bound shop; nothing happens while no shop is bound.
   */
  public void onOpenMap(View view) {
    if (shop != null) ShopMapNewActivity.start(activity, shop);
  }
}
