/*
 * Runs the on-device phone inspection screen: it loads the stored test items from AppConfig, runs
 * the ones that do not need user selection one after another through TestManager, and turns the
 * result into a price inquiry. startCheck starts the item at checkedCount, and TestManager reports
 * back through onPropertyUpdated, which advances the count and calls startCheck again. At the
 * first item or after one flagged as last, a test report is uploaded first, and the price property
 * ids it returns are applied before testing goes on. The fields checking, autoChecking,
 * checkedCount and unfinishedProperties are shared by all of these paths, and the context is cast
 * to both Activity and DataListener.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.qualador.official.phonechecksystem.base.ApiViewModel;
import com.qualador.official.phonechecksystem.business.test.TestManager;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.SkuPropertyDetailEntity;
import com.qualador.official.phonechecksystem.entity.report.TestReportEntity;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.DialogUtils;
import com.qualador.official.phonechecksystem.widget.NumberProgressBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Implements TestManager's listener so that each finished test item comes back through
 * onPropertyUpdated.
 */
public class HomeViewModel extends ApiViewModel implements TestManager.UpdatePropertyViewListener {

	@Inject
	ProductService productService;

	@Inject
	CommonService commonService;

	@Inject
	protected PhoneCheckService phoneCheckService;


	/**
	 * Replaced on every loadProperties call and registered with EventBus there, so the previous
	 * instance has to be unregistered first, as resetCheck does.
	 */
	public TestManager testManager;

	public ObservableField<String> title = new ObservableField<>("手机质检");
	/**
	 * Set in the constructor to the product name, the RAM label and the storage label
	 * respectively, whatever the field names suggest.
	 */
	public ObservableField<String> productId = new ObservableField<>();
	public ObservableField<String> deviceModel = new ObservableField<>();
	public ObservableField<String> deviceVersion = new ObservableField<>();
	/**
	 * Percentage from 0 to 100, pushed to the NumberProgressBar through the progress binding
	 * adapter.
	 */
	public ObservableInt progress = new ObservableInt();

	/**
	 * Cast without checks to Activity and to DataListener, so the hosting screen must be both.
	 */
	Context context;

	ImageCodeDialog imageCodeDialog;

	DialogPlus loadingDialog;
	/**
	 * properties is the full stored list; unfinishedProperties is its subset that runs
	 * automatically, and checkedCount indexes into that subset.
	 */
	List<AppProperty> properties;
	List<AppProperty> unfinishedProperties;
	private int checkedCount;
	/**
	 * checking is true while a test item runs; autoChecking tells a sequential run apart from a
	 * single tapped item.
	 */
	private boolean checking;
	private boolean autoChecking;

	/**
	 * Lets the hosting screen refresh one row by index or replace the whole displayed list.
	 */
	public interface DataListener {
		void onIndexChanged(int index);

		void onPropertiesChanged(List<AppProperty> properties);
	}

	private DialogPlus checkAgainDialog;

	/**
	 * Injection comes first so the services exist; loadProperties comes last because it already
	 * calls back into the context.
	 */
	public HomeViewModel(Context context) {
		super();
		this.context = context;
		AppApplication.getInstance().getPhoneCheckComponent().inject(this);

		loadingDialog = DialogUtils.showLoadingDialog(context, "载入中");

		productId.set(AppConfig.getProductName(""));
		deviceModel.set(DeviceUtils.getRamLabel());
		deviceVersion.set(DeviceUtils.getStorageLabel());

		initAgainDialog();

		loadProperties();
	}

	/**
	 * Clears every item's result, persists the cleared list and position 0, then rebuilds the
	 * TestManager and restarts; with checkedCount at 0, startCheck may upload a report before the
	 * first test.
	 */
	public void resetCheck() {
		for (AppProperty property : properties) {
			property.reset();
		}
		AppConfig.setAppProperties(properties);
		checkedCount = 0;
		AppConfig.setCurrentTestItemPos(checkedCount);
		checking = false;
		EventBus.getDefault().unregister(testManager);
		loadProperties();
		startCheck(true);
	}

	/**
	 * Dialog behind the replay button; only the check-again button triggers resetCheck.
	 */
	private void initAgainDialog() {
		View againView = LayoutInflater.from(context).inflate(R.layout.dialog_check_again, null);
		checkAgainDialog = DialogPlus.newDialog(context)
				.setContentHolder(new ViewHolder(againView))
				.setContentWidth(WRAP_CONTENT)
				.setContentHeight(WRAP_CONTENT)
				.setContentBackgroundResource(R.color.transparent)
				.setOverlayBackgroundResource(R.color.mask_bg_color)
				.setGravity(Gravity.CENTER)
				.setCancelable(true)
				.setOnClickListener((dialog, view) -> {
					switch (view.getId()) {
						case R.id.text_cancel:
							dialog.dismiss();
							break;
						case R.id.text_check_again:
							resetCheck();
							dialog.dismiss();
						default:
							break;
					}
				}).create();
	}

	/**
	 * Restores the saved position, so a screen reopened mid-run continues where it stopped.
	 */
	private void loadProperties() {
		properties = AppConfig.getAppProperties();
		testManager = new TestManager(context, this, properties);
		EventBus.getDefault().register(testManager);
		unfinishedProperties = filterUnchecked(properties);
		((DataListener) context).onPropertiesChanged(unfinishedProperties);
		checkedCount = AppConfig.getCurrentTestItemPos(0);

		notifyChange();

		// The empty case avoids dividing by zero; otherwise, for example, 3 done of 12 gives 3 *
		// 100 / 12 = 25.
		if (unfinishedProperties.size() == 0) {
			progress.set(100);
		} else {
			progress.set(checkedCount * 100 / unfinishedProperties.size());
		}
	}


	public void onBackClick(View view) {
		((Activity) context).finish();
	}

	/**
	 * Same condition that makes getReplayIconRes and getReplayIconColor show the inactive look.
	 */
	public void onReplayClick(View view) {
		if (checking || checkedCount <= 0) return;
		checkAgainDialog.show();
	}

	/**
	 * Pauses a running check, starts the inquiry once every automatic item is done, and otherwise
	 * starts or resumes at checkedCount.
	 */
	public void onMainButtonClick(View view) {
		if (checking) {
			pauseCheck();
		} else if (checkedCount >= unfinishedProperties.size()) {
			//到了 询价  流程
			startInquiry();

		} else {
			startCheck(true);
		}
	}


	@Bindable
	@DrawableRes
	public int getPlayIconRes() {
		return checking ? R.drawable.scan_icon_pause : R.drawable.scan_icon_play;
	}

	@Bindable
	public String getMainButtonText() {
		// Equality with the list size is tested before zero, so an empty list with nothing checked
		// reads as the inquiry text, not the start text.
		return checking ? "暂停检测" : checkedCount == unfinishedProperties.size() ? "马上询价" : checkedCount == 0 ? "开始检测" : "继续检测";
	}


	@Bindable
	@DrawableRes
	public int getReplayIconRes() {
		return (checking || checkedCount <= 0) ? R.drawable.scan_icon_replay : R.drawable.scan_icon_replay_active;
	}

	@Bindable
	@ColorInt
	public int getReplayIconColor() {
		return (checking || checkedCount <= 0) ?
				context.getResources().getColor(R.color.icon_default_color) : context.getResources().getColor(R.color.primary_text_color);
	}


	/**
	 * With fromBegining true, it first decides whether a test report is due; submitTestReport
	 * resumes with false so that decision is not made twice.
	 */
	private void startCheck(boolean fromBegining) {
		boolean isHaveTestReportByCompany = false;

		if (fromBegining) {

			// At the very start a report is due only when the first automatic item is not tested
			// by the app.
			if (checkedCount == 0) {//首次检测时才有可能存在
				if (!unfinishedProperties.isEmpty() && !unfinishedProperties.get(0).getTestByApp()) {
					isHaveTestReportByCompany = true;
				}
			} else {
				// Later, a report is due when the item just finished is flagged as the last one.
				if (unfinishedProperties.get(checkedCount - 1).getLastOne()) {
					isHaveTestReportByCompany = true;
				}
			}

			if (isHaveTestReportByCompany) {
				//统计检测报告

				if (DeviceUtils.isXiaomi()) {
					//小米机型要上传小米信息
					loadingDialog.show();

					// doAfterTerminate makes the report upload follow whether the account check
					// succeeds or fails; the status is stored only on code 200.
					phoneCheckService.checkXiaoMiAccount(DeviceUtils.getDeviceId())
							.subscribeOn(Schedulers.io())
							.retryWhen(new ApiUtils.RetryWithDelay())
							.observeOn(AndroidSchedulers.mainThread())
							.doAfterTerminate(() -> submitTestReport())
							.subscribe(singletonResponseEntity -> {
								if (singletonResponseEntity != null) {
									if (200 == singletonResponseEntity.getCode()) {
										AppConfig.setXiaoMiAccountStatus(singletonResponseEntity.getData());
									}
								}
							}, throwable -> {
								throwable.printStackTrace();
							});
				} else {
					submitTestReport();
				}

				// Testing resumes from submitTestReport's success handler, not here.
				return;
			}
		}

		// The index passed to TestManager is 1-based, with the total count; a null view marks an
		// automatic run.
		if (checkedCount < unfinishedProperties.size()) {
			AppProperty property = unfinishedProperties.get(checkedCount);
			checking = true;
			autoChecking = true;
			notifyChange();
			property.setLoading(true);
			((DataListener) context).onIndexChanged(checkedCount);
			Log.d("FFF", property.getPropertyName());
			testManager.startTest(null, property, checkedCount + 1, unfinishedProperties.size());
		} else {
			notifyChange();
			progress.set(100);
			//保存最近一次检测时间
			AppConfig.saveLastCheckTime();
			// Reached when checkedCount has passed the last automatic item, so the run ends in an
			// inquiry.
			startInquiry();
		}
	}

	/**
	 * A response code other than 200 becomes an error carrying the server's result message, which
	 * ends up in the toast below.
	 */
	void submitTestReport() {
		loadingDialog.show();
		phoneCheckService.uploadTestReport(TestReportEntity.getTestReport())
				.subscribeOn(Schedulers.io())
				.retryWhen(new ApiUtils.RetryWithDelay())
				.flatMap(entityResponseEntity -> {
					int code = entityResponseEntity.getCode();
					return 200 == code ? Observable.just(entityResponseEntity.getData().getSelectedPricePropertyIdList()) : Observable.error(new Throwable(entityResponseEntity.getResultMessage()));
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> {
					loadingDialog.dismiss();
				})
				.subscribe(list -> {
					// Each returned id is checked against the price values of every property;
					// break leaves only the inner loop, so one id can mark several properties as
					// selected by the app.
					for (int pid : list) {
						for (AppProperty property : properties) {
							if (property.getSkuProperty() == null) continue;
							for (SkuPropertyDetailEntity skuPropertyDetailEntity : property.getSkuProperty().getPricePropertyValues()) {
								if (pid == skuPropertyDetailEntity.getId()) {
									property.setSelectedId(pid);
									property.setSelectByApp(true);
									break;
								}
							}
						}
					}
					// Re-filtered because newly selected items may change which properties need
					// user selection.
					AppConfig.setAppProperties(properties);
					unfinishedProperties = filterUnchecked(properties);
					((DataListener) context).onPropertiesChanged(unfinishedProperties);
					//继续检测流程
					startCheck(false);
				}, throwable -> {
					// The run stops here with checkedCount unchanged, so the main button starts
					// the same step again and retries the upload.
					notifyChange();
					if (!TextUtils.isEmpty(throwable.getLocalizedMessage())) {
						ToastUtils.showErrorToast(context, throwable.getLocalizedMessage());
						Log.e("FFF", throwable.getLocalizedMessage());
					} else {
						ToastUtils.showStoreRecoverToast(context, "服务器正忙，请稍候重试");
					}
				});
	}


	/**
	 * Runs one tapped item; clicks are ignored while a test runs or when the item's test result is
	 * 0.
	 */
	public void onPropertyClick(View v, AppProperty property) {
		if (checking || property.getTestResult() == 0) {
			// 防止在检测中再次点击进行其他检测
			return;
		}

		checking = true;
		// autoChecking false makes onPropertyUpdated stop after this item instead of advancing the
		// sequence.
		autoChecking = false;
		notifyChange();
		property.setLoading(true);

		// indexOf gives -1 for a property outside unfinishedProperties, which would reach both the
		// listener and TestManager.
		int position = unfinishedProperties.indexOf(property);
		((DataListener) context).onIndexChanged(position);
		testManager.startTest(v, property, position + 1, unfinishedProperties.size());
	}

	/**
	 * checkedCount is left unchanged, so the main button resumes at the same item.
	 */
	private void pauseCheck() {
		checking = false;
		for (int i = 0; i < unfinishedProperties.size(); i++) {
			AppProperty property = unfinishedProperties.get(i);
			if (property.getLoading()) {
				property.setLoading(false);
				((DataListener) context).onIndexChanged(i);
			}
		}

		notifyChange();
		testManager.stopTest();
	}


	private void startInquiry() {
		submitInquiry(AppConfig.getProductId(0) + "", collectPropertyIds(properties), "");
	}

	/**
	 * Finds the finished row by name to refresh it; with testNextTime or a manual run it only
	 * records the check time, otherwise it advances.
	 */
	@Override
	public void onPropertyUpdated(String propertyName, boolean testNextTime) {
		checking = false;
		int i = 0;
		for (AppProperty property : unfinishedProperties) {
			if (propertyName.equals(property.getPropertyName())) {
				((DataListener) context).onIndexChanged(i);
				break;
			}
			i++;
		}
		if (testNextTime || !autoChecking) {
			notifyChange();
			//保存最近一次检测时间
			AppConfig.saveLastCheckTime();
		} else {
			// For example, 4 of 8 done becomes 5, saved as the resume position, with progress 5 *
			// 100 / 8 = 62.
			checkedCount++;
			AppConfig.setCurrentTestItemPos(checkedCount);
			progress.set(checkedCount * 100 / unfinishedProperties.size());
			startCheck(true);
		}

	}

	/**
	 * Keeps the properties that do not need user selection, that is, the ones the app runs itself.
	 */
	private List<AppProperty> filterUnchecked(List<AppProperty> properties) {
		List<AppProperty> unchecked = new ArrayList<>();
		for (AppProperty property : properties) {
			if (!property.needsUserSelection()) {
				unchecked.add(property);
			}
		}
		return unchecked;
	}

	/**
	 * Integer.MIN_VALUE marks a property with no selection; the set drops duplicate ids and does
	 * not keep order.
	 */
	private List<Integer> collectPropertyIds(List<AppProperty> properties) {
		Set<Integer> set = new HashSet<>();
		if (properties != null) {
			for (AppProperty property : properties) {
				if (property.getSelectedId() != Integer.MIN_VALUE) {
					set.add(property.getSelectedId());
				}
			}
		}
		return new ArrayList<>(set);
	}

	/**
	 * Lets layouts bind a drawable resource id directly to an ImageView.
	 */
	@BindingAdapter(value = "imageRes")
	public static void setImageRes(ImageView iv, @DrawableRes int imageRes) {
		iv.setImageResource(imageRes);
	}

	@BindingAdapter(value = "progress")
	public static void setProgress(NumberProgressBar progressBar, int progress) {
		progressBar.setProgress(progress);
	}

	/**
	 * 提交询价
	 */
	void submitInquiry(String productId, List<Integer> ids, String captcha) {
		// The captcha is sent only when non-empty, so the first attempt from startInquiry goes
		// without one.
		HashMap<String, Object> params = new HashMap<>();
		try {
			params.put("trendType", "3");
			params.put("cityId", AppApplication.getInstance().getLocationCode());
			params.put("productId", productId);
			params.put("pricePropertyValues", ids);
			if (!TextUtils.isEmpty(captcha)) {
				params.put("captcha", captcha);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		loadingDialog.show();
		productService.createInquiry(params)
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2000))
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> loadingDialog.dismiss())
				.subscribe(inqueryEntitySingletonResponseEntity -> {
					//关闭输入验证码对话框
					if (!"1003".equals(inqueryEntitySingletonResponseEntity.getCode()) && !"1002".equals(inqueryEntitySingletonResponseEntity.getCode())) {
						// Codes 1002 and 1003 keep the captcha dialog open because a new image is
						// fetched right after.
						dismissCaptchaDialog();
					}
					//询价结果处理
					if ("200".equals(inqueryEntitySingletonResponseEntity.getCode())) {//询价成功
						ARouterManage.openInqueryDetail(context, inqueryEntitySingletonResponseEntity.getData(), "" + AppConfig.getProductId(0), true);
					} else if ("1003".equals(inqueryEntitySingletonResponseEntity.getCode())
							|| "1002".equals(inqueryEntitySingletonResponseEntity.getCode())) {//重新获取验证码
						// 1002 also puts a tip on a dialog that already exists, and 1004 opens the
						// recycle inquiry screen.
						if ("1002".equals(inqueryEntitySingletonResponseEntity.getCode()) && imageCodeDialog != null) {//验证码错误
							imageCodeDialog.setTip("验证码错误,请重新输入");
						}
						requestCaptcha();
					} else if ("1004".equals(inqueryEntitySingletonResponseEntity.getCode())) {
						ARouterManage.openRecycleInquiry(context, "" + AppConfig.getProductId(0), true);
					} else if ("1013".equals(inqueryEntitySingletonResponseEntity.getCode())) {//sku不存在
						ToastUtils.showErrorToast(context, "sku不存在!");
					} else if ("1014".equals(inqueryEntitySingletonResponseEntity.getCode())) {//获取价格等级失败
						ToastUtils.showErrorToast(context, "获取价格等级失败！");
					} else {
						ToastUtils.showErrorToast(context, "服务器异常");
					}
				}, throwable -> {
					//关闭输入验证码对话框
					dismissCaptchaDialog();
					ToastUtils.showErrorToast(context, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
				});
	}

	/**
	 * 请求验证码
	 */
	void requestCaptcha() {
		// A non-200 code becomes an ApiException, so its message reaches the error toast; the
		// returned string is the captcha image URL.
		loadingDialog.show();
		commonService.getImageCaptcha()
				.subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2000))
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(stringSingletonResponseEntity -> {
					if ("200".equals(stringSingletonResponseEntity.getCode())) {
						return Observable.just(stringSingletonResponseEntity.getData());
					} else {
						return Observable.error(new ApiException(stringSingletonResponseEntity.getCode(), stringSingletonResponseEntity.getMessage()));
					}
				})
				.doAfterTerminate(() -> loadingDialog.dismiss())
				.subscribe(s -> showCaptchaDialog(s), throwable -> {
					ToastUtils.showErrorToast(context, TextUtils.isEmpty(throwable.getLocalizedMessage()) ? "服务器异常" : throwable.getLocalizedMessage());
				});
	}

	/**
	 * 显示输入验证码对话框
	 */
	private void showCaptchaDialog(String url) {

		// Built once and reused, so the listener set here serves every later captcha round.
		if (imageCodeDialog == null) {
			imageCodeDialog = new ImageCodeDialog(context);
			// 设置点击监听
			imageCodeDialog.setClickListener(new ImageCodeDialog.OnClickListener() {
				@Override
				public void onClick(Dialog dialog, View view) {
					switch (view.getId()) {
						//注销
						case R.id.tv_cancel:
							dialog.dismiss();
							break;
						// Resubmits the inquiry with the code typed into the dialog; refresh
						// fetches a new image instead.
						case R.id.tv_sure:
							//询价请求
							submitInquiry(AppConfig.getProductId(0) + "", collectPropertyIds(properties), imageCodeDialog.getCode());
							break;
						case R.id.tv_refresh:
							requestCaptcha();
							break;
					}
				}
			});
		}
		imageCodeDialog.show();
		imageCodeDialog.loadImage(url);
	}

	/**
	 * 注销输入验证码对话框
	 */
	void dismissCaptchaDialog() {
		// Null-checked because the dialog is only created when the first captcha is shown.
		if (imageCodeDialog != null) {
			imageCodeDialog.dismiss();
		}
	}

}
