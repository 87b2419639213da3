/*
 * Binds the product recycle screen's views to a ProductRecycleViewModel. The constructor resolves
 * 183 slots once. setModel stores the model and schedules a pass, and executeBindings copies the
 * model's observable fields into texts, visibilities, radio images and click listeners. Each
 * observable the pass reads is registered under a slot number from 0 to 59. A change to it reaches
 * onFieldChange, which sets the matching bit in mDirtyFlags so the next pass redoes only the
 * blocks that test that bit. Seventeen text views write edits back into the model through
 * InverseBindingListener watchers, so inputs sharing one field, such as the five phone inputs,
 * mirror each other after a pass. The included binding layoutOfNew receives the same model and is
 * run at the end of every pass.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;
import qualador.aihuishouapp.recycle.widget.CouponDownTimerView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * ViewDataBinding supplies pass scheduling through requestRebind, observable registration through
 * updateRegistration and the onFieldChange callback; this class fills in the bit bookkeeping and
 * the view updates that these drive.
 */
public class ActivityProductRecycleLayoutBinding extends android.databinding.ViewDataBinding {
	
	/**
	 * The trade-in card, activity_product_recycle_change_new_layout, is included directly under the
	 * root (index 0) and its binding lands in slot 174.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(183);
	
	/**
	 * These are views with an id but no bound expression, keyed by resource id and assigned slots
	 * 133 to 173 and 175 to 182 around the include. The constructor reads them back by these slot numbers, so
	 * each number here must match the index used in its cast there.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		// The layout resource id given here lets mapBindings build the included binding itself, so
		// the constructor's cast at slot 174 must name the binding class of that same layout or
		// construction fails.
		includes.setIncludes(0, new String[] {"activity_product_recycle_change_new_layout"}, new int[] {174},
				new int[] {qualador.aihuishouapp.R.layout.activity_product_recycle_change_new_layout});
		// Slots 133 and 134 hold noDataLayout and contentLayout; like every entry in this table
		// they get a field but no expression, so executeBindings never touches them and any change
		// to them is up to code holding the binding.
		sViewsWithIds.put(qualador.aihuishouapp.R.id.no_data_layout, 133);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.content_layout, 134);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.rl_top_action, 135);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_title, 136);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_first_page, 137);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.single_product_layout, 138);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_product_name, 139);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_tips, 140);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_clear, 141);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.cart_products_layout, 142);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.rv_products, 143);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_total_price_layout, 144);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_service1, 145);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_rmb, 146);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_service1_price, 147);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_rmb2, 148);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_service1_price2, 149);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_chart, 150);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.price_decrease_layout, 151);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_price_decrease, 152);
		// chart_price is read back from slot 153 as a LineChart, so the view declared in the
		// layout must be that chart class or a subclass, or the constructor throws
		// ClassCastException.
		sViewsWithIds.put(qualador.aihuishouapp.R.id.chart_price, 153);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_shop_tab, 154);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_door_tab, 155);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_express_tab, 156);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.textView8, 157);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_time_icon, 158);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow, 159);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_sf_title, 160);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_express2, 161);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_source, 162);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_self_express_title, 163);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_source_self_express, 164);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_express_cabinet_title, 165);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_express_arrow, 166);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_recycle_cabinet_title, 167);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_arrow_source_cabinet, 168);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_shop_title, 169);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_bottom_operate, 170);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_cart, 171);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_tips_, 172);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_first_page_float, 173);
		// The numbering jumps from 173 to 175 because slot 174 is taken by the include registered
		// above; reusing 174 here would collide with the included binding.
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_strike_through, 175);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_quote_price, 176);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.tv_quote_price_symbol, 177);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.iv_price_factor, 178);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_pickup_container, 179);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_shop_row, 180);
		sViewsWithIds.put(qualador.aihuishouapp.R.id.ll_countdown, 181);
		// Slot 182 is the highest index, one below the array size 183 passed both to
		// IncludedLayouts and to mapBindings; a new id view needs that size raised in both places.
		sViewsWithIds.put(qualador.aihuishouapp.R.id.countdown_view, 182);
	}
	// views
	public final LineChart chartPrice;
	/**
	 * Cast from slot 182 and not bound by any expression, so starting or stopping the countdown
	 * happens outside this class.
	 */
	public final CouponDownTimerView countdownView;
	/**
	 * Slot 38; shows viewModel.doorPlate and sends edits back through address2Watcher, the only
	 * view tied to that field.
	 */
	public final ClearableEditText etAddress2;
	/**
	 * Slot 48; one of three inputs bound to viewModel.contactName, alongside mboundView68 and
	 * mboundView82.
	 */
	public final ClearableEditText etName;
	/**
	 * etMobileShop and the four phone inputs after it occupy slots 106, 83, 49, 31 and 69; each
	 * has its own watcher but all five display the single viewModel.mobile string.
	 */
	public final ClearableEditText etMobileShop;
	public final ClearableEditText etMobileCabinet;
	public final ClearableEditText etMobileCoop;
	public final ClearableEditText etMobileDoor;
	public final ClearableEditText etMobileCustom;
	public final ClearableEditText etReceiveAddress2;
	/**
	 * The five captcha inputs occupy slots 109, 86, 52, 34 and 72 and all display
	 * viewModel.captchaText; edits in any one are copied into the other four on the next pass.
	 */
	public final ClearableEditText etCaptchaShop;
	public final ClearableEditText etCaptchaCabinet;
	public final ClearableEditText etCaptchaCoop;
	public final ClearableEditText etCaptchaDoor;
	public final ClearableEditText etCaptchaCustom;
	/**
	 * The five send buttons at slots 107, 84, 50, 32 and 70 all receive the same cached listener,
	 * so a press on any of them calls onSendCaptchaClick on the current model.
	 */
	public final android.widget.Button tvSendCaptchaShop;
	public final android.widget.Button tvSendCaptchaCabinet;
	public final android.widget.Button tvSendCaptchaCoop;
	public final android.widget.Button tvSendCaptchaDoor;
	public final android.widget.Button tvSendCaptchaCustom;
	/**
	 * Of the ImageView fields that follow, only ivCouponArrow and ivVerifyArrow have their
	 * visibility set by the pass; the others come from sViewsWithIds and are only looked up.
	 */
	public final android.widget.ImageView ivArrow;
	public final android.widget.ImageView ivArrowExpress2;
	public final android.widget.ImageView ivArrowSource;
	public final android.widget.ImageView ivArrowSourceCabinet;
	public final android.widget.ImageView ivArrowSourceSelfExpress;
	public final android.widget.ImageView ivCart;
	public final android.widget.ImageView ivCouponArrow;
	public final android.widget.ImageView ivExpressArrow;
	public final android.widget.ImageView ivPriceFactor;
	public final android.widget.ImageView ivTimeIcon;
	public final android.widget.ImageView ivTips;
	public final android.widget.ImageView ivVerifyArrow;
	/**
	 * Slot 131; the pass hides it when viewModel.orderMessage is null or empty and shows it
	 * otherwise, with the message written into tvLimitPrice.
	 */
	public final android.widget.RelativeLayout limitPriceRl;
	public final android.widget.LinearLayout llAddRecyclecart;
	public final android.widget.LinearLayout llBack;
	public final android.widget.LinearLayout llBottomOperate;
	public final android.widget.LinearLayout llChart;
	public final android.widget.LinearLayout llCity;
	public final android.widget.LinearLayout llClose;
	public final android.widget.LinearLayout llCountdown;
	public final android.widget.LinearLayout llCouponLayout;
	public final android.widget.LinearLayout priceDecreaseLayout;
	public final android.widget.LinearLayout llFirstPage;
	/**
	 * Slot 21; its visibility follows viewModel.submitEnabled, VISIBLE only while that flag is
	 * true and GONE with a null model.
	 */
	public final android.widget.LinearLayout llFirstPageBottom;
	public final android.widget.LinearLayout llFirstPageFloat;
	public final android.widget.LinearLayout llPickupContainer;
	public final android.widget.LinearLayout llShopRow;
	public final android.widget.LinearLayout llShopTitle;
	public final android.widget.LinearLayout llTotalPriceLayout;
	/**
	 * Slot 113; receives viewModel.shopName as text on every pass that carries bit 52, 44 or 60.
	 */
	public final android.widget.TextView productRecycleShopName;
	/**
	 * These three radio images switch between icon_radio_selected and icon_radio_default according
	 * to viewModel.expressMode equal to 2, 1 and 0 respectively.
	 */
	public final android.widget.ImageView radioIvExpressCabinet;
	public final android.widget.ImageView radioIvSelfExpress;
	public final android.widget.ImageView radioIvSf;
	/**
	 * Slot 26; its click calls onExpressClick, while the neighbouring storeTypeLayout and
	 * doorTypeLayout call onShopPickupClick and onDoorPickupClick.
	 */
	public final android.widget.RelativeLayout expressTypeLayout;
	/**
	 * Slot 22; carries onShopPickupClick and has no bound visibility, so it always shows as the
	 * layout declares.
	 */
	public final android.widget.RelativeLayout storeTypeLayout;
	public final android.widget.LinearLayout noDataLayout;
	public final android.widget.RelativeLayout contentLayout;
	/**
	 * Slot 24; carries onDoorPickupClick and, like the other two type rows, keeps its layout
	 * visibility.
	 */
	public final android.widget.RelativeLayout doorTypeLayout;
	public final android.widget.RelativeLayout cartProductsLayout;
	public final android.widget.RelativeLayout rlResource;
	public final android.widget.RelativeLayout rlShopInfoSelected;
	public final android.widget.LinearLayout singleProductLayout;
	public final android.widget.RelativeLayout rlTopAction;
	/**
	 * Slot 143 from sViewsWithIds; this class sets no adapter or layout manager on it.
	 */
	public final android.support.v7.widget.RecyclerView rvProducts;
	/**
	 * The binding of the included trade-in layout, taken from slot 174 rather than a view; it gets
	 * the model in the listener step of each pass.
	 */
	public final ActivityProductRecycleChangeNewLayoutBinding layoutOfNew;
	public final android.widget.TextView textView8;
	/**
	 * Slot 36 is a plain TextView showing viewModel.doorAddress with no watcher, so unlike the
	 * ClearableEditText inputs it is bound one way only.
	 */
	public final android.widget.TextView etDoorAddress;
	/**
	 * Slot 128; its text is cartCount and its visibility cartCountVisibility, two separate slots
	 * that can change independently.
	 */
	public final android.widget.TextView tvCartProductNum;
	public final android.widget.TextView tvClear;
	/**
	 * Slot 130; the only view given the onSubmitClick listener, and neither its text nor its
	 * enabled state is bound here.
	 */
	public final android.widget.TextView tvSubmit;
	public final android.widget.TextView tvPriceDecrease;
	public final android.widget.TextView tvExpressTab;
	public final android.widget.TextView tvExpressCabinetTitle;
	public final android.widget.TextView tvShopTab;
	public final android.widget.TextView tvLimitPrice;
	public final android.widget.TextView tvMtaDistance;
	public final android.widget.TextView tvDoorTab;
	public final android.widget.TextView tvProductName;
	/**
	 * tvProductPrice, tvProductPriceBig and tvTotalPrice all receive the same totalPriceText
	 * string in one step of the pass.
	 */
	public final android.widget.TextView tvProductPrice;
	public final android.widget.TextView tvProductPriceBig;
	public final android.widget.TextView tvQuotePrice;
	public final android.widget.TextView tvQuotePriceSymbol;
	public final android.widget.TextView tvTotalPrice;
	/**
	 * Declared as a LinearLayout despite its name; the view at slot 167 must be a LinearLayout or
	 * subclass for the constructor cast to succeed.
	 */
	public final android.widget.LinearLayout tvRecycleCabinetTitle;
	public final android.widget.TextView tvRmb;
	public final android.widget.TextView tvRmb2;
	public final android.widget.TextView tvSelfExpressTitle;
	/**
	 * Also a LinearLayout, read from slot 145; the prices shown near it in tvService1Price and
	 * tvService1Price2 are not bound by this class.
	 */
	public final android.widget.LinearLayout tvService1;
	public final android.widget.TextView tvService1Price;
	public final android.widget.TextView tvService1Price2;
	public final android.widget.TextView tvSfTitle;
	public final android.widget.TextView tvShopDistance;
	public final android.widget.TextView tvShopRecycleStatus;
	public final android.widget.TextView tvShopTips;
	public final android.widget.TextView tvStrikeThrough;
	public final android.widget.TextView tvTips;
	public final android.widget.TextView tvTitle;
	/**
	 * Slot 118; shows viewModel.otherShopText and has no bound visibility.
	 */
	public final android.widget.TextView tvTmp;
	/**
	 * The three top coupon texts sit at slots 13, 14 and 12: tvTopCouponDesc is shown by
	 * promotionApplied, tvTopCouponPrice gets amountText, and tvTopCouponText gets couponTitle.
	 */
	public final android.widget.TextView tvTopCouponDesc;
	public final android.widget.TextView tvTopCouponPrice;
	public final android.widget.TextView tvTopCouponText;
	/**
	 * The root FrameLayout at slot 0; the private mboundView fields are named by their slot number
	 * and are only reachable from this class.
	 */
	private final android.widget.FrameLayout mboundView0;
	private final android.widget.LinearLayout mboundView1;
	private final android.view.View mboundView10;
	private final android.widget.RelativeLayout mboundView100;
	private final android.widget.TextView mboundView101;
	private final android.widget.TextView mboundView102;
	private final android.widget.TextView mboundView103;
	private final android.widget.TextView mboundView104;
	private final android.widget.LinearLayout mboundView105;
	private final android.widget.LinearLayout mboundView108;
	private final android.widget.LinearLayout mboundView11;
	private final android.widget.ImageView mboundView111;
	private final android.widget.LinearLayout mboundView115;
	private final android.widget.LinearLayout mboundView117;
	private final android.widget.LinearLayout mboundView119;
	private final android.widget.TextView mboundView120;
	private final android.widget.TextView mboundView122;
	private final android.widget.RelativeLayout mboundView123;
	private final android.widget.TextView mboundView124;
	private final android.widget.TextView mboundView125;
	private final android.widget.TextView mboundView126;
	private final android.widget.RelativeLayout mboundView127;
	private final android.widget.TextView mboundView15;
	private final android.widget.TextView mboundView19;
	private final android.widget.LinearLayout mboundView2;
	private final android.widget.TextView mboundView20;
	private final android.view.View mboundView23;
	private final android.view.View mboundView25;
	private final android.view.View mboundView27;
	private final android.widget.ImageView mboundView28;
	private final android.widget.TextView mboundView29;
	private final android.widget.LinearLayout mboundView30;
	private final android.widget.LinearLayout mboundView33;
	private final android.widget.LinearLayout mboundView35;
	private final android.widget.LinearLayout mboundView37;
	private final android.widget.RelativeLayout mboundView39;
	private final android.widget.TextView mboundView40;
	private final android.widget.TextView mboundView41;
	private final android.widget.TextView mboundView42;
	private final android.widget.LinearLayout mboundView43;
	private final android.widget.TextView mboundView44;
	private final android.widget.RelativeLayout mboundView45;
	private final android.widget.LinearLayout mboundView47;
	private final android.widget.LinearLayout mboundView51;
	private final android.widget.TextView mboundView53;
	private final android.widget.RelativeLayout mboundView54;
	private final android.widget.TextView mboundView55;
	private final android.widget.RelativeLayout mboundView57;
	private final android.widget.TextView mboundView58;
	private final android.widget.TextView mboundView6;
	private final android.widget.TextView mboundView60;
	private final android.widget.TextView mboundView61;
	private final android.widget.TextView mboundView62;
	private final android.widget.TextView mboundView63;
	private final android.view.View mboundView64;
	private final android.widget.RelativeLayout mboundView65;
	private final android.widget.LinearLayout mboundView67;
	/**
	 * Slot 68; the second input bound to contactName, fed by the same pass step as etName and read
	 * back through nameInputWatcher.
	 */
	private final ClearableEditText mboundView68;
	private final android.widget.LinearLayout mboundView71;
	private final android.widget.RelativeLayout mboundView73;
	private final android.widget.TextView mboundView74;
	private final android.widget.TextView mboundView75;
	private final android.widget.TextView mboundView76;
	private final android.widget.TextView mboundView77;
	private final android.view.View mboundView78;
	private final android.widget.RelativeLayout mboundView79;
	private final android.widget.LinearLayout mboundView81;
	/**
	 * Slot 82; the third contactName input, read back through nameExpressWatcher.
	 */
	private final ClearableEditText mboundView82;
	private final android.widget.LinearLayout mboundView85;
	private final android.widget.RelativeLayout mboundView87;
	/**
	 * A TextView at slot 93 that still has a watcher attached, so any change to its text is
	 * written into viewModel.cabinetCompanyName.
	 */
	private final android.widget.TextView mboundView89;
	private final android.widget.ImageView mboundView90;
	private final android.widget.LinearLayout mboundView91;
	private final android.widget.RelativeLayout mboundView92;
	private final android.widget.TextView mboundView93;
	private final android.view.View mboundView94;
	/**
	 * Slot 95; shows viewModel.expressAddress, writes back through senderAddressWatcher and is
	 * hidden while cityMatched is true.
	 */
	private final ClearableEditText mboundView95;
	private final android.widget.RelativeLayout mboundView96;
	private final android.widget.TextView mboundView97;
	private final android.widget.ImageView mboundView98;
	private final android.widget.TextView mboundView99;
	// variables
	private qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel mViewModel;
	// listeners
	private OnClickListenerImpl mShowExpressRulesClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl1 mToOndoorClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl2 mGetSmsClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl3 mSfClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl4 mExpressSelfClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl5 mSubmitClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl6 mCouponOperateClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl7 mIdentityAuthClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl8 mToShopClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl9 mPrivacyPolicyClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl10 mToExpressCabinetClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl11 mDoorTimeClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl12 mStoreTimeClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl13 mCheckBigPicClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl14 mChangeCityClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl15 mToRecycleCartClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl16 mToExpressClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl17 mAddressClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl18 mResourceClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl19 mUnLockClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl20 mExpressCabinetClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl21 mChooseExpressClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl22 mChooseShopClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl23 mCloseClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl24 mBackClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl25 mShowSelectAddressClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl26 mTimeClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl27 mMtaExplainClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl29 mAddRecycleCartClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl30 mSubmitHintClickAndroidViewViewOnClickListener;
	/**
	 * This is the two-way binding for etAddress2: every text change is written into
	 * viewModel.doorPlate. The text is dropped when there is no view model or address2 is null.
	 * address2 is shown only in etAddress2.
	 */
	private android.databinding.InverseBindingListener address2Watcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.doorPlate.get()
			//         is viewModel.doorPlate.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
			// localize variables for thread safety
			// viewModel.doorPlate
			android.databinding.ObservableField<java.lang.String> viewModelAddress2 = null;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.doorPlate != null
			boolean viewModelAddress2JavaLangObjectNull = false;



			// The view model and the field are checked at callback time, because text can change
			// before setModel is called or after it has been set to null.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				// doorPlate is fetched from the current model on every change, so a model swapped
				// in by setModel receives edits at once without the watcher being attached again.
				viewModelAddress2 = viewModel.doorPlate;

				viewModelAddress2JavaLangObjectNull = (viewModelAddress2) != (null);
				if (viewModelAddress2JavaLangObjectNull) {




					// Setting doorPlate fires onChangeViewModelAddress2 and sets bit 17; the next
					// pass writes the same string back into etAddress2, where
					// TextViewBindingAdapter.setText leaves an unchanged text alone, so typing
					// does not start a loop.
					viewModelAddress2.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etName writes viewModel.contactName, which it shares with mboundView68 and mboundView82. Typing
	 * here updates those two inputs on the next pass.
	 */
	private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.contactName.get()
			//         is viewModel.contactName.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
			// localize variables for thread safety
			// viewModel.contactName
			android.databinding.ObservableField<java.lang.String> viewModelName = null;
			// viewModel.contactName != null
			boolean viewModelNameJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// With no model, or a null contactName, the typed text is dropped; the input keeps
			// showing it until a pass carrying bit 25, 44 or 60 overwrites it.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelName = viewModel.contactName;

				viewModelNameJavaLangObjectNull = (viewModelName) != (null);
				if (viewModelNameJavaLangObjectNull) {




					// Example: typing ab here sets contactName to ab, onChangeViewModelName sets
					// bit 25, and the pass fills etName, mboundView68 and mboundView82 with ab;
					// etName itself is left as is because its text already matches.
					viewModelName.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etMobileShop is one of five inputs writing the same phone field. Whichever input changes last
	 * determines the value shown in all five.
	 */
	private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.mobile.get()
			//         is viewModel.mobile.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileShop);
			// localize variables for thread safety
			// viewModel.mobile
			android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
			// viewModel.mobile != null
			boolean viewModelPhoneJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// Both checks guard every watcher in this class in the same way, so a phone number
			// typed before setModel has run never reaches the model.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.mobile;

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					// Writing mobile sets bit 18, and the next pass pushes the value into all five
					// phone inputs, including etMobileShop, whose text is already equal.
					viewModelPhone.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etMobileCabinet writes the shared phone field. Its text is overwritten whenever another phone
	 * input changes.
	 */
	private android.databinding.InverseBindingListener phoneCabinetWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.mobile.get()
			//         is viewModel.mobile.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileCabinet);
			// localize variables for thread safety
			// viewModel.mobile
			android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
			// viewModel.mobile != null
			boolean viewModelPhoneJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// mViewModel is read here rather than a copy taken when the watcher was attached, so
			// the model current at the moment of typing receives the edit.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.mobile;

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					// Example: typing 12 in etMobileCabinet while etMobileShop shows 34 replaces
					// mobile with 12, and after the pass all five phone inputs show 12.
					viewModelPhone.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etMobileCoop writes the shared phone field, which is mirrored into the other four phone
	 * inputs.
	 */
	private android.databinding.InverseBindingListener phoneExpressWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.mobile.get()
			//         is viewModel.mobile.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileCoop);
			// localize variables for thread safety
			// viewModel.mobile
			android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
			// viewModel.mobile != null
			boolean viewModelPhoneJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// A null model or a null mobile field drops the edit, so etMobileCoop can show text
			// that is not stored anywhere until the next pass replaces it.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.mobile;

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					// etMobileCoop's text becomes the single value of mobile, replacing whatever
					// the other four phone inputs held the moment the pass runs.
					viewModelPhone.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etMobileDoor writes the shared phone field, which is mirrored into the other four phone
	 * inputs.
	 */
	private android.databinding.InverseBindingListener phoneOndoorWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.mobile.get()
			//         is viewModel.mobile.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileDoor);
			// localize variables for thread safety
			// viewModel.mobile
			android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
			// viewModel.mobile != null
			boolean viewModelPhoneJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// The watcher cannot tell a user edit from a setText done by the pass, so the value
			// the pass writes into etMobileDoor is also written back here.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.mobile;

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					// Sets bit 18 through onChangeViewModelPhone; the resulting pass copies the
					// value into the other four phone inputs.
					viewModelPhone.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etMobileCustom writes the shared phone field, which is mirrored into the other four
	 * phone inputs.
	 */
	private android.databinding.InverseBindingListener phoneSelfExpressWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.mobile.get()
			//         is viewModel.mobile.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileCustom);
			// localize variables for thread safety
			// viewModel.mobile
			android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
			// viewModel.mobile != null
			boolean viewModelPhoneJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// Same two null checks as the other phone watchers; etMobileCustom keeps its text even
			// when nothing is stored.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelPhone = viewModel.mobile;

				viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
				if (viewModelPhoneJavaLangObjectNull) {




					// An edit in etMobileCustom overwrites the shared mobile value, so the last
					// phone input changed decides what all five show.
					viewModelPhone.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Two-way watcher for etReceiveAddress2: every text change is written into
	 * viewModel.addressDetail, which sets bit 4 and is shown back only in etReceiveAddress2.
	 */
	private android.databinding.InverseBindingListener receiveAddress2Watcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.addressDetail.get()
			//         is viewModel.addressDetail.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etReceiveAddress2);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel.addressDetail
			android.databinding.ObservableField<java.lang.String> viewModelExpressDetailAddress = null;
			// viewModel.addressDetail != null
			boolean viewModelExpressDetailAddressJavaLangObjectNull = false;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// Text typed before setModel, after setModel(null), or while addressDetail is null is
			// dropped here.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelExpressDetailAddress = viewModel.addressDetail;

				viewModelExpressDetailAddressJavaLangObjectNull = (viewModelExpressDetailAddress) != (null);
				if (viewModelExpressDetailAddressJavaLangObjectNull) {




					// Setting addressDetail triggers a pass that rewrites etReceiveAddress2 with
					// the same text; no other view depends on slot 4.
					viewModelExpressDetailAddress.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etCaptchaShop is one of five inputs writing the single verifyCode field. Whichever changes
	 * last determines what all five show.
	 */
	private android.databinding.InverseBindingListener verifyCodeWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.captchaText.get()
			//         is viewModel.captchaText.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaShop);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.captchaText != null
			boolean viewModelVerifyCodeJavaLangObjectNull = false;
			// viewModel.captchaText
			android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;



			// A null model or a null captchaText drops the typed code; the other four code inputs
			// are not updated in that case.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelVerifyCode = viewModel.captchaText;

				viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
				if (viewModelVerifyCodeJavaLangObjectNull) {




					// Writing captchaText sets bit 35, and the next pass copies the code into all
					// five captcha inputs.
					viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etCaptchaCabinet writes the shared verifyCode field, which is mirrored into the other
	 * four code inputs.
	 */
	private android.databinding.InverseBindingListener verifyCodeCabinetWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.captchaText.get()
			//         is viewModel.captchaText.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaCabinet);
			// localize variables for thread safety
			// viewModel.captchaText != null
			boolean viewModelVerifyCodeJavaLangObjectNull = false;
			// viewModel.captchaText
			android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// The watcher looks up captchaText anew on each change, so a replaced field object on
			// the model is used without re-registration here.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelVerifyCode = viewModel.captchaText;

				viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
				if (viewModelVerifyCodeJavaLangObjectNull) {




					// Example: typing 5 in etCaptchaCabinet while the others show 58 sets
					// captchaText to 5, and all five inputs show 5 after the pass.
					viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etCaptchaCoop writes the shared verifyCode field, which is mirrored into the other
	 * four code inputs.
	 */
	private android.databinding.InverseBindingListener verifyCodeExpressWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.captchaText.get()
			//         is viewModel.captchaText.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaCoop);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.captchaText != null
			boolean viewModelVerifyCodeJavaLangObjectNull = false;
			// viewModel.captchaText
			android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;



			// Same guard as the other code watchers: without a model, etCaptchaCoop's edits stay
			// in the view only.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelVerifyCode = viewModel.captchaText;

				viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
				if (viewModelVerifyCodeJavaLangObjectNull) {




					// etCaptchaCoop's text replaces the shared code, so the last code input edited
					// decides what all five show.
					viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etCaptchaDoor writes the shared verifyCode field, which is mirrored into the other four
	 * code inputs.
	 */
	private android.databinding.InverseBindingListener verifyCodeOndoorWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.captchaText.get()
			//         is viewModel.captchaText.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaDoor);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.captchaText != null
			boolean viewModelVerifyCodeJavaLangObjectNull = false;
			// viewModel.captchaText
			android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;



			// The null checks run at callback time because text can change before setModel or
			// after the model has been cleared.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelVerifyCode = viewModel.captchaText;

				viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
				if (viewModelVerifyCodeJavaLangObjectNull) {




					// Sets bit 35 via onChangeViewModelVerifyCode; the pass then copies the code
					// into the other four captcha inputs.
					viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * etCaptchaCustom writes the shared verifyCode field, which is mirrored into the other
	 * four code inputs.
	 */
	private android.databinding.InverseBindingListener verifyCodeSelfExpressWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.captchaText.get()
			//         is viewModel.captchaText.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptchaCustom);
			// localize variables for thread safety
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel.captchaText != null
			boolean viewModelVerifyCodeJavaLangObjectNull = false;
			// viewModel.captchaText
			android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;



			// A code typed into etCaptchaCustom with no model present is lost; nothing queues it
			// for a later model.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelVerifyCode = viewModel.captchaText;

				viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
				if (viewModelVerifyCodeJavaLangObjectNull) {




					// Writing the shared code from etCaptchaCustom makes its text the one all five
					// captcha inputs show after the next pass.
					viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * mboundView68 also writes viewModel.contactName, so its text stays in step with etName and
	 * mboundView82.
	 */
	private android.databinding.InverseBindingListener nameInputWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.contactName.get()
			//         is viewModel.contactName.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView68);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel.contactName
			android.databinding.ObservableField<java.lang.String> viewModelName = null;
			// viewModel.contactName != null
			boolean viewModelNameJavaLangObjectNull = false;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// Like the other contactName watchers, a missing model or field drops the edit from
			// mboundView68.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelName = viewModel.contactName;

				viewModelNameJavaLangObjectNull = (viewModelName) != (null);
				if (viewModelNameJavaLangObjectNull) {




					// Sets bit 25, so the next pass copies mboundView68's text into etName and
					// mboundView82.
					viewModelName.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * mboundView82 also writes viewModel.contactName, so its text stays in step with etName and
	 * mboundView68.
	 */
	private android.databinding.InverseBindingListener nameExpressWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.contactName.get()
			//         is viewModel.contactName.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView82);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel.contactName != null
			boolean viewModelNameJavaLangObjectNull = false;
			// viewModel.contactName
			android.databinding.ObservableField<java.lang.String> viewModelName = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// mboundView82's edit is stored only when both the model and contactName exist.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelName = viewModel.contactName;

				viewModelNameJavaLangObjectNull = (viewModelName) != (null);
				if (viewModelNameJavaLangObjectNull) {




					// Writing contactName from mboundView82 makes its text the one etName and
					// mboundView68 show after the pass.
					viewModelName.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Watcher for mboundView93, a plain TextView: every change to its text, whether from code or
	 * from the pass setting cabinetCompanyName, is written into viewModel.cabinetCompanyName.
	 */
	private android.databinding.InverseBindingListener cabinetExpressNameWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.cabinetCompanyName.get()
			//         is viewModel.cabinetCompanyName.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView93);
			// localize variables for thread safety
			// viewModel.cabinetCompanyName != null
			boolean viewModelCabinetExpressNameJavaLangObjectNull = false;
			// viewModel.cabinetCompanyName
			android.databinding.ObservableField<java.lang.String> viewModelCabinetExpressName = null;
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// With no model or a null cabinetCompanyName the change is dropped and mboundView93
			// keeps its text.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelCabinetExpressName = viewModel.cabinetCompanyName;

				viewModelCabinetExpressNameJavaLangObjectNull = (viewModelCabinetExpressName) != (null);
				if (viewModelCabinetExpressNameJavaLangObjectNull) {




					// Setting cabinetCompanyName sets bit 59; the pass rewrites mboundView93 with
					// the same text, which TextViewBindingAdapter.setText leaves unchanged.
					viewModelCabinetExpressName.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};
	/**
	 * Two-way watcher for mboundView95: edits are stored in viewModel.expressAddress, slot 48.
	 */
	private android.databinding.InverseBindingListener senderAddressWatcher = new android.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.expressAddress.get()
			//         is viewModel.expressAddress.set((java.lang.String) callbackArg_0)
			java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView95);
			// localize variables for thread safety
			// viewModel
			qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel = mViewModel;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel.expressAddress
			android.databinding.ObservableField<java.lang.String> viewModelSenderAddress = null;
			// viewModel.expressAddress != null
			boolean viewModelSenderAddressJavaLangObjectNull = false;



			// A null model or a null expressAddress drops the typed address; the view keeps what
			// was typed.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelSenderAddress = viewModel.expressAddress;

				viewModelSenderAddressJavaLangObjectNull = (viewModelSenderAddress) != (null);
				if (viewModelSenderAddressJavaLangObjectNull) {




					// Setting expressAddress sets bit 48 and the next pass writes the same text
					// back into mboundView95 only.
					viewModelSenderAddress.set(((java.lang.String) (callbackArg_0)));
				}
			}
		}
	};

	/**
	 * Bits 0 to 59 mirror the slots in the flag mapping below and bit 60 means a full rebind; the
	 * all-ones start value is replaced by invalidateAll at the end of the constructor.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * A second flag word; invalidateAll and executeBindings both reset it to zero, and the pass
	 * adds branch bits only to its local copy.
	 */
	private long mDirtyFlags_1 = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.submitTip
        flag 1 (0x2L): viewModel.cartCount
        flag 2 (0x4L): viewModel.couponCountText
        flag 3 (0x8L): viewModel.selfServiceDistanceText
        flag 4 (0x10L): viewModel.addressDetail
        flag 5 (0x20L): viewModel.cartCountVisibility
        flag 6 (0x40L): viewModel.cityMatched
        flag 7 (0x80L): viewModel.ondoorTime
        flag 8 (0x100L): viewModel.shopDistanceText
        flag 9 (0x200L): viewModel.reservedVisibility
        flag 10 (0x400L): unused
        flag 11 (0x800L): viewModel.identitySet
        flag 12 (0x1000L): viewModel.pickupTimeDisplay
        flag 13 (0x2000L): viewModel.doorAddress
        flag 14 (0x4000L): viewModel.amountText
        flag 15 (0x8000L): viewModel.cityMatched
        flag 16 (0x10000L): viewModel.expressMode
        flag 17 (0x20000L): viewModel.doorPlate
        flag 18 (0x40000L): viewModel.mobile
        flag 19 (0x80000L): viewModel.selfServiceTipVisibility
        flag 20 (0x100000L): viewModel.pickupType
        flag 21 (0x200000L): viewModel.productSource
        flag 22 (0x400000L): viewModel.couponTitle
        flag 23 (0x800000L): viewModel.cabinetLoggedIn
        flag 24 (0x1000000L): viewModel.locationCityName
        flag 25 (0x2000000L): viewModel.contactName
        flag 26 (0x4000000L): viewModel.pickupRowVisibility
        flag 27 (0x8000000L): viewModel.nearestSelfServiceVisibility
        flag 28 (0x10000000L): viewModel.promotionVisibility
        flag 29 (0x20000000L): viewModel.otherShopText
        flag 30 (0x40000000L): viewModel.promotionApplied
        flag 31 (0x80000000L): viewModel.cabinetAvailable
        flag 32 (0x100000000L): viewModel.singleCabinetCompany
        flag 33 (0x200000000L): viewModel.couponAmountVisibility
        flag 34 (0x400000000L): viewModel.submitEnabled
        flag 35 (0x800000000L): viewModel.captchaText
        flag 36 (0x1000000000L): viewModel.shopDistanceVisibility
        flag 37 (0x2000000000L): viewModel.shopActionText
        flag 38 (0x4000000000L): viewModel.shippingTip
        flag 39 (0x8000000000L): viewModel.totalPriceText
        flag 40 (0x10000000000L): viewModel.pickupTypeTip
        flag 41 (0x20000000000L): viewModel.cabinetTip
        flag 42 (0x40000000000L): viewModel.nearestShopVisibility
        flag 43 (0x80000000000L): viewModel.selfServiceName
        flag 44 (0x100000000000L): viewModel
        flag 45 (0x200000000000L): viewModel.selfServiceSupported
        flag 46 (0x400000000000L): viewModel.couponCountVisibility
        flag 47 (0x800000000000L): viewModel.cabinetTipAction
        flag 48 (0x1000000000000L): viewModel.expressAddress
        flag 49 (0x2000000000000L): viewModel.cabinetNearbyFound
        flag 50 (0x4000000000000L): viewModel.customExpressVisibility
        flag 51 (0x8000000000000L): viewModel.loggedOutVisibility
        flag 52 (0x10000000000000L): viewModel.shopName
        flag 53 (0x20000000000000L): viewModel.selfServiceVisibility
        flag 54 (0x40000000000000L): viewModel.regionText
        flag 55 (0x80000000000000L): viewModel.cabinetVisibility
        flag 56 (0x100000000000000L): viewModel.selfServiceDistanceVisibility
        flag 57 (0x200000000000000L): viewModel.orderMessage
        flag 58 (0x400000000000000L): viewModel.reservationTime
        flag 59 (0x800000000000000L): viewModel.cabinetCompanyName
        flag 60 (0x1000000000000000L): invalidateAll
    flag mapping end*/
	
	public ActivityProductRecycleLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// 60 is the number of observable slots this binding may register through
		// updateRegistration, ids 0 to 59 as dispatched in onFieldChange.
		super(bindingComponent, root, 60);
		// There are 183 binding slots. Indexes 0 to 132 are views carrying binding tags in the
		// layout (3 is free), 174 is the included trade-in card, and 133 to 173 and 175 to 182 come
		// from sViewsWithIds. If a view's type in the layout no longer matches its cast here,
		// construction fails with ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 183, includes, sViewsWithIds);
		// Views below slot 133 were found through binding tags, which setTag(null) clears once
		// they are read; id-only slots such as 153 here get no such call.
		this.chartPrice = ((LineChart) bindings[153]);
		this.countdownView = ((CouponDownTimerView) bindings[182]);
		// etAddress2 sits at slot 38; its type in the layout must be ClearableEditText or a
		// subclass for this cast.
		this.etAddress2 = ((ClearableEditText) bindings[38]);
		this.etAddress2.setTag(null);
		this.etName = ((ClearableEditText) bindings[48]);
		this.etName.setTag(null);
		this.etMobileShop = ((ClearableEditText) bindings[106]);
		this.etMobileShop.setTag(null);
		this.etMobileCabinet = ((ClearableEditText) bindings[83]);
		this.etMobileCabinet.setTag(null);
		this.etMobileCoop = ((ClearableEditText) bindings[49]);
		this.etMobileCoop.setTag(null);
		this.etMobileDoor = ((ClearableEditText) bindings[31]);
		this.etMobileDoor.setTag(null);
		this.etMobileCustom = ((ClearableEditText) bindings[69]);
		this.etMobileCustom.setTag(null);
		this.etReceiveAddress2 = ((ClearableEditText) bindings[56]);
		this.etReceiveAddress2.setTag(null);
		this.etCaptchaShop = ((ClearableEditText) bindings[109]);
		this.etCaptchaShop.setTag(null);
		this.etCaptchaCabinet = ((ClearableEditText) bindings[86]);
		this.etCaptchaCabinet.setTag(null);
		this.etCaptchaCoop = ((ClearableEditText) bindings[52]);
		this.etCaptchaCoop.setTag(null);
		this.etCaptchaDoor = ((ClearableEditText) bindings[34]);
		this.etCaptchaDoor.setTag(null);
		this.etCaptchaCustom = ((ClearableEditText) bindings[72]);
		this.etCaptchaCustom.setTag(null);
		this.tvSendCaptchaShop = ((android.widget.Button) bindings[107]);
		this.tvSendCaptchaShop.setTag(null);
		this.tvSendCaptchaCabinet = ((android.widget.Button) bindings[84]);
		this.tvSendCaptchaCabinet.setTag(null);
		this.tvSendCaptchaCoop = ((android.widget.Button) bindings[50]);
		this.tvSendCaptchaCoop.setTag(null);
		this.tvSendCaptchaDoor = ((android.widget.Button) bindings[32]);
		this.tvSendCaptchaDoor.setTag(null);
		this.tvSendCaptchaCustom = ((android.widget.Button) bindings[70]);
		this.tvSendCaptchaCustom.setTag(null);
		this.ivArrow = ((android.widget.ImageView) bindings[159]);
		this.ivArrowExpress2 = ((android.widget.ImageView) bindings[161]);
		this.ivArrowSource = ((android.widget.ImageView) bindings[162]);
		this.ivArrowSourceCabinet = ((android.widget.ImageView) bindings[168]);
		this.ivArrowSourceSelfExpress = ((android.widget.ImageView) bindings[164]);
		this.ivCart = ((android.widget.ImageView) bindings[171]);
		this.ivCouponArrow = ((android.widget.ImageView) bindings[16]);
		this.ivCouponArrow.setTag(null);
		this.ivExpressArrow = ((android.widget.ImageView) bindings[166]);
		this.ivPriceFactor = ((android.widget.ImageView) bindings[178]);
		this.ivTimeIcon = ((android.widget.ImageView) bindings[158]);
		this.ivTips = ((android.widget.ImageView) bindings[172]);
		this.ivVerifyArrow = ((android.widget.ImageView) bindings[88]);
		this.ivVerifyArrow.setTag(null);
		this.limitPriceRl = ((android.widget.RelativeLayout) bindings[131]);
		this.limitPriceRl.setTag(null);
		this.llAddRecyclecart = ((android.widget.LinearLayout) bindings[8]);
		this.llAddRecyclecart.setTag(null);
		this.llBack = ((android.widget.LinearLayout) bindings[4]);
		this.llBack.setTag(null);
		this.llBottomOperate = ((android.widget.LinearLayout) bindings[170]);
		this.llChart = ((android.widget.LinearLayout) bindings[150]);
		this.llCity = ((android.widget.LinearLayout) bindings[5]);
		this.llCity.setTag(null);
		this.llClose = ((android.widget.LinearLayout) bindings[7]);
		this.llClose.setTag(null);
		this.llCountdown = ((android.widget.LinearLayout) bindings[181]);
		this.llCouponLayout = ((android.widget.LinearLayout) bindings[18]);
		this.llCouponLayout.setTag(null);
		this.priceDecreaseLayout = ((android.widget.LinearLayout) bindings[151]);
		this.llFirstPage = ((android.widget.LinearLayout) bindings[137]);
		this.llFirstPageBottom = ((android.widget.LinearLayout) bindings[21]);
		this.llFirstPageBottom.setTag(null);
		this.llFirstPageFloat = ((android.widget.LinearLayout) bindings[173]);
		this.llPickupContainer = ((android.widget.LinearLayout) bindings[179]);
		this.llShopRow = ((android.widget.LinearLayout) bindings[180]);
		this.llShopTitle = ((android.widget.LinearLayout) bindings[169]);
		this.llTotalPriceLayout = ((android.widget.LinearLayout) bindings[144]);
		this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
		this.mboundView0.setTag(null);
		this.mboundView1 = ((android.widget.LinearLayout) bindings[1]);
		this.mboundView1.setTag(null);
		this.mboundView10 = ((android.view.View) bindings[10]);
		this.mboundView10.setTag(null);
		this.mboundView100 = ((android.widget.RelativeLayout) bindings[100]);
		this.mboundView100.setTag(null);
		this.mboundView101 = ((android.widget.TextView) bindings[101]);
		this.mboundView101.setTag(null);
		this.mboundView102 = ((android.widget.TextView) bindings[102]);
		this.mboundView102.setTag(null);
		this.mboundView103 = ((android.widget.TextView) bindings[103]);
		this.mboundView103.setTag(null);
		this.mboundView104 = ((android.widget.TextView) bindings[104]);
		this.mboundView104.setTag(null);
		this.mboundView105 = ((android.widget.LinearLayout) bindings[105]);
		this.mboundView105.setTag(null);
		this.mboundView108 = ((android.widget.LinearLayout) bindings[108]);
		this.mboundView108.setTag(null);
		this.mboundView11 = ((android.widget.LinearLayout) bindings[11]);
		this.mboundView11.setTag(null);
		this.mboundView111 = ((android.widget.ImageView) bindings[111]);
		this.mboundView111.setTag(null);
		this.mboundView115 = ((android.widget.LinearLayout) bindings[115]);
		this.mboundView115.setTag(null);
		this.mboundView117 = ((android.widget.LinearLayout) bindings[117]);
		this.mboundView117.setTag(null);
		this.mboundView119 = ((android.widget.LinearLayout) bindings[119]);
		this.mboundView119.setTag(null);
		this.mboundView120 = ((android.widget.TextView) bindings[120]);
		this.mboundView120.setTag(null);
		this.mboundView122 = ((android.widget.TextView) bindings[122]);
		this.mboundView122.setTag(null);
		this.mboundView123 = ((android.widget.RelativeLayout) bindings[123]);
		this.mboundView123.setTag(null);
		this.mboundView124 = ((android.widget.TextView) bindings[124]);
		this.mboundView124.setTag(null);
		this.mboundView125 = ((android.widget.TextView) bindings[125]);
		this.mboundView125.setTag(null);
		this.mboundView126 = ((android.widget.TextView) bindings[126]);
		this.mboundView126.setTag(null);
		this.mboundView127 = ((android.widget.RelativeLayout) bindings[127]);
		this.mboundView127.setTag(null);
		this.mboundView15 = ((android.widget.TextView) bindings[15]);
		this.mboundView15.setTag(null);
		this.mboundView19 = ((android.widget.TextView) bindings[19]);
		this.mboundView19.setTag(null);
		this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
		this.mboundView2.setTag(null);
		this.mboundView20 = ((android.widget.TextView) bindings[20]);
		this.mboundView20.setTag(null);
		this.mboundView23 = ((android.view.View) bindings[23]);
		this.mboundView23.setTag(null);
		this.mboundView25 = ((android.view.View) bindings[25]);
		this.mboundView25.setTag(null);
		this.mboundView27 = ((android.view.View) bindings[27]);
		this.mboundView27.setTag(null);
		this.mboundView28 = ((android.widget.ImageView) bindings[28]);
		this.mboundView28.setTag(null);
		this.mboundView29 = ((android.widget.TextView) bindings[29]);
		this.mboundView29.setTag(null);
		this.mboundView30 = ((android.widget.LinearLayout) bindings[30]);
		this.mboundView30.setTag(null);
		this.mboundView33 = ((android.widget.LinearLayout) bindings[33]);
		this.mboundView33.setTag(null);
		this.mboundView35 = ((android.widget.LinearLayout) bindings[35]);
		this.mboundView35.setTag(null);
		this.mboundView37 = ((android.widget.LinearLayout) bindings[37]);
		this.mboundView37.setTag(null);
		this.mboundView39 = ((android.widget.RelativeLayout) bindings[39]);
		this.mboundView39.setTag(null);
		this.mboundView40 = ((android.widget.TextView) bindings[40]);
		this.mboundView40.setTag(null);
		this.mboundView41 = ((android.widget.TextView) bindings[41]);
		this.mboundView41.setTag(null);
		this.mboundView42 = ((android.widget.TextView) bindings[42]);
		this.mboundView42.setTag(null);
		this.mboundView43 = ((android.widget.LinearLayout) bindings[43]);
		this.mboundView43.setTag(null);
		this.mboundView44 = ((android.widget.TextView) bindings[44]);
		this.mboundView44.setTag(null);
		this.mboundView45 = ((android.widget.RelativeLayout) bindings[45]);
		this.mboundView45.setTag(null);
		this.mboundView47 = ((android.widget.LinearLayout) bindings[47]);
		this.mboundView47.setTag(null);
		this.mboundView51 = ((android.widget.LinearLayout) bindings[51]);
		this.mboundView51.setTag(null);
		this.mboundView53 = ((android.widget.TextView) bindings[53]);
		this.mboundView53.setTag(null);
		this.mboundView54 = ((android.widget.RelativeLayout) bindings[54]);
		this.mboundView54.setTag(null);
		this.mboundView55 = ((android.widget.TextView) bindings[55]);
		this.mboundView55.setTag(null);
		this.mboundView57 = ((android.widget.RelativeLayout) bindings[57]);
		this.mboundView57.setTag(null);
		this.mboundView58 = ((android.widget.TextView) bindings[58]);
		this.mboundView58.setTag(null);
		this.mboundView6 = ((android.widget.TextView) bindings[6]);
		this.mboundView6.setTag(null);
		this.mboundView60 = ((android.widget.TextView) bindings[60]);
		this.mboundView60.setTag(null);
		this.mboundView61 = ((android.widget.TextView) bindings[61]);
		this.mboundView61.setTag(null);
		this.mboundView62 = ((android.widget.TextView) bindings[62]);
		this.mboundView62.setTag(null);
		this.mboundView63 = ((android.widget.TextView) bindings[63]);
		this.mboundView63.setTag(null);
		this.mboundView64 = ((android.view.View) bindings[64]);
		this.mboundView64.setTag(null);
		this.mboundView65 = ((android.widget.RelativeLayout) bindings[65]);
		this.mboundView65.setTag(null);
		this.mboundView67 = ((android.widget.LinearLayout) bindings[67]);
		this.mboundView67.setTag(null);
		this.mboundView68 = ((ClearableEditText) bindings[68]);
		this.mboundView68.setTag(null);
		this.mboundView71 = ((android.widget.LinearLayout) bindings[71]);
		this.mboundView71.setTag(null);
		this.mboundView73 = ((android.widget.RelativeLayout) bindings[73]);
		this.mboundView73.setTag(null);
		this.mboundView74 = ((android.widget.TextView) bindings[74]);
		this.mboundView74.setTag(null);
		this.mboundView75 = ((android.widget.TextView) bindings[75]);
		this.mboundView75.setTag(null);
		this.mboundView76 = ((android.widget.TextView) bindings[76]);
		this.mboundView76.setTag(null);
		this.mboundView77 = ((android.widget.TextView) bindings[77]);
		this.mboundView77.setTag(null);
		this.mboundView78 = ((android.view.View) bindings[78]);
		this.mboundView78.setTag(null);
		this.mboundView79 = ((android.widget.RelativeLayout) bindings[79]);
		this.mboundView79.setTag(null);
		this.mboundView81 = ((android.widget.LinearLayout) bindings[81]);
		this.mboundView81.setTag(null);
		this.mboundView82 = ((ClearableEditText) bindings[82]);
		this.mboundView82.setTag(null);
		this.mboundView85 = ((android.widget.LinearLayout) bindings[85]);
		this.mboundView85.setTag(null);
		this.mboundView87 = ((android.widget.RelativeLayout) bindings[87]);
		this.mboundView87.setTag(null);
		this.mboundView89 = ((android.widget.TextView) bindings[89]);
		this.mboundView89.setTag(null);
		this.mboundView90 = ((android.widget.ImageView) bindings[90]);
		this.mboundView90.setTag(null);
		this.mboundView91 = ((android.widget.LinearLayout) bindings[91]);
		this.mboundView91.setTag(null);
		this.mboundView92 = ((android.widget.RelativeLayout) bindings[92]);
		this.mboundView92.setTag(null);
		this.mboundView93 = ((android.widget.TextView) bindings[93]);
		this.mboundView93.setTag(null);
		this.mboundView94 = ((android.view.View) bindings[94]);
		this.mboundView94.setTag(null);
		this.mboundView95 = ((ClearableEditText) bindings[95]);
		this.mboundView95.setTag(null);
		this.mboundView96 = ((android.widget.RelativeLayout) bindings[96]);
		this.mboundView96.setTag(null);
		this.mboundView97 = ((android.widget.TextView) bindings[97]);
		this.mboundView97.setTag(null);
		this.mboundView98 = ((android.widget.ImageView) bindings[98]);
		this.mboundView98.setTag(null);
		this.mboundView99 = ((android.widget.TextView) bindings[99]);
		this.mboundView99.setTag(null);
		this.productRecycleShopName = ((android.widget.TextView) bindings[113]);
		this.productRecycleShopName.setTag(null);
		this.radioIvExpressCabinet = ((android.widget.ImageView) bindings[80]);
		this.radioIvExpressCabinet.setTag(null);
		this.radioIvSelfExpress = ((android.widget.ImageView) bindings[66]);
		this.radioIvSelfExpress.setTag(null);
		this.radioIvSf = ((android.widget.ImageView) bindings[46]);
		this.radioIvSf.setTag(null);
		this.expressTypeLayout = ((android.widget.RelativeLayout) bindings[26]);
		this.expressTypeLayout.setTag(null);
		this.storeTypeLayout = ((android.widget.RelativeLayout) bindings[22]);
		this.storeTypeLayout.setTag(null);
		this.noDataLayout = ((android.widget.LinearLayout) bindings[133]);
		this.contentLayout = ((android.widget.RelativeLayout) bindings[134]);
		this.doorTypeLayout = ((android.widget.RelativeLayout) bindings[24]);
		this.doorTypeLayout.setTag(null);
		this.cartProductsLayout = ((android.widget.RelativeLayout) bindings[142]);
		this.rlResource = ((android.widget.RelativeLayout) bindings[59]);
		this.rlResource.setTag(null);
		this.rlShopInfoSelected = ((android.widget.RelativeLayout) bindings[112]);
		this.rlShopInfoSelected.setTag(null);
		this.singleProductLayout = ((android.widget.LinearLayout) bindings[138]);
		this.rlTopAction = ((android.widget.RelativeLayout) bindings[135]);
		this.rvProducts = ((android.support.v7.widget.RecyclerView) bindings[143]);
		// Slot 174 holds a binding object rather than a view; mapBindings built it from the layout
		// id registered in setIncludes.
		this.layoutOfNew = ((ActivityProductRecycleChangeNewLayoutBinding) bindings[174]);
		// The include is run as part of this binding: it gets the view model here and its pending
		// bindings are executed at the end of each pass.
		setContainedBinding(this.layoutOfNew);
		this.textView8 = ((android.widget.TextView) bindings[157]);
		this.etDoorAddress = ((android.widget.TextView) bindings[36]);
		this.etDoorAddress.setTag(null);
		this.tvCartProductNum = ((android.widget.TextView) bindings[128]);
		this.tvCartProductNum.setTag(null);
		this.tvClear = ((android.widget.TextView) bindings[141]);
		this.tvSubmit = ((android.widget.TextView) bindings[130]);
		this.tvSubmit.setTag(null);
		this.tvPriceDecrease = ((android.widget.TextView) bindings[152]);
		this.tvExpressTab = ((android.widget.TextView) bindings[156]);
		this.tvExpressCabinetTitle = ((android.widget.TextView) bindings[165]);
		this.tvShopTab = ((android.widget.TextView) bindings[154]);
		this.tvLimitPrice = ((android.widget.TextView) bindings[132]);
		this.tvLimitPrice.setTag(null);
		this.tvMtaDistance = ((android.widget.TextView) bindings[121]);
		this.tvMtaDistance.setTag(null);
		this.tvDoorTab = ((android.widget.TextView) bindings[155]);
		this.tvProductName = ((android.widget.TextView) bindings[139]);
		this.tvProductPrice = ((android.widget.TextView) bindings[129]);
		this.tvProductPrice.setTag(null);
		this.tvProductPriceBig = ((android.widget.TextView) bindings[9]);
		this.tvProductPriceBig.setTag(null);
		this.tvQuotePrice = ((android.widget.TextView) bindings[176]);
		this.tvQuotePriceSymbol = ((android.widget.TextView) bindings[177]);
		this.tvTotalPrice = ((android.widget.TextView) bindings[17]);
		this.tvTotalPrice.setTag(null);
		this.tvRecycleCabinetTitle = ((android.widget.LinearLayout) bindings[167]);
		this.tvRmb = ((android.widget.TextView) bindings[146]);
		this.tvRmb2 = ((android.widget.TextView) bindings[148]);
		this.tvSelfExpressTitle = ((android.widget.TextView) bindings[163]);
		this.tvService1 = ((android.widget.LinearLayout) bindings[145]);
		this.tvService1Price = ((android.widget.TextView) bindings[147]);
		this.tvService1Price2 = ((android.widget.TextView) bindings[149]);
		this.tvSfTitle = ((android.widget.TextView) bindings[160]);
		this.tvShopDistance = ((android.widget.TextView) bindings[116]);
		this.tvShopDistance.setTag(null);
		this.tvShopRecycleStatus = ((android.widget.TextView) bindings[114]);
		this.tvShopRecycleStatus.setTag(null);
		this.tvShopTips = ((android.widget.TextView) bindings[110]);
		this.tvShopTips.setTag(null);
		this.tvStrikeThrough = ((android.widget.TextView) bindings[175]);
		this.tvTips = ((android.widget.TextView) bindings[140]);
		this.tvTitle = ((android.widget.TextView) bindings[136]);
		this.tvTmp = ((android.widget.TextView) bindings[118]);
		this.tvTmp.setTag(null);
		this.tvTopCouponDesc = ((android.widget.TextView) bindings[13]);
		this.tvTopCouponDesc.setTag(null);
		this.tvTopCouponPrice = ((android.widget.TextView) bindings[14]);
		this.tvTopCouponPrice.setTag(null);
		this.tvTopCouponText = ((android.widget.TextView) bindings[12]);
		this.tvTopCouponText.setTag(null);
		// Stores this binding on the root view so it can be looked up from the view later; done
		// before invalidateAll so the first pass is queued on a fully built object.
		setRootTag(root);
		// Marks everything dirty and requests the first pass; until that pass runs, views show
		// their layout defaults and no watcher or listener is attached.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Both words are replaced, not OR-ed: bit 60 alone is enough because every block mask in
		// executeBindings contains it, which also attaches the text watchers again.
		synchronized(this) {
				mDirtyFlags = 0x1000000000000000L;
				mDirtyFlags_1 = 0x0L;
		}
		// The include keeps its own flags, so it is invalidated as well.
		layoutOfNew.invalidateAll();
		// requestRebind schedules executeBindings for later rather than running it here, so
		// several invalidations before it runs produce one pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Either word being non-zero means a pass is owed, since both are reset together by
			// invalidateAll and at the start of executeBindings.
			if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
				return true;
			}
		}
		// Pending work in the include counts too, because this binding runs it.
		return layoutOfNew.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 15 is handled; it is routed through setModel with a cast, so an object
		// of another type under that id throws ClassCastException.
		switch (variableId) {
		
			case 15 :
				setModel((qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel) variable);
				break;
			// Any other id leaves the binding untouched and returns false to the caller.
			default:
				variableSet = false;
		}
			return variableSet;
	}

	public void setModel(qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel viewModel) {
		// Registers the model itself as observable slot 44, replacing any listener on a previous
		// model, so a notifyChange on the new model comes back through onChangeViewModel.
		updateRegistration(44, viewModel);
		// Written after registration; the watchers and executeBindings read this field without the
		// lock, and the pass copies it once at its start.
		this.mViewModel = viewModel;
		synchronized(this) {
			// Bit 44 is in every block's mask, so a new model, or null, reloads every field,
			// re-registers every slot and rebinds every click listener.
			mDirtyFlags |= 0x100000000000L;
		}
		// Notifies observers of this binding that variable 15 changed.
		notifyPropertyChanged(15);
		// Schedules the pass; several setModel calls before it runs lead to one pass with the last
		// model.
		super.requestRebind();
	}
	/**
	 * Returns the model last given to setModel, or null.
	 */
	public qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel getModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration; returning true tells the base
		// class to schedule a pass.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelUnlockTip((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
			case 1 :
				return onChangeViewModelCartCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelTopCouponNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelDistanceMta((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeViewModelExpressDetailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeViewModelRecycleCartCountVisible((android.databinding.ObservableInt) object, fieldId);
			// Cases 6 and 15 both receive the same cityMatched ObservableBoolean, registered
			// twice, so one change to it arrives here twice and sets both bits 6 and 15.
			case 6 :
				return onChangeViewModelLocationSuccess((android.databinding.ObservableBoolean) object, fieldId);
			case 7 :
				return onChangeViewModelOndoorTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 9 :
				return onChangeViewModelShopTimeVisible((android.databinding.ObservableInt) object, fieldId);
			// Slot 10 has no case here and no read block in executeBindings, so the numbering
			// jumps from 9 to 11.
			case 11 :
				return onChangeViewModelIdentityVerifySuccess((android.databinding.ObservableBoolean) object, fieldId);
			case 12 :
				return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 13 :
				return onChangeViewModelAddress1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 14 :
				return onChangeViewModelTopMaxCouponPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 15 :
				return onChangeViewModelHideCabinetAddress((android.databinding.ObservableBoolean) object, fieldId);
			case 16 :
				return onChangeViewModelType((android.databinding.ObservableInt) object, fieldId);
			case 17 :
				return onChangeViewModelAddress2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 18 :
				return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 19 :
				return onChangeViewModelShowMtaImg((android.databinding.ObservableInt) object, fieldId);
			case 20 :
				return onChangeViewModelPickType((android.databinding.ObservableInt) object, fieldId);
			case 21 :
				return onChangeViewModelProductResource((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 22 :
				return onChangeViewModelTopMaxCouponText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 23 :
				return onChangeViewModelIsLoginSuccess((android.databinding.ObservableBoolean) object, fieldId);
			case 24 :
				return onChangeViewModelCityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 25 :
				return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 26 :
				return onChangeViewModelShowShopAndMTA((android.databinding.ObservableInt) object, fieldId);
			case 27 :
				return onChangeViewModelNearistMtaVisible((android.databinding.ObservableInt) object, fieldId);
			case 28 :
				return onChangeViewModelTopMaxCouponVisible((android.databinding.ObservableInt) object, fieldId);
			case 29 :
				return onChangeViewModelShopDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 30 :
				return onChangeViewModelCouponRegionVisible((android.databinding.ObservableBoolean) object, fieldId);
			case 31 :
				return onChangeViewModelHideCabinetExpressInfo((android.databinding.ObservableBoolean) object, fieldId);
			case 32 :
				return onChangeViewModelSingleExpress((android.databinding.ObservableBoolean) object, fieldId);
			case 33 :
				return onChangeViewModelTopMaxCouponPriceVisible((android.databinding.ObservableInt) object, fieldId);
			case 34 :
				return onChangeViewModelIsCanCommit((android.databinding.ObservableBoolean) object, fieldId);
			case 35 :
				return onChangeViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 36 :
				return onChangeViewModelDistanceVisible((android.databinding.ObservableInt) object, fieldId);
			case 37 :
				return onChangeViewModelShopTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 38 :
				return onChangeViewModelExpressRules((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 39 :
				return onChangeViewModelTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 40 :
				return onChangeViewModelRecycleAllTypeDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 41 :
				return onChangeViewModelCabinetModuleTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 42 :
				return onChangeViewModelNearistVisible((android.databinding.ObservableInt) object, fieldId);
			case 43 :
				return onChangeViewModelMtaShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			// Case 44 is the model object itself, as registered by setModel, not one of its
			// fields.
			case 44 :
				return onChangeViewModel((qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel) object, fieldId);
			case 45 :
				return onChangeViewModelIsSupportMta((android.databinding.ObservableBoolean) object, fieldId);
			case 46 :
				return onChangeViewModelTopCouponNumVisible((android.databinding.ObservableInt) object, fieldId);
			case 47 :
				return onChangeViewModelCabinetModuleSubTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 48 :
				return onChangeViewModelSenderAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 49 :
				return onChangeViewModelHasNearestCabinet((android.databinding.ObservableBoolean) object, fieldId);
			case 50 :
				return onChangeViewModelExpressSelfVisible((android.databinding.ObservableInt) object, fieldId);
			case 51 :
				return onChangeViewModelEtVerifyCodeVisible((android.databinding.ObservableInt) object, fieldId);
			case 52 :
				return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 53 :
				return onChangeViewModelMtaVisible((android.databinding.ObservableInt) object, fieldId);
			case 54 :
				return onChangeViewModelExpressRegionAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 55 :
				return onChangeViewModelExpressCabinetVisible((android.databinding.ObservableInt) object, fieldId);
			case 56 :
				return onChangeViewModelDistanceMtaVisible((android.databinding.ObservableInt) object, fieldId);
			case 57 :
				return onChangeViewModelNotCommitTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 58 :
				return onChangeViewModelOnStoreTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 59 :
				return onChangeViewModelCabinetExpressName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		// An unknown slot returns false and schedules nothing.
		return false;
	}
	/**
	 * Slot 0, viewModel.submitTip. Only fieldId 0 is handled: it sets bit 0 (0x1) and returns
	 * true, so the next pass rewrites mboundView102, mboundView61 and mboundView75; any other
	 * fieldId returns false. Every onChange method below has this shape with its own bit.
	 */
	private boolean onChangeViewModelUnlockTip(android.databinding.ObservableField<java.lang.CharSequence> ViewModelUnlockTip, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 1, cartCount: bit 1 (0x2) reloads the text of tvCartProductNum; the visibility of that
	 * view is driven separately by slot 5.
	 */
	private boolean onChangeViewModelCartCount(android.databinding.ObservableField<java.lang.String> ViewModelCartCount, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 2, couponCountText: bit 2 (0x4) reloads mboundView15's text, while slot 46 decides
	 * whether that view is shown.
	 */
	private boolean onChangeViewModelTopCouponNum(android.databinding.ObservableField<java.lang.String> ViewModelTopCouponNum, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 3, selfServiceDistanceText: bit 3 (0x8) rewrites mboundView122's text; slot 56 sets its
	 * visibility.
	 */
	private boolean onChangeViewModelDistanceMta(android.databinding.ObservableField<java.lang.String> ViewModelDistanceMta, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 4, addressDetail: bit 4 (0x10) writes the value back into etReceiveAddress2, whose
	 * edits arrive here through receiveAddress2Watcher.
	 */
	private boolean onChangeViewModelExpressDetailAddress(android.databinding.ObservableField<java.lang.String> ViewModelExpressDetailAddress, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 5, cartCountVisibility: bit 5 (0x20) passes the int straight to
	 * tvCartProductNum.setVisibility, so the model must hold a View visibility constant.
	 */
	private boolean onChangeViewModelRecycleCartCountVisible(android.databinding.ObservableInt ViewModelRecycleCartCountVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 6, one of two registrations of cityMatched: bit 6 (0x40) redoes mboundView94, whose
	 * visibility combines this flag with singleCabinetCompany.
	 */
	private boolean onChangeViewModelLocationSuccess(android.databinding.ObservableBoolean ViewModelLocationSuccess, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 7, ondoorTime: bit 7 (0x80) rewrites the text of mboundView40.
	 */
	private boolean onChangeViewModelOndoorTime(android.databinding.ObservableField<java.lang.String> ViewModelOndoorTime, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 8, shopDistanceText: bit 8 (0x100) rewrites tvShopDistance's text; slot 36 owns its
	 * visibility.
	 */
	private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 9, reservedVisibility: bit 9 (0x200) sets mboundView123's visibility, the view that
	 * carries onReservationTimeClick.
	 */
	private boolean onChangeViewModelShopTimeVisible(android.databinding.ObservableInt ViewModelShopTimeVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 11, identitySet: bit 11 (0x800) flips ivVerifyArrow and mboundView89 against
	 * mboundView90, one side VISIBLE and the other GONE.
	 */
	private boolean onChangeViewModelIdentityVerifySuccess(android.databinding.ObservableBoolean ViewModelIdentityVerifySuccess, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 12, pickupTimeDisplay: bit 12 (0x1000) rewrites the text of mboundView58.
	 */
	private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 13, doorAddress: bit 13 (0x2000) sets etDoorAddress's text; that view has no watcher,
	 * so this field is bound one way.
	 */
	private boolean onChangeViewModelAddress1(android.databinding.ObservableField<java.lang.String> ViewModelAddress1, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 14, amountText: bit 14 (0x4000) rewrites both mboundView20 and tvTopCouponPrice; slot
	 * 33 shows or hides the same pair.
	 */
	private boolean onChangeViewModelTopMaxCouponPrice(android.databinding.ObservableField<java.lang.String> ViewModelTopMaxCouponPrice, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 15, the second registration of cityMatched: bit 15 (0x8000) redoes only mboundView95's
	 * visibility, GONE while the flag is true.
	 */
	private boolean onChangeViewModelHideCabinetAddress(android.databinding.ObservableBoolean ViewModelHideCabinetAddress, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 16, expressMode: bit 16 (0x10000) reselects which of mboundView47, mboundView67 and
	 * mboundView81 is visible and which radio image shows the selected drawable.
	 */
	private boolean onChangeViewModelType(android.databinding.ObservableInt ViewModelType, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 17, doorPlate: bit 17 (0x20000) writes the value into etAddress2; address2Watcher is
	 * the path back.
	 */
	private boolean onChangeViewModelAddress2(android.databinding.ObservableField<java.lang.String> ViewModelAddress2, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 18, mobile: bit 18 (0x40000) copies one string into all five phone inputs, so an edit
	 * in any of them appears in the others after the pass.
	 */
	private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 19, selfServiceTipVisibility: bit 19 (0x80000) passes the int to
	 * mboundView115.setVisibility; that view carries onMtaImageClick.
	 */
	private boolean onChangeViewModelShowMtaImg(android.databinding.ObservableInt ViewModelShowMtaImg, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 20, pickupType: bit 20 (0x100000) recomputes the checks for 1, 4, 5 and 6 and redoes
	 * seven visibilities from mboundView105 to mboundView43.
	 */
	private boolean onChangeViewModelPickType(android.databinding.ObservableInt ViewModelPickType, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 21, productSource: bit 21 (0x200000) rewrites the same text into mboundView101,
	 * mboundView60 and mboundView74.
	 */
	private boolean onChangeViewModelProductResource(android.databinding.ObservableField<java.lang.String> ViewModelProductResource, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 22, couponTitle: bit 22 (0x400000) rewrites mboundView19 and tvTopCouponText together.
	 */
	private boolean onChangeViewModelTopMaxCouponText(android.databinding.ObservableField<java.lang.String> ViewModelTopMaxCouponText, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 23, cabinetLoggedIn: bit 23 (0x800000) redoes mboundView87's visibility.
	 */
	private boolean onChangeViewModelIsLoginSuccess(android.databinding.ObservableBoolean ViewModelIsLoginSuccess, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 24, locationCityName: bit 24 (0x1000000) rewrites the text of mboundView6.
	 */
	private boolean onChangeViewModelCityName(android.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 25, contactName: bit 25 (0x2000000) copies the name into etName, mboundView68 and
	 * mboundView82; three watchers write into the same field.
	 */
	private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 26, pickupRowVisibility: bit 26 (0x4000000) sets mboundView28's visibility straight
	 * from the int.
	 */
	private boolean onChangeViewModelShowShopAndMTA(android.databinding.ObservableInt ViewModelShowShopAndMTA, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 27, nearestSelfServiceVisibility: bit 27 (0x8000000) sets tvMtaDistance's visibility.
	 */
	private boolean onChangeViewModelNearistMtaVisible(android.databinding.ObservableInt ViewModelNearistMtaVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 28, promotionVisibility: bit 28 (0x10000000) applies one int to llCouponLayout,
	 * mboundView10 and mboundView11, so the coupon area and both of its click targets show or hide
	 * together.
	 */
	private boolean onChangeViewModelTopMaxCouponVisible(android.databinding.ObservableInt ViewModelTopMaxCouponVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 29, otherShopText: bit 29 (0x20000000) rewrites tvTmp.
	 */
	private boolean onChangeViewModelShopDesc(android.databinding.ObservableField<java.lang.String> ViewModelShopDesc, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 30, promotionApplied: bit 30 (0x40000000) shows tvTopCouponDesc and hides ivCouponArrow
	 * when true, and does the reverse when false.
	 */
	private boolean onChangeViewModelCouponRegionVisible(android.databinding.ObservableBoolean ViewModelCouponRegionVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 31, cabinetAvailable: bit 31 (0x80000000) redoes mboundView91, which is GONE while the
	 * flag is true.
	 */
	private boolean onChangeViewModelHideCabinetExpressInfo(android.databinding.ObservableBoolean ViewModelHideCabinetExpressInfo, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 32, singleCabinetCompany: bit 32 (0x100000000) redoes mboundView92 and, because the
	 * cityMatched mask also holds this bit, mboundView94.
	 */
	private boolean onChangeViewModelSingleExpress(android.databinding.ObservableBoolean ViewModelSingleExpress, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 33, couponAmountVisibility: bit 33 (0x200000000) shows or hides mboundView20 and
	 * tvTopCouponPrice together.
	 */
	private boolean onChangeViewModelTopMaxCouponPriceVisible(android.databinding.ObservableInt ViewModelTopMaxCouponPriceVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 34, submitEnabled: bit 34 (0x400000000) redoes llFirstPageBottom, which is VISIBLE only
	 * while the flag is true.
	 */
	private boolean onChangeViewModelIsCanCommit(android.databinding.ObservableBoolean ViewModelIsCanCommit, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 35, captchaText: bit 35 (0x800000000) copies one code into all five captcha inputs.
	 */
	private boolean onChangeViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 36, shopDistanceVisibility: bit 36 (0x1000000000) sets tvShopDistance's visibility from
	 * the int.
	 */
	private boolean onChangeViewModelDistanceVisible(android.databinding.ObservableInt ViewModelDistanceVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 37, shopActionText: bit 37 (0x2000000000) rewrites tvShopTips.
	 */
	private boolean onChangeViewModelShopTitle(android.databinding.ObservableField<java.lang.String> ViewModelShopTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 38, shippingTip: bit 38 (0x4000000000) rewrites mboundView44 and mboundView53.
	 */
	private boolean onChangeViewModelExpressRules(android.databinding.ObservableField<java.lang.String> ViewModelExpressRules, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 39, totalPriceText: bit 39 (0x8000000000) writes one string into tvProductPrice,
	 * tvProductPriceBig and tvTotalPrice.
	 */
	private boolean onChangeViewModelTotalPrice(android.databinding.ObservableField<java.lang.String> ViewModelTotalPrice, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 40, pickupTypeTip: bit 40 (0x10000000000) rewrites mboundView29's text; that view's
	 * visibility comes from pickupType instead and is GONE when the type is 4.
	 */
	private boolean onChangeViewModelRecycleAllTypeDesc(android.databinding.ObservableField<java.lang.String> ViewModelRecycleAllTypeDesc, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 41, cabinetTip: bit 41 (0x20000000000) rewrites mboundView97.
	 */
	private boolean onChangeViewModelCabinetModuleTitle(android.databinding.ObservableField<java.lang.String> ViewModelCabinetModuleTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 42, nearestShopVisibility: bit 42 (0x40000000000) sets tvShopRecycleStatus's
	 * visibility.
	 */
	private boolean onChangeViewModelNearistVisible(android.databinding.ObservableInt ViewModelNearistVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 43, selfServiceName: bit 43 (0x80000000000) rewrites mboundView120.
	 */
	private boolean onChangeViewModelMtaShopName(android.databinding.ObservableField<java.lang.String> ViewModelMtaShopName, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 44 is the model registered by setModel. A notifyChange on it arrives with fieldId 0 and
	 * sets bit 44 (0x100000000000), which every block mask contains, so everything is re-read and
	 * every listener rebound; a single property id other than 0 returns false and causes no pass.
	 */
	private boolean onChangeViewModel(qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel ViewModel, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 45, selfServiceSupported: bit 45 (0x200000000000) redoes mboundView111's visibility.
	 */
	private boolean onChangeViewModelIsSupportMta(android.databinding.ObservableBoolean ViewModelIsSupportMta, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 46, couponCountVisibility: bit 46 (0x400000000000) sets mboundView15's visibility; slot
	 * 2 sets its text.
	 */
	private boolean onChangeViewModelTopCouponNumVisible(android.databinding.ObservableInt ViewModelTopCouponNumVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 47, cabinetTipAction: bit 47 (0x800000000000) rewrites mboundView99's text; slot 49
	 * decides whether that view is shown.
	 */
	private boolean onChangeViewModelCabinetModuleSubTitle(android.databinding.ObservableField<java.lang.String> ViewModelCabinetModuleSubTitle, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 48, expressAddress: bit 48 (0x1000000000000) writes back into mboundView95, whose edits
	 * come here through senderAddressWatcher.
	 */
	private boolean onChangeViewModelSenderAddress(android.databinding.ObservableField<java.lang.String> ViewModelSenderAddress, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 49, cabinetNearbyFound: bit 49 (0x2000000000000) toggles mboundView98 and mboundView99
	 * in opposite directions.
	 */
	private boolean onChangeViewModelHasNearestCabinet(android.databinding.ObservableBoolean ViewModelHasNearestCabinet, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 50, customExpressVisibility: bit 50 (0x4000000000000) applies the int to mboundView64
	 * and mboundView65 together.
	 */
	private boolean onChangeViewModelExpressSelfVisible(android.databinding.ObservableInt ViewModelExpressSelfVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 51, loggedOutVisibility: bit 51 (0x8000000000000) applies one int to five rows:
	 * mboundView108, mboundView33, mboundView51, mboundView71 and mboundView85.
	 */
	private boolean onChangeViewModelEtVerifyCodeVisible(android.databinding.ObservableInt ViewModelEtVerifyCodeVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 52, shopName: bit 52 (0x10000000000000) rewrites productRecycleShopName.
	 */
	private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 53, selfServiceVisibility: bit 53 (0x20000000000000) sets mboundView119's visibility.
	 */
	private boolean onChangeViewModelMtaVisible(android.databinding.ObservableInt ViewModelMtaVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 54, regionText: bit 54 (0x40000000000000) rewrites mboundView55.
	 */
	private boolean onChangeViewModelExpressRegionAddress(android.databinding.ObservableField<java.lang.String> ViewModelExpressRegionAddress, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 55, cabinetVisibility: bit 55 (0x80000000000000) applies one int to mboundView78 and
	 * mboundView79, the latter carrying onCabinetExpressClick.
	 */
	private boolean onChangeViewModelExpressCabinetVisible(android.databinding.ObservableInt ViewModelExpressCabinetVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 56, selfServiceDistanceVisibility: bit 56 (0x100000000000000) sets mboundView122's
	 * visibility.
	 */
	private boolean onChangeViewModelDistanceMtaVisible(android.databinding.ObservableInt ViewModelDistanceMtaVisible, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 57, orderMessage: bit 57 (0x200000000000000) rewrites tvLimitPrice and shows
	 * limitPriceRl only when the message is not empty.
	 */
	private boolean onChangeViewModelNotCommitTips(android.databinding.ObservableField<java.lang.String> ViewModelNotCommitTips, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x200000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 58, reservationTime: bit 58 (0x400000000000000) rewrites mboundView124.
	 */
	private boolean onChangeViewModelOnStoreTime(android.databinding.ObservableField<java.lang.String> ViewModelOnStoreTime, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x400000000000000L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Slot 59, cabinetCompanyName, the highest slot and the last of the 60 given to the base
	 * constructor: bit 59 (0x800000000000000) rewrites mboundView93.
	 */
	private boolean onChangeViewModelCabinetExpressName(android.databinding.ObservableField<java.lang.String> ViewModelCabinetExpressName, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x800000000000000L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		long dirtyFlags_1 = 0;
		// Flags are copied and cleared under the same lock the onChange methods take, so a change
		// arriving mid-pass sets fresh bits and leads to another pass rather than being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
			dirtyFlags_1 = mDirtyFlags_1;
			mDirtyFlags_1 = 0;
		}
		// mViewModel is read once into a local, so the whole pass works against one model even if
		// setModel runs meanwhile. The locals below start at null, 0 or false and keep that
		// value when the view model or a field is null. In that case texts are cleared, int
		// visibilities fall back to 0 (View.VISIBLE) and every boolean-driven view takes its false
		// branch.
		ProductRecycleViewModel viewModel = mViewModel;
		ObservableField<CharSequence> viewModelUnlockTip = null;
		CharSequence viewModelUnlockTipGet = null;
		String viewModelCartCountGet = null;
		String viewModelTopCouponNumGet = null;
		String viewModelDistanceMtaGet = null;
		String viewModelExpressDetailAddressGet = null;
		int viewModelRecycleCartCountVisibleGet = 0;
		boolean viewModelLocationSuccessGet = false;
		String viewModelOndoorTimeGet = null;
		String viewModelDistanceGet = null;
		int viewModelShopTimeVisibleGet = 0;
		int viewModelIdentityVerifySuccessViewVisibleViewGone = 0;
		int viewModelIdentityVerifySuccessViewGoneViewVisible = 0;
		String viewModelTimeGet = null;
		String viewModelAddress1Get = null;
		String viewModelTopMaxCouponPriceGet = null;
		int viewModelHideCabinetAddressViewGoneViewVisible = 0;
		int typeTwoViewVisibleViewGone = 0;
		int typeOneViewVisibleViewGone = 0;
		int typeZeroViewVisibleViewGone = 0;
		Drawable cabinetRadioDrawable = null;
		Drawable selfExpressRadioDrawable = null;
		Drawable sfRadioDrawable = null;
		String viewModelAddress2Get = null;
		String viewModelPhoneGet = null;
		int viewModelShowMtaImgGet = 0;
		int viewModelPickTypeGet = 0;
		boolean viewModelPickTypeIsFive = false;
		int pickTypeFourViewVisibleViewGone = 0;
		int pickTypeFourViewGoneViewVisible = 0;
		int pickTypeOneViewVisibleViewGone = 0;
		String viewModelProductResourceGet = null;
		String viewModelTopMaxCouponTextGet = null;
		int viewModelIsLoginSuccessViewVisibleViewGone = 0;
		String viewModelCityNameGet = null;
		String viewModelNameGet = null;
		int viewModelShowShopAndMTAGet = 0;
		int viewModelNearistMtaVisibleGet = 0;
		int viewModelTopMaxCouponVisibleGet = 0;
		String viewModelShopDescGet = null;
		int viewModelCouponRegionVisibleViewGoneViewVisible = 0;
		int viewModelCouponRegionVisibleViewVisibleViewGone = 0;
		int viewModelHideCabinetExpressInfoViewGoneViewVisible = 0;
		ObservableBoolean viewModelSingleExpress = null;
		boolean viewModelSingleExpressGet = false;
		int viewModelSingleExpressViewGoneViewVisible = 0;
		int viewModelTopMaxCouponPriceVisibleGet = 0;
		int viewModelIsCanCommitViewVisibleViewGone = 0;
		String viewModelVerifyCodeGet = null;
		int viewModelDistanceVisibleGet = 0;
		String viewModelShopTitleGet = null;
		String viewModelExpressRulesGet = null;
		String viewModelTotalPriceGet = null;
		String viewModelRecycleAllTypeDescGet = null;
		String viewModelCabinetModuleTitleGet = null;
		int viewModelNearistVisibleGet = 0;
		String viewModelMtaShopNameGet = null;
		int viewModelIsSupportMtaViewVisibleViewGone = 0;
		int viewModelTopCouponNumVisibleGet = 0;
		String viewModelCabinetModuleSubTitleGet = null;
		String viewModelSenderAddressGet = null;
		int viewModelHasNearestCabinetViewGoneViewVisible = 0;
		int viewModelHasNearestCabinetViewVisibleViewGone = 0;
		int viewModelExpressSelfVisibleGet = 0;
		int viewModelEtVerifyCodeVisibleGet = 0;
		String viewModelShopNameGet = null;
		int viewModelMtaVisibleGet = 0;
		String viewModelExpressRegionAddressGet = null;
		int viewModelExpressCabinetVisibleGet = 0;
		int viewModelDistanceMtaVisibleGet = 0;
		String viewModelNotCommitTipsGet = null;
		int notCommitTipsEmptyViewGoneViewVisible = 0;
		String viewModelOnStoreTimeGet = null;
		String viewModelCabinetExpressNameGet = null;
		OnClickListenerImpl showExpressDeliveryRulesListener = null;
		OnClickListenerImpl1 toOndoorListener = null;
		OnClickListenerImpl2 getSmsListener = null;
		OnClickListenerImpl3 sfClickListener = null;
		OnClickListenerImpl4 expressSelfListener = null;
		OnClickListenerImpl5 submitListener = null;
		OnClickListenerImpl6 couponOperateListener = null;
		OnClickListenerImpl7 identityAuthListener = null;
		OnClickListenerImpl8 toShopListener = null;
		OnClickListenerImpl9 privacyPolicyListener = null;
		OnClickListenerImpl10 toExpressCabinetListener = null;
		OnClickListenerImpl11 doorTimeListener = null;
		OnClickListenerImpl12 storeTimeListener = null;
		OnClickListenerImpl13 checkBigPicListener = null;
		OnClickListenerImpl14 changeCityListener = null;
		OnClickListenerImpl15 toRecycleCartListener = null;
		OnClickListenerImpl16 toExpressListener = null;
		OnClickListenerImpl17 addressListener = null;
		OnClickListenerImpl18 resourceListener = null;
		OnClickListenerImpl19 unLockListener = null;
		OnClickListenerImpl20 expressCabinetListener = null;
		OnClickListenerImpl21 chooseExpressListener = null;
		OnClickListenerImpl22 chooseShopListener = null;
		OnClickListenerImpl23 closeListener = null;
		OnClickListenerImpl24 backListener = null;
		OnClickListenerImpl25 showSelectAddressListener = null;
		OnClickListenerImpl26 timeListener = null;
		OnClickListenerImpl27 mtaExplainListener = null;
		OnClickListenerImpl29 addRecycleCartListener = null;
		OnClickListenerImpl30 submitHintListener = null;

		// 0x1fffffffffffffffL covers bits 0 to 60; when none is set, the read phase is skipped,
		// and since every apply step below is guarded by the same bits, nothing is written either.
		if ((dirtyFlags & 0x1fffffffffffffffL) != 0) {
			// Each read block tests three bits: 60 for a full rebind, 44 for a new or notified
			// model, and the field's own slot, here 0. Example: a lone submitTip change gives
			// dirtyFlags 0x1, which matches this mask but not the cartCount mask
			// 0x1000100000000002L.
			if ((dirtyFlags & 0x1000100000000001L) != 0) {
				if (viewModel != null) {
					viewModelUnlockTip = viewModel.submitTip;
				}
				// Registering null drops whatever listener slot 0 held, so with a null model the
				// old submitTip field is no longer observed.
				updateRegistration(0, viewModelUnlockTip);
				if (viewModelUnlockTip != null) {
					viewModelUnlockTipGet = viewModelUnlockTip.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000002L) != 0) {
				// A null model yields a null field here; the registration is then cleared and
				// tvCartProductNum is given null text, which empties it.
				ObservableField<String> viewModelCartCount = viewModel != null ? viewModel.cartCount : null;
				updateRegistration(1, viewModelCartCount);
				if (viewModelCartCount != null) {
					viewModelCartCountGet = viewModelCartCount.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000004L) != 0) {
				ObservableField<String> viewModelTopCouponNum = viewModel != null ? viewModel.couponCountText : null;
				updateRegistration(2, viewModelTopCouponNum);
				if (viewModelTopCouponNum != null) {
					viewModelTopCouponNumGet = viewModelTopCouponNum.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000008L) != 0) {
				ObservableField<String> viewModelDistanceMta = viewModel != null ? viewModel.selfServiceDistanceText : null;
				updateRegistration(3, viewModelDistanceMta);
				if (viewModelDistanceMta != null) {
					viewModelDistanceMtaGet = viewModelDistanceMta.get();
				}
			}
			// Listeners depend only on the model object, so they are refreshed on bits 60 and 44
			// alone; with a null model this block is skipped and every listener local stays null.
			if ((dirtyFlags & 0x1000100000000000L) != 0 && viewModel != null) {
				// Each cached listener is created once and reused; setValue re-points it at the
				// current model and, since the model is non-null here, returns the same instance.
				if (mShowExpressRulesClickAndroidViewViewOnClickListener == null) {
					mShowExpressRulesClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				showExpressDeliveryRulesListener = mShowExpressRulesClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mToOndoorClickAndroidViewViewOnClickListener == null) {
					mToOndoorClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
				}
				toOndoorListener = mToOndoorClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mGetSmsClickAndroidViewViewOnClickListener == null) {
					mGetSmsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
				}
				getSmsListener = mGetSmsClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mSfClickAndroidViewViewOnClickListener == null) {
					mSfClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
				}
				sfClickListener = mSfClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mExpressSelfClickAndroidViewViewOnClickListener == null) {
					mExpressSelfClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
				}
				expressSelfListener = mExpressSelfClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mSubmitClickAndroidViewViewOnClickListener == null) {
					mSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
				}
				submitListener = mSubmitClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mCouponOperateClickAndroidViewViewOnClickListener == null) {
					mCouponOperateClickAndroidViewViewOnClickListener = new OnClickListenerImpl6();
				}
				couponOperateListener = mCouponOperateClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mIdentityAuthClickAndroidViewViewOnClickListener == null) {
					mIdentityAuthClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
				}
				identityAuthListener = mIdentityAuthClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mToShopClickAndroidViewViewOnClickListener == null) {
					mToShopClickAndroidViewViewOnClickListener = new OnClickListenerImpl8();
				}
				toShopListener = mToShopClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mPrivacyPolicyClickAndroidViewViewOnClickListener == null) {
					mPrivacyPolicyClickAndroidViewViewOnClickListener = new OnClickListenerImpl9();
				}
				privacyPolicyListener = mPrivacyPolicyClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mToExpressCabinetClickAndroidViewViewOnClickListener == null) {
					mToExpressCabinetClickAndroidViewViewOnClickListener = new OnClickListenerImpl10();
				}
				toExpressCabinetListener = mToExpressCabinetClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mDoorTimeClickAndroidViewViewOnClickListener == null) {
					mDoorTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl11();
				}
				doorTimeListener = mDoorTimeClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mStoreTimeClickAndroidViewViewOnClickListener == null) {
					mStoreTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl12();
				}
				storeTimeListener = mStoreTimeClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mCheckBigPicClickAndroidViewViewOnClickListener == null) {
					mCheckBigPicClickAndroidViewViewOnClickListener = new OnClickListenerImpl13();
				}
				checkBigPicListener = mCheckBigPicClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mChangeCityClickAndroidViewViewOnClickListener == null) {
					mChangeCityClickAndroidViewViewOnClickListener = new OnClickListenerImpl14();
				}
				changeCityListener = mChangeCityClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mToRecycleCartClickAndroidViewViewOnClickListener == null) {
					mToRecycleCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl15();
				}
				toRecycleCartListener = mToRecycleCartClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mToExpressClickAndroidViewViewOnClickListener == null) {
					mToExpressClickAndroidViewViewOnClickListener = new OnClickListenerImpl16();
				}
				toExpressListener = mToExpressClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mAddressClickAndroidViewViewOnClickListener == null) {
					mAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl17();
				}
				addressListener = mAddressClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mResourceClickAndroidViewViewOnClickListener == null) {
					mResourceClickAndroidViewViewOnClickListener = new OnClickListenerImpl18();
				}
				resourceListener = mResourceClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mUnLockClickAndroidViewViewOnClickListener == null) {
					mUnLockClickAndroidViewViewOnClickListener = new OnClickListenerImpl19();
				}
				unLockListener = mUnLockClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mExpressCabinetClickAndroidViewViewOnClickListener == null) {
					mExpressCabinetClickAndroidViewViewOnClickListener = new OnClickListenerImpl20();
				}
				expressCabinetListener = mExpressCabinetClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mChooseExpressClickAndroidViewViewOnClickListener == null) {
					mChooseExpressClickAndroidViewViewOnClickListener = new OnClickListenerImpl21();
				}
				chooseExpressListener = mChooseExpressClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mChooseShopClickAndroidViewViewOnClickListener == null) {
					mChooseShopClickAndroidViewViewOnClickListener = new OnClickListenerImpl22();
				}
				chooseShopListener = mChooseShopClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mCloseClickAndroidViewViewOnClickListener == null) {
					mCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl23();
				}
				closeListener = mCloseClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mBackClickAndroidViewViewOnClickListener == null) {
					mBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl24();
				}
				backListener = mBackClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mShowSelectAddressClickAndroidViewViewOnClickListener == null) {
					mShowSelectAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl25();
				}
				showSelectAddressListener = mShowSelectAddressClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mTimeClickAndroidViewViewOnClickListener == null) {
					mTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl26();
				}
				timeListener = mTimeClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mMtaExplainClickAndroidViewViewOnClickListener == null) {
					mMtaExplainClickAndroidViewViewOnClickListener = new OnClickListenerImpl27();
				}
				mtaExplainListener = mMtaExplainClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mAddRecycleCartClickAndroidViewViewOnClickListener == null) {
					mAddRecycleCartClickAndroidViewViewOnClickListener = new OnClickListenerImpl29();
				}
				addRecycleCartListener = mAddRecycleCartClickAndroidViewViewOnClickListener.setValue(viewModel);
				if (mSubmitHintClickAndroidViewViewOnClickListener == null) {
					mSubmitHintClickAndroidViewViewOnClickListener = new OnClickListenerImpl30();
				}
				submitHintListener = mSubmitHintClickAndroidViewViewOnClickListener.setValue(viewModel);
			}
			if ((dirtyFlags & 0x1000100000000010L) != 0) {
				ObservableField<String> viewModelExpressDetailAddress = viewModel != null ? viewModel.addressDetail : null;
				updateRegistration(4, viewModelExpressDetailAddress);
				if (viewModelExpressDetailAddress != null) {
					viewModelExpressDetailAddressGet = viewModelExpressDetailAddress.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000020L) != 0) {
				ObservableInt viewModelRecycleCartCountVisible = viewModel != null ? viewModel.cartCountVisibility : null;
				updateRegistration(5, viewModelRecycleCartCountVisible);
				if (viewModelRecycleCartCountVisible != null) {
					viewModelRecycleCartCountVisibleGet = viewModelRecycleCartCountVisible.get();
				}
			}
			// The mask adds bit 32 to cityMatched's own bit 6, so this block also runs when only
			// singleCabinetCompany changed; mboundView94 needs both values.
			if ((dirtyFlags & 0x1000100100000040L) != 0) {
				ObservableBoolean viewModelLocationSuccess = viewModel != null ? viewModel.cityMatched : null;
				updateRegistration(6, viewModelLocationSuccess);
				if (viewModelLocationSuccess != null) {
					viewModelLocationSuccessGet = viewModelLocationSuccess.get();
				}
				if ((dirtyFlags & 0x1000100100000040L) != 0) {
					if (viewModelLocationSuccessGet) {
						dirtyFlags_1 |= 0x40000L;
					} else {
						// 0x20000 in the local second word marks cityMatched as false; after the
						// read blocks it causes singleCabinetCompany to be loaded even when bit 32
						// was not dirty.
						dirtyFlags_1 |= 0x20000L;
					}
				}
			}
			if ((dirtyFlags & 0x1000100000000080L) != 0) {
				ObservableField<String> viewModelOndoorTime = viewModel != null ? viewModel.ondoorTime : null;
				updateRegistration(7, viewModelOndoorTime);
				if (viewModelOndoorTime != null) {
					viewModelOndoorTimeGet = viewModelOndoorTime.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000100L) != 0) {
				ObservableField<String> viewModelDistance = viewModel != null ? viewModel.shopDistanceText : null;
				updateRegistration(8, viewModelDistance);
				if (viewModelDistance != null) {
					viewModelDistanceGet = viewModelDistance.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000200L) != 0) {
				ObservableInt viewModelShopTimeVisible = viewModel != null ? viewModel.reservedVisibility : null;
				updateRegistration(9, viewModelShopTimeVisible);
				if (viewModelShopTimeVisible != null) {
					viewModelShopTimeVisibleGet = viewModelShopTimeVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000100000000800L) != 0) {
				ObservableBoolean viewModelIdentityVerifySuccess = viewModel != null ? viewModel.identitySet : null;
				updateRegistration(11, viewModelIdentityVerifySuccess);
				boolean viewModelIdentityVerifySuccessGet = false;
				if (viewModelIdentityVerifySuccess != null) {
					viewModelIdentityVerifySuccessGet = viewModelIdentityVerifySuccess.get();
				}
				if ((dirtyFlags & 0x1000100000000800L) != 0) {
					if (viewModelIdentityVerifySuccessGet) {
						dirtyFlags_1 |= 0x100000000000L | 0x1000000000000L;
					} else {
						dirtyFlags_1 |= 0x80000000000L | 0x800000000000L;
					}
				}
				// Example: identitySet true gives 0 for mboundView90 and 8 (GONE) for
				// ivVerifyArrow and mboundView89; false, or a null model, swaps them.
				viewModelIdentityVerifySuccessViewVisibleViewGone = viewModelIdentityVerifySuccessGet ? 0 : 8;
				viewModelIdentityVerifySuccessViewGoneViewVisible = viewModelIdentityVerifySuccessGet ? 8 : 0;
			}
			if ((dirtyFlags & 0x1000100000001000L) != 0) {
				ObservableField<String> viewModelTime = viewModel != null ? viewModel.pickupTimeDisplay : null;
				updateRegistration(12, viewModelTime);
				if (viewModelTime != null) {
					viewModelTimeGet = viewModelTime.get();
				}
			}
			if ((dirtyFlags & 0x1000100000002000L) != 0) {
				ObservableField<String> viewModelAddress1 = viewModel != null ? viewModel.doorAddress : null;
				updateRegistration(13, viewModelAddress1);
				if (viewModelAddress1 != null) {
					viewModelAddress1Get = viewModelAddress1.get();
				}
			}
			if ((dirtyFlags & 0x1000100000004000L) != 0) {
				ObservableField<String> viewModelTopMaxCouponPrice = viewModel != null ? viewModel.amountText : null;
				updateRegistration(14, viewModelTopMaxCouponPrice);
				if (viewModelTopMaxCouponPrice != null) {
					viewModelTopMaxCouponPriceGet = viewModelTopMaxCouponPrice.get();
				}
			}
			// cityMatched is read a second time under slot 15 for mboundView95; one change sets
			// bits 6 and 15 because the field carries two listeners.
			if ((dirtyFlags & 0x1000100000008000L) != 0) {
				ObservableBoolean viewModelHideCabinetAddress = viewModel != null ? viewModel.cityMatched : null;
				updateRegistration(15, viewModelHideCabinetAddress);
				boolean viewModelHideCabinetAddressGet = false;
				if (viewModelHideCabinetAddress != null) {
					viewModelHideCabinetAddressGet = viewModelHideCabinetAddress.get();
				}
				if ((dirtyFlags & 0x1000100000008000L) != 0) {
					if (viewModelHideCabinetAddressGet) {
						dirtyFlags |= 0x4000000000000000L;
					} else {
						dirtyFlags |= 0x2000000000000000L;
					}
				}
				// true hides mboundView95 with 8 (GONE); false or a null model leaves it VISIBLE.
				viewModelHideCabinetAddressViewGoneViewVisible = viewModelHideCabinetAddressGet ? 8 : 0;
			}
			if ((dirtyFlags & 0x1000100000010000L) != 0) {
				ObservableInt viewModelType = viewModel != null ? viewModel.expressMode : null;
				updateRegistration(16, viewModelType);
				int viewModelTypeGet = 0;
				if (viewModelType != null) {
					viewModelTypeGet = viewModelType.get();
				}
				// Modes 0, 1 and 2 each select one panel. Any other value, such as 3, leaves all
				// three panels GONE and all three radios on the default drawable; a null model
				// reads as 0, so the first panel shows selected.
				boolean typeIsTwo = viewModelTypeGet == 2;
				boolean typeIsOne = viewModelTypeGet == 1;
				boolean typeIsZero = viewModelTypeGet == 0;
				if ((dirtyFlags & 0x1000100000010000L) != 0) {
					if (typeIsTwo) {
						dirtyFlags_1 |= 0x100000L | 0x100000000L;
					} else {
						dirtyFlags_1 |= 0x80000L | 0x80000000L;
					}
				}
				if ((dirtyFlags & 0x1000100000010000L) != 0) {
					if (typeIsOne) {
						dirtyFlags_1 |= 0x10000000L | 0x40000000000L;
					} else {
						dirtyFlags_1 |= 0x8000000L | 0x20000000000L;
					}
				}
				if ((dirtyFlags & 0x1000100000010000L) != 0) {
					if (typeIsZero) {
						dirtyFlags_1 |= 0x1000000L | 0x400000000L;
					} else {
						dirtyFlags_1 |= 0x800000L | 0x200000000L;
					}
				}
				typeTwoViewVisibleViewGone = typeIsTwo ? 0 : 8;
				// getDrawableFromResource loads from the image view's own resources, and the
				// drawable is loaded again on every pass carrying bit 16, 44 or 60.
				cabinetRadioDrawable = typeIsTwo
						? getDrawableFromResource(radioIvExpressCabinet, qualador.aihuishouapp.R.drawable.icon_radio_selected)
						: getDrawableFromResource(radioIvExpressCabinet, qualador.aihuishouapp.R.drawable.icon_radio_default);
				typeOneViewVisibleViewGone = typeIsOne ? 0 : 8;
				selfExpressRadioDrawable = typeIsOne
						? getDrawableFromResource(radioIvSelfExpress, qualador.aihuishouapp.R.drawable.icon_radio_selected)
						: getDrawableFromResource(radioIvSelfExpress, qualador.aihuishouapp.R.drawable.icon_radio_default);
				typeZeroViewVisibleViewGone = typeIsZero ? 0 : 8;
				sfRadioDrawable = typeIsZero
						? getDrawableFromResource(radioIvSf, qualador.aihuishouapp.R.drawable.icon_radio_selected)
						: getDrawableFromResource(radioIvSf, qualador.aihuishouapp.R.drawable.icon_radio_default);
			}
			if ((dirtyFlags & 0x1000100000020000L) != 0) {
				ObservableField<String> viewModelAddress2 = viewModel != null ? viewModel.doorPlate : null;
				updateRegistration(17, viewModelAddress2);
				if (viewModelAddress2 != null) {
					viewModelAddress2Get = viewModelAddress2.get();
				}
			}
			if ((dirtyFlags & 0x1000100000040000L) != 0) {
				ObservableField<String> viewModelPhone = viewModel != null ? viewModel.mobile : null;
				updateRegistration(18, viewModelPhone);
				if (viewModelPhone != null) {
					viewModelPhoneGet = viewModelPhone.get();
				}
			}
			if ((dirtyFlags & 0x1000100000080000L) != 0) {
				ObservableInt viewModelShowMtaImg = viewModel != null ? viewModel.selfServiceTipVisibility : null;
				updateRegistration(19, viewModelShowMtaImg);
				if (viewModelShowMtaImg != null) {
					viewModelShowMtaImgGet = viewModelShowMtaImg.get();
				}
			}
			if ((dirtyFlags & 0x1000100000100000L) != 0) {
				ObservableInt viewModelPickType = viewModel != null ? viewModel.pickupType : null;
				updateRegistration(20, viewModelPickType);
				if (viewModelPickType != null) {
					viewModelPickTypeGet = viewModelPickType.get();
				}
				// Example: pickupType 4 gives isFive false, isFour true and isOne false, so
				// mboundView27 and mboundView43 become VISIBLE and mboundView29 GONE, while
				// mboundView25 and mboundView30 are GONE.
				viewModelPickTypeIsFive = viewModelPickTypeGet == 5;
				boolean pickTypeIsFour = viewModelPickTypeGet == 4;
				boolean pickTypeIsOne = viewModelPickTypeGet == 1;
				if ((dirtyFlags & 0x1000100000100000L) != 0) {
					if (viewModelPickTypeIsFive) {
						dirtyFlags_1 |= 0x40000000L;
					} else {
						// 0x20000000 in the local second word records that the type is not 5; the
						// check for 6 after the read phase only counts when this bit is set.
						dirtyFlags_1 |= 0x20000000L;
					}
				}
				if ((dirtyFlags & 0x1000100000100000L) != 0) {
					if (pickTypeIsFour) {
						dirtyFlags_1 |= 0x400L | 0x4000000L;
					} else {
						dirtyFlags_1 |= 0x200L | 0x2000000L;
					}
				}
				if ((dirtyFlags & 0x1000100000100000L) != 0) {
					if (pickTypeIsOne) {
						dirtyFlags_1 |= 0x1L;
					} else {
						dirtyFlags |= 0x8000000000000000L;
					}
				}
				pickTypeFourViewVisibleViewGone = pickTypeIsFour ? 0 : 8;
				pickTypeFourViewGoneViewVisible = pickTypeIsFour ? 8 : 0;
				pickTypeOneViewVisibleViewGone = pickTypeIsOne ? 0 : 8;
			}
			if ((dirtyFlags & 0x1000100000200000L) != 0) {
				ObservableField<String> viewModelProductResource = viewModel != null ? viewModel.productSource : null;
				updateRegistration(21, viewModelProductResource);
				if (viewModelProductResource != null) {
					viewModelProductResourceGet = viewModelProductResource.get();
				}
			}
			if ((dirtyFlags & 0x1000100000400000L) != 0) {
				ObservableField<String> viewModelTopMaxCouponText = viewModel != null ? viewModel.couponTitle : null;
				updateRegistration(22, viewModelTopMaxCouponText);
				if (viewModelTopMaxCouponText != null) {
					viewModelTopMaxCouponTextGet = viewModelTopMaxCouponText.get();
				}
			}
			if ((dirtyFlags & 0x1000100000800000L) != 0) {
				ObservableBoolean viewModelIsLoginSuccess = viewModel != null ? viewModel.cabinetLoggedIn : null;
				updateRegistration(23, viewModelIsLoginSuccess);
				boolean viewModelIsLoginSuccessGet = false;
				if (viewModelIsLoginSuccess != null) {
					viewModelIsLoginSuccessGet = viewModelIsLoginSuccess.get();
				}
				if ((dirtyFlags & 0x1000100000800000L) != 0) {
					if (viewModelIsLoginSuccessGet) {
						dirtyFlags_1 |= 0x4000000000L;
					} else {
						dirtyFlags_1 |= 0x2000000000L;
					}
				}
				// When isLoginSuccess is false, mboundView87 is hidden, and that view carries the
				// onCertificationClick click handler.
				viewModelIsLoginSuccessViewVisibleViewGone = viewModelIsLoginSuccessGet ? 0 : 8;
			}
			if ((dirtyFlags & 0x1000100001000000L) != 0) {
				ObservableField<String> viewModelCityName = viewModel != null ? viewModel.locationCityName : null;
				updateRegistration(24, viewModelCityName);
				if (viewModelCityName != null) {
					viewModelCityNameGet = viewModelCityName.get();
				}
			}
			if ((dirtyFlags & 0x1000100002000000L) != 0) {
				ObservableField<String> viewModelName = viewModel != null ? viewModel.contactName : null;
				updateRegistration(25, viewModelName);
				if (viewModelName != null) {
					viewModelNameGet = viewModelName.get();
				}
			}
			if ((dirtyFlags & 0x1000100004000000L) != 0) {
				ObservableInt viewModelShowShopAndMTA = viewModel != null ? viewModel.pickupRowVisibility : null;
				updateRegistration(26, viewModelShowShopAndMTA);
				if (viewModelShowShopAndMTA != null) {
					viewModelShowShopAndMTAGet = viewModelShowShopAndMTA.get();
				}
			}
			if ((dirtyFlags & 0x1000100008000000L) != 0) {
				ObservableInt viewModelNearistMtaVisible = viewModel != null ? viewModel.nearestSelfServiceVisibility : null;
				updateRegistration(27, viewModelNearistMtaVisible);
				if (viewModelNearistMtaVisible != null) {
					viewModelNearistMtaVisibleGet = viewModelNearistMtaVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000100010000000L) != 0) {
				ObservableInt viewModelTopMaxCouponVisible = viewModel != null ? viewModel.promotionVisibility : null;
				updateRegistration(28, viewModelTopMaxCouponVisible);
				if (viewModelTopMaxCouponVisible != null) {
					viewModelTopMaxCouponVisibleGet = viewModelTopMaxCouponVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000100020000000L) != 0) {
				ObservableField<String> viewModelShopDesc = viewModel != null ? viewModel.otherShopText : null;
				updateRegistration(29, viewModelShopDesc);
				if (viewModelShopDesc != null) {
					viewModelShopDescGet = viewModelShopDesc.get();
				}
			}
			if ((dirtyFlags & 0x1000100040000000L) != 0) {
				ObservableBoolean viewModelCouponRegionVisible = viewModel != null ? viewModel.promotionApplied : null;
				updateRegistration(30, viewModelCouponRegionVisible);
				boolean viewModelCouponRegionVisibleGet = false;
				if (viewModelCouponRegionVisible != null) {
					viewModelCouponRegionVisibleGet = viewModelCouponRegionVisible.get();
				}
				if ((dirtyFlags & 0x1000100040000000L) != 0) {
					if (viewModelCouponRegionVisibleGet) {
						dirtyFlags_1 |= 0x1000L | 0x1000000000L;
					} else {
						dirtyFlags_1 |= 0x800L | 0x800000000L;
					}
				}
				// Example: promotionApplied true gives 8 for ivCouponArrow and 0 for
				// tvTopCouponDesc; false gives the reverse.
				viewModelCouponRegionVisibleViewGoneViewVisible = viewModelCouponRegionVisibleGet ? 8 : 0;
				viewModelCouponRegionVisibleViewVisibleViewGone = viewModelCouponRegionVisibleGet ? 0 : 8;
			}
			if ((dirtyFlags & 0x1000100080000000L) != 0) {
				ObservableBoolean viewModelHideCabinetExpressInfo = viewModel != null ? viewModel.cabinetAvailable : null;
				updateRegistration(31, viewModelHideCabinetExpressInfo);
				boolean viewModelHideCabinetExpressInfoGet = false;
				if (viewModelHideCabinetExpressInfo != null) {
					viewModelHideCabinetExpressInfoGet = viewModelHideCabinetExpressInfo.get();
				}
				if ((dirtyFlags & 0x1000100080000000L) != 0) {
					if (viewModelHideCabinetExpressInfoGet) {
						dirtyFlags_1 |= 0x40L;
					} else {
						dirtyFlags_1 |= 0x20L;
					}
				}
				// cabinetAvailable true hides mboundView91; false or a null model shows it.
				viewModelHideCabinetExpressInfoViewGoneViewVisible = viewModelHideCabinetExpressInfoGet ? 8 : 0;
			}
			// singleCabinetCompany is kept in method-scope locals rather than block locals because
			// the step after the read phase may have to read it again for mboundView94.
			if ((dirtyFlags & 0x1000100100000000L) != 0) {
				if (viewModel != null) {
					viewModelSingleExpress = viewModel.singleCabinetCompany;
				}
				updateRegistration(32, viewModelSingleExpress);
				if (viewModelSingleExpress != null) {
					viewModelSingleExpressGet = viewModelSingleExpress.get();
				}
				if ((dirtyFlags & 0x1000100100000000L) != 0) {
					if (viewModelSingleExpressGet) {
						dirtyFlags_1 |= 0x100L;
					} else {
						dirtyFlags_1 |= 0x80L;
					}
				}
				// When singleExpress is true, mboundView92 is hidden, and that view carries the
				// onLogisticsCompanyClick click handler.
				viewModelSingleExpressViewGoneViewVisible = viewModelSingleExpressGet ? 8 : 0;
			}
			if ((dirtyFlags & 0x1000100200000000L) != 0) {
				ObservableInt viewModelTopMaxCouponPriceVisible = viewModel != null ? viewModel.couponAmountVisibility : null;
				updateRegistration(33, viewModelTopMaxCouponPriceVisible);
				if (viewModelTopMaxCouponPriceVisible != null) {
					viewModelTopMaxCouponPriceVisibleGet = viewModelTopMaxCouponPriceVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000100400000000L) != 0) {
				ObservableBoolean viewModelIsCanCommit = viewModel != null ? viewModel.submitEnabled : null;
				updateRegistration(34, viewModelIsCanCommit);
				boolean viewModelIsCanCommitGet = false;
				if (viewModelIsCanCommit != null) {
					viewModelIsCanCommitGet = viewModelIsCanCommit.get();
				}
				if ((dirtyFlags & 0x1000100400000000L) != 0) {
					if (viewModelIsCanCommitGet) {
						dirtyFlags_1 |= 0x10000000000L;
					} else {
						dirtyFlags_1 |= 0x8000000000L;
					}
				}
				// Only a true submitEnabled shows llFirstPageBottom; a null model or field hides
				// it.
				viewModelIsCanCommitViewVisibleViewGone = viewModelIsCanCommitGet ? 0 : 8;
			}
			if ((dirtyFlags & 0x1000100800000000L) != 0) {
				ObservableField<String> viewModelVerifyCode = viewModel != null ? viewModel.captchaText : null;
				updateRegistration(35, viewModelVerifyCode);
				if (viewModelVerifyCode != null) {
					viewModelVerifyCodeGet = viewModelVerifyCode.get();
				}
			}
			if ((dirtyFlags & 0x1000101000000000L) != 0) {
				ObservableInt viewModelDistanceVisible = viewModel != null ? viewModel.shopDistanceVisibility : null;
				updateRegistration(36, viewModelDistanceVisible);
				if (viewModelDistanceVisible != null) {
					viewModelDistanceVisibleGet = viewModelDistanceVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000102000000000L) != 0) {
				ObservableField<String> viewModelShopTitle = viewModel != null ? viewModel.shopActionText : null;
				updateRegistration(37, viewModelShopTitle);
				if (viewModelShopTitle != null) {
					viewModelShopTitleGet = viewModelShopTitle.get();
				}
			}
			if ((dirtyFlags & 0x1000104000000000L) != 0) {
				ObservableField<String> viewModelExpressRules = viewModel != null ? viewModel.shippingTip : null;
				updateRegistration(38, viewModelExpressRules);
				if (viewModelExpressRules != null) {
					viewModelExpressRulesGet = viewModelExpressRules.get();
				}
			}
			if ((dirtyFlags & 0x1000108000000000L) != 0) {
				ObservableField<String> viewModelTotalPrice = viewModel != null ? viewModel.totalPriceText : null;
				updateRegistration(39, viewModelTotalPrice);
				if (viewModelTotalPrice != null) {
					viewModelTotalPriceGet = viewModelTotalPrice.get();
				}
			}
			if ((dirtyFlags & 0x1000110000000000L) != 0) {
				ObservableField<String> viewModelRecycleAllTypeDesc = viewModel != null ? viewModel.pickupTypeTip : null;
				updateRegistration(40, viewModelRecycleAllTypeDesc);
				if (viewModelRecycleAllTypeDesc != null) {
					viewModelRecycleAllTypeDescGet = viewModelRecycleAllTypeDesc.get();
				}
			}
			if ((dirtyFlags & 0x1000120000000000L) != 0) {
				ObservableField<String> viewModelCabinetModuleTitle = viewModel != null ? viewModel.cabinetTip : null;
				updateRegistration(41, viewModelCabinetModuleTitle);
				if (viewModelCabinetModuleTitle != null) {
					viewModelCabinetModuleTitleGet = viewModelCabinetModuleTitle.get();
				}
			}
			if ((dirtyFlags & 0x1000140000000000L) != 0) {
				ObservableInt viewModelNearistVisible = viewModel != null ? viewModel.nearestShopVisibility : null;
				updateRegistration(42, viewModelNearistVisible);
				if (viewModelNearistVisible != null) {
					viewModelNearistVisibleGet = viewModelNearistVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000180000000000L) != 0) {
				ObservableField<String> viewModelMtaShopName = viewModel != null ? viewModel.selfServiceName : null;
				updateRegistration(43, viewModelMtaShopName);
				if (viewModelMtaShopName != null) {
					viewModelMtaShopNameGet = viewModelMtaShopName.get();
				}
			}
			if ((dirtyFlags & 0x1000300000000000L) != 0) {
				ObservableBoolean viewModelIsSupportMta = viewModel != null ? viewModel.selfServiceSupported : null;
				updateRegistration(45, viewModelIsSupportMta);
				boolean viewModelIsSupportMtaGet = false;
				if (viewModelIsSupportMta != null) {
					viewModelIsSupportMtaGet = viewModelIsSupportMta.get();
				}
				if ((dirtyFlags & 0x1000300000000000L) != 0) {
					if (viewModelIsSupportMtaGet) {
						dirtyFlags_1 |= 0x400000000000L;
					} else {
						dirtyFlags_1 |= 0x200000000000L;
					}
				}
				// When isSupportMta is false, mboundView111 is hidden along with its
				// onMtaIntroClick handler.
				viewModelIsSupportMtaViewVisibleViewGone = viewModelIsSupportMtaGet ? 0 : 8;
			}
			if ((dirtyFlags & 0x1000500000000000L) != 0) {
				ObservableInt viewModelTopCouponNumVisible = viewModel != null ? viewModel.couponCountVisibility : null;
				updateRegistration(46, viewModelTopCouponNumVisible);
				if (viewModelTopCouponNumVisible != null) {
					viewModelTopCouponNumVisibleGet = viewModelTopCouponNumVisible.get();
				}
			}
			if ((dirtyFlags & 0x1000900000000000L) != 0) {
				ObservableField<String> viewModelCabinetModuleSubTitle = viewModel != null ? viewModel.cabinetTipAction : null;
				updateRegistration(47, viewModelCabinetModuleSubTitle);
				if (viewModelCabinetModuleSubTitle != null) {
					viewModelCabinetModuleSubTitleGet = viewModelCabinetModuleSubTitle.get();
				}
			}
			if ((dirtyFlags & 0x1001100000000000L) != 0) {
				ObservableField<String> viewModelSenderAddress = viewModel != null ? viewModel.expressAddress : null;
				updateRegistration(48, viewModelSenderAddress);
				if (viewModelSenderAddress != null) {
					viewModelSenderAddressGet = viewModelSenderAddress.get();
				}
			}
			if ((dirtyFlags & 0x1002100000000000L) != 0) {
				ObservableBoolean viewModelHasNearestCabinet = viewModel != null ? viewModel.cabinetNearbyFound : null;
				updateRegistration(49, viewModelHasNearestCabinet);
				boolean viewModelHasNearestCabinetGet = false;
				if (viewModelHasNearestCabinet != null) {
					viewModelHasNearestCabinetGet = viewModelHasNearestCabinet.get();
				}
				if ((dirtyFlags & 0x1002100000000000L) != 0) {
					if (viewModelHasNearestCabinetGet) {
						dirtyFlags_1 |= 0x4000L | 0x10000L;
					} else {
						dirtyFlags_1 |= 0x2000L | 0x8000L;
					}
				}
				viewModelHasNearestCabinetViewGoneViewVisible = viewModelHasNearestCabinetGet ? 8 : 0;
				viewModelHasNearestCabinetViewVisibleViewGone = viewModelHasNearestCabinetGet ? 0 : 8;
			}
			if ((dirtyFlags & 0x1004100000000000L) != 0) {
				ObservableInt viewModelExpressSelfVisible = viewModel != null ? viewModel.customExpressVisibility : null;
				updateRegistration(50, viewModelExpressSelfVisible);
				if (viewModelExpressSelfVisible != null) {
					viewModelExpressSelfVisibleGet = viewModelExpressSelfVisible.get();
				}
			}
			if ((dirtyFlags & 0x1008100000000000L) != 0) {
				ObservableInt viewModelEtVerifyCodeVisible = viewModel != null ? viewModel.loggedOutVisibility : null;
				updateRegistration(51, viewModelEtVerifyCodeVisible);
				if (viewModelEtVerifyCodeVisible != null) {
					viewModelEtVerifyCodeVisibleGet = viewModelEtVerifyCodeVisible.get();
				}
			}
			if ((dirtyFlags & 0x1010100000000000L) != 0) {
				ObservableField<String> viewModelShopName = viewModel != null ? viewModel.shopName : null;
				updateRegistration(52, viewModelShopName);
				if (viewModelShopName != null) {
					viewModelShopNameGet = viewModelShopName.get();
				}
			}
			if ((dirtyFlags & 0x1020100000000000L) != 0) {
				ObservableInt viewModelMtaVisible = viewModel != null ? viewModel.selfServiceVisibility : null;
				updateRegistration(53, viewModelMtaVisible);
				if (viewModelMtaVisible != null) {
					viewModelMtaVisibleGet = viewModelMtaVisible.get();
				}
			}
			if ((dirtyFlags & 0x1040100000000000L) != 0) {
				ObservableField<String> viewModelExpressRegionAddress = viewModel != null ? viewModel.regionText : null;
				updateRegistration(54, viewModelExpressRegionAddress);
				if (viewModelExpressRegionAddress != null) {
					viewModelExpressRegionAddressGet = viewModelExpressRegionAddress.get();
				}
			}
			if ((dirtyFlags & 0x1080100000000000L) != 0) {
				ObservableInt viewModelExpressCabinetVisible = viewModel != null ? viewModel.cabinetVisibility : null;
				updateRegistration(55, viewModelExpressCabinetVisible);
				if (viewModelExpressCabinetVisible != null) {
					viewModelExpressCabinetVisibleGet = viewModelExpressCabinetVisible.get();
				}
			}
			if ((dirtyFlags & 0x1100100000000000L) != 0) {
				ObservableInt viewModelDistanceMtaVisible = viewModel != null ? viewModel.selfServiceDistanceVisibility : null;
				updateRegistration(56, viewModelDistanceMtaVisible);
				if (viewModelDistanceMtaVisible != null) {
					viewModelDistanceMtaVisibleGet = viewModelDistanceMtaVisible.get();
				}
			}
			if ((dirtyFlags & 0x1200100000000000L) != 0) {
				ObservableField<String> viewModelNotCommitTips = viewModel != null ? viewModel.orderMessage : null;
				updateRegistration(57, viewModelNotCommitTips);
				if (viewModelNotCommitTips != null) {
					viewModelNotCommitTipsGet = viewModelNotCommitTips.get();
				}
				// TextUtils.isEmpty treats both null and an empty string as empty, so limitPriceRl
				// is GONE for either and VISIBLE for any other message, including one made only of
				// spaces.
				boolean notCommitTipsEmpty = TextUtils.isEmpty(viewModelNotCommitTipsGet);
				if ((dirtyFlags & 0x1200100000000000L) != 0) {
					if (notCommitTipsEmpty) {
						dirtyFlags_1 |= 0x4L;
					} else {
						dirtyFlags_1 |= 0x2L;
					}
				}
				notCommitTipsEmptyViewGoneViewVisible = notCommitTipsEmpty ? 8 : 0;
			}
			if ((dirtyFlags & 0x1400100000000000L) != 0) {
				ObservableField<String> viewModelOnStoreTime = viewModel != null ? viewModel.reservationTime : null;
				updateRegistration(58, viewModelOnStoreTime);
				if (viewModelOnStoreTime != null) {
					viewModelOnStoreTimeGet = viewModelOnStoreTime.get();
				}
			}
			if ((dirtyFlags & 0x1800100000000000L) != 0) {
				ObservableField<String> viewModelCabinetExpressName = viewModel != null ? viewModel.cabinetCompanyName : null;
				updateRegistration(59, viewModelCabinetExpressName);
				if (viewModelCabinetExpressName != null) {
					viewModelCabinetExpressNameGet = viewModelCabinetExpressName.get();
				}
			}
		}
		// pickType == 6 is only evaluated when pickType != 5
		boolean viewModelPickTypeIsSix = (dirtyFlags_1 & 0x20000000L) != 0 && viewModelPickTypeGet == 6;
		// singleExpress is only read when locationSuccess is false
		if ((dirtyFlags_1 & 0x20000L) != 0) {
			// Example: cityMatched flips to false while singleCabinetCompany stays true. Only bit
			// 6 is dirty, so the singleCabinetCompany block above is skipped; this step loads the
			// true value so mboundView94 stays GONE instead of showing.
			if (viewModel != null) {
				viewModelSingleExpress = viewModel.singleCabinetCompany;
			}
			updateRegistration(32, viewModelSingleExpress);
			if (viewModelSingleExpress != null) {
				viewModelSingleExpressGet = viewModelSingleExpress.get();
			}
			if ((dirtyFlags & 0x1000100100000000L) != 0) {
				if (viewModelSingleExpressGet) {
					dirtyFlags_1 |= 0x100L;
				} else {
					dirtyFlags_1 |= 0x80L;
				}
			}
		}
		// Starts at 0 (VISIBLE) but is only applied under the same mask that computes it, so the
		// default never reaches mboundView94 on its own.
		int locationSuccessOrSingleExpressViewGoneViewVisible = 0;
		if ((dirtyFlags & 0x1000100100000040L) != 0) {
			// Example: cityMatched false and singleCabinetCompany true give true, so mboundView94
			// is GONE; it is VISIBLE only when both are false, including with a null model.
			boolean locationSuccessOrSingleExpress = viewModelLocationSuccessGet || viewModelSingleExpressGet;
			if ((dirtyFlags & 0x1000100100000040L) != 0) {
				if (locationSuccessOrSingleExpress) {
					dirtyFlags_1 |= 0x400000L;
				} else {
					dirtyFlags_1 |= 0x200000L;
				}
			}
			locationSuccessOrSingleExpressViewGoneViewVisible = locationSuccessOrSingleExpress ? 8 : 0;
		}
		int pickTypeFiveOrSixViewVisibleViewGone = 0;
		if ((dirtyFlags & 0x1000100000100000L) != 0) {
			// Example: pickupType 6 makes isFive false, sets the not-five bit and makes isSix
			// true, so mboundView105 and mboundView23 become VISIBLE; pickupType 2 leaves both
			// GONE.
			boolean pickTypeFiveOrSix = viewModelPickTypeIsFive || viewModelPickTypeIsSix;
			if ((dirtyFlags & 0x1000100000100000L) != 0) {
				if (pickTypeFiveOrSix) {
					dirtyFlags_1 |= 0x10L;
				} else {
					dirtyFlags_1 |= 0x8L;
				}
			}
			pickTypeFiveOrSixViewVisibleViewGone = pickTypeFiveOrSix ? 0 : 8;
		}
		// On the first pass etAddress2's text is set before its watcher is attached below, while
		// the other inputs are filled after, so only their first text passes through their
		// watchers into the model.
		if ((dirtyFlags & 0x1000100000020000L) != 0) {
			TextViewBindingAdapter.setText(etAddress2, viewModelAddress2Get);
		}
		// Watchers are attached only on bit 60, not on a model change, because each reads
		// mViewModel at callback time. Once attached, any setText from a later pass also reaches
		// them and writes the shown value back into the model.
		if ((dirtyFlags & 0x1000000000000000L) != 0) {
			TextViewBindingAdapter.setTextWatcher(etAddress2, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, address2Watcher);
			TextViewBindingAdapter.setTextWatcher(etName, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
			TextViewBindingAdapter.setTextWatcher(etMobileShop, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
			TextViewBindingAdapter.setTextWatcher(etMobileCabinet, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneCabinetWatcher);
			TextViewBindingAdapter.setTextWatcher(etMobileCoop, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneExpressWatcher);
			TextViewBindingAdapter.setTextWatcher(etMobileDoor, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneOndoorWatcher);
			TextViewBindingAdapter.setTextWatcher(etMobileCustom, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneSelfExpressWatcher);
			TextViewBindingAdapter.setTextWatcher(etReceiveAddress2, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, receiveAddress2Watcher);
			TextViewBindingAdapter.setTextWatcher(etCaptchaShop, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeWatcher);
			TextViewBindingAdapter.setTextWatcher(etCaptchaCabinet, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeCabinetWatcher);
			TextViewBindingAdapter.setTextWatcher(etCaptchaCoop, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeExpressWatcher);
			TextViewBindingAdapter.setTextWatcher(etCaptchaDoor, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeOndoorWatcher);
			TextViewBindingAdapter.setTextWatcher(etCaptchaCustom, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, verifyCodeSelfExpressWatcher);
			TextViewBindingAdapter.setTextWatcher(mboundView68, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameInputWatcher);
			TextViewBindingAdapter.setTextWatcher(mboundView82, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameExpressWatcher);
			TextViewBindingAdapter.setTextWatcher(mboundView93, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cabinetExpressNameWatcher);
			TextViewBindingAdapter.setTextWatcher(mboundView95, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, senderAddressWatcher);
		}
		// One contactName string feeds three inputs; each input's watcher writes to the same
		// field, so the last edit wins in all three.
		if ((dirtyFlags & 0x1000100002000000L) != 0) {
			TextViewBindingAdapter.setText(etName, viewModelNameGet);
			TextViewBindingAdapter.setText(mboundView68, viewModelNameGet);
			TextViewBindingAdapter.setText(mboundView82, viewModelNameGet);
		}
		// A null model gives null here, which clears all five phone inputs at once.
		if ((dirtyFlags & 0x1000100000040000L) != 0) {
			TextViewBindingAdapter.setText(etMobileShop, viewModelPhoneGet);
			TextViewBindingAdapter.setText(etMobileCabinet, viewModelPhoneGet);
			TextViewBindingAdapter.setText(etMobileCoop, viewModelPhoneGet);
			TextViewBindingAdapter.setText(etMobileDoor, viewModelPhoneGet);
			TextViewBindingAdapter.setText(etMobileCustom, viewModelPhoneGet);
		}
		if ((dirtyFlags & 0x1000100000000010L) != 0) {
			TextViewBindingAdapter.setText(etReceiveAddress2, viewModelExpressDetailAddressGet);
		}
		// All five code inputs get the same captchaText, so clearing the field empties every one
		// of them in a single pass.
		if ((dirtyFlags & 0x1000100800000000L) != 0) {
			TextViewBindingAdapter.setText(etCaptchaShop, viewModelVerifyCodeGet);
			TextViewBindingAdapter.setText(etCaptchaCabinet, viewModelVerifyCodeGet);
			TextViewBindingAdapter.setText(etCaptchaCoop, viewModelVerifyCodeGet);
			TextViewBindingAdapter.setText(etCaptchaDoor, viewModelVerifyCodeGet);
			TextViewBindingAdapter.setText(etCaptchaCustom, viewModelVerifyCodeGet);
		}
		// This step runs on bit 60 or bit 44. With a null model every listener here is null, which
		// clears the handlers. Several views share one listener: five buttons call onSendCaptchaClick,
		// and five views call onAgreementClick.
		if ((dirtyFlags & 0x1000100000000000L) != 0) {
			tvSendCaptchaShop.setOnClickListener(getSmsListener);
			tvSendCaptchaCabinet.setOnClickListener(getSmsListener);
			tvSendCaptchaCoop.setOnClickListener(getSmsListener);
			tvSendCaptchaDoor.setOnClickListener(getSmsListener);
			tvSendCaptchaCustom.setOnClickListener(getSmsListener);
			llAddRecyclecart.setOnClickListener(addRecycleCartListener);
			llBack.setOnClickListener(backListener);
			llCity.setOnClickListener(changeCityListener);
			llClose.setOnClickListener(closeListener);
			llCouponLayout.setOnClickListener(couponOperateListener);
			mboundView1.setOnClickListener(backListener);
			mboundView100.setOnClickListener(resourceListener);
			mboundView102.setOnClickListener(unLockListener);
			mboundView103.setOnClickListener(submitHintListener);
			mboundView104.setOnClickListener(privacyPolicyListener);
			mboundView11.setOnClickListener(couponOperateListener);
			mboundView111.setOnClickListener(mtaExplainListener);
			mboundView115.setOnClickListener(checkBigPicListener);
			mboundView117.setOnClickListener(chooseShopListener);
			mboundView123.setOnClickListener(storeTimeListener);
			mboundView125.setOnClickListener(submitHintListener);
			mboundView126.setOnClickListener(privacyPolicyListener);
			mboundView127.setOnClickListener(toRecycleCartListener);
			mboundView2.setOnClickListener(closeListener);
			mboundView35.setOnClickListener(addressListener);
			mboundView37.setOnClickListener(addressListener);
			mboundView39.setOnClickListener(doorTimeListener);
			mboundView41.setOnClickListener(submitHintListener);
			mboundView42.setOnClickListener(privacyPolicyListener);
			mboundView44.setOnClickListener(showExpressDeliveryRulesListener);
			mboundView45.setOnClickListener(sfClickListener);
			mboundView53.setOnClickListener(showExpressDeliveryRulesListener);
			mboundView54.setOnClickListener(showSelectAddressListener);
			mboundView57.setOnClickListener(timeListener);
			mboundView61.setOnClickListener(unLockListener);
			mboundView62.setOnClickListener(submitHintListener);
			mboundView63.setOnClickListener(privacyPolicyListener);
			mboundView65.setOnClickListener(expressSelfListener);
			mboundView73.setOnClickListener(resourceListener);
			mboundView75.setOnClickListener(unLockListener);
			mboundView76.setOnClickListener(submitHintListener);
			mboundView77.setOnClickListener(privacyPolicyListener);
			mboundView79.setOnClickListener(expressCabinetListener);
			mboundView87.setOnClickListener(identityAuthListener);
			mboundView92.setOnClickListener(chooseExpressListener);
			mboundView96.setOnClickListener(toExpressCabinetListener);
			expressTypeLayout.setOnClickListener(toExpressListener);
			storeTypeLayout.setOnClickListener(toShopListener);
			doorTypeLayout.setOnClickListener(toOndoorListener);
			rlResource.setOnClickListener(resourceListener);
			rlShopInfoSelected.setOnClickListener(chooseShopListener);
			// tvSubmit only gets a click listener; its enabled state and text are not set by this
			// class.
			tvSubmit.setOnClickListener(submitListener);
			// The include receives the model only on bits 60 and 44; its own pass runs at the end
			// of this method through executeBindingsOn.
			layoutOfNew.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x1000100040000000L) != 0) {
			ivCouponArrow.setVisibility(viewModelCouponRegionVisibleViewGoneViewVisible);
			tvTopCouponDesc.setVisibility(viewModelCouponRegionVisibleViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x1000100000000800L) != 0) {
			ivVerifyArrow.setVisibility(viewModelIdentityVerifySuccessViewGoneViewVisible);
			mboundView89.setVisibility(viewModelIdentityVerifySuccessViewGoneViewVisible);
			mboundView90.setVisibility(viewModelIdentityVerifySuccessViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x1200100000000000L) != 0) {
			limitPriceRl.setVisibility(notCommitTipsEmptyViewGoneViewVisible);
			TextViewBindingAdapter.setText(tvLimitPrice, viewModelNotCommitTipsGet);
		}
		if ((dirtyFlags & 0x1000100010000000L) != 0) {
			llCouponLayout.setVisibility(viewModelTopMaxCouponVisibleGet);
			mboundView10.setVisibility(viewModelTopMaxCouponVisibleGet);
			mboundView11.setVisibility(viewModelTopMaxCouponVisibleGet);
		}
		if ((dirtyFlags & 0x1000100400000000L) != 0) {
			llFirstPageBottom.setVisibility(viewModelIsCanCommitViewVisibleViewGone);
		}
		// productResource is shown in three TextViews, each next to a view bound to
		// onProductSourceClick.
		if ((dirtyFlags & 0x1000100000200000L) != 0) {
			TextViewBindingAdapter.setText(mboundView101, viewModelProductResourceGet);
			TextViewBindingAdapter.setText(mboundView60, viewModelProductResourceGet);
			TextViewBindingAdapter.setText(mboundView74, viewModelProductResourceGet);
		}
		if ((dirtyFlags & 0x1000100000000001L) != 0) {
			TextViewBindingAdapter.setText(mboundView102, viewModelUnlockTipGet);
			TextViewBindingAdapter.setText(mboundView61, viewModelUnlockTipGet);
			TextViewBindingAdapter.setText(mboundView75, viewModelUnlockTipGet);
		}
		// Seven visibilities from one pickupType: 5 or 6 shows mboundView105 and mboundView23, 1
		// shows mboundView25 and mboundView30, and 4 shows mboundView27 and mboundView43 while
		// hiding mboundView29.
		if ((dirtyFlags & 0x1000100000100000L) != 0) {
			mboundView105.setVisibility(pickTypeFiveOrSixViewVisibleViewGone);
			mboundView23.setVisibility(pickTypeFiveOrSixViewVisibleViewGone);
			mboundView25.setVisibility(pickTypeOneViewVisibleViewGone);
			mboundView27.setVisibility(pickTypeFourViewVisibleViewGone);
			mboundView29.setVisibility(pickTypeFourViewGoneViewVisible);
			mboundView30.setVisibility(pickTypeOneViewVisibleViewGone);
			mboundView43.setVisibility(pickTypeFourViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x1008100000000000L) != 0) {
			mboundView108.setVisibility(viewModelEtVerifyCodeVisibleGet);
			mboundView33.setVisibility(viewModelEtVerifyCodeVisibleGet);
			mboundView51.setVisibility(viewModelEtVerifyCodeVisibleGet);
			mboundView71.setVisibility(viewModelEtVerifyCodeVisibleGet);
			mboundView85.setVisibility(viewModelEtVerifyCodeVisibleGet);
		}
		if ((dirtyFlags & 0x1000300000000000L) != 0) {
			mboundView111.setVisibility(viewModelIsSupportMtaViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x1000100000080000L) != 0) {
			mboundView115.setVisibility(viewModelShowMtaImgGet);
		}
		if ((dirtyFlags & 0x1020100000000000L) != 0) {
			mboundView119.setVisibility(viewModelMtaVisibleGet);
		}
		if ((dirtyFlags & 0x1000180000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView120, viewModelMtaShopNameGet);
		}
		if ((dirtyFlags & 0x1000100000000008L) != 0) {
			TextViewBindingAdapter.setText(mboundView122, viewModelDistanceMtaGet);
		}
		if ((dirtyFlags & 0x1100100000000000L) != 0) {
			mboundView122.setVisibility(viewModelDistanceMtaVisibleGet);
		}
		if ((dirtyFlags & 0x1000100000000200L) != 0) {
			mboundView123.setVisibility(viewModelShopTimeVisibleGet);
		}
		if ((dirtyFlags & 0x1400100000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView124, viewModelOnStoreTimeGet);
		}
		if ((dirtyFlags & 0x1000100000000004L) != 0) {
			TextViewBindingAdapter.setText(mboundView15, viewModelTopCouponNumGet);
		}
		if ((dirtyFlags & 0x1000500000000000L) != 0) {
			mboundView15.setVisibility(viewModelTopCouponNumVisibleGet);
		}
		if ((dirtyFlags & 0x1000100000400000L) != 0) {
			TextViewBindingAdapter.setText(mboundView19, viewModelTopMaxCouponTextGet);
			TextViewBindingAdapter.setText(tvTopCouponText, viewModelTopMaxCouponTextGet);
		}
		if ((dirtyFlags & 0x1000100000004000L) != 0) {
			TextViewBindingAdapter.setText(mboundView20, viewModelTopMaxCouponPriceGet);
			TextViewBindingAdapter.setText(tvTopCouponPrice, viewModelTopMaxCouponPriceGet);
		}
		if ((dirtyFlags & 0x1000100200000000L) != 0) {
			mboundView20.setVisibility(viewModelTopMaxCouponPriceVisibleGet);
			tvTopCouponPrice.setVisibility(viewModelTopMaxCouponPriceVisibleGet);
		}
		if ((dirtyFlags & 0x1000100004000000L) != 0) {
			mboundView28.setVisibility(viewModelShowShopAndMTAGet);
		}
		if ((dirtyFlags & 0x1000110000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView29, viewModelRecycleAllTypeDescGet);
		}
		if ((dirtyFlags & 0x1000100000000080L) != 0) {
			TextViewBindingAdapter.setText(mboundView40, viewModelOndoorTimeGet);
		}
		// express_rules is shown in mboundView44 and mboundView53, both of which open
		// onExpressRulesClick on click.
		if ((dirtyFlags & 0x1000104000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView44, viewModelExpressRulesGet);
			TextViewBindingAdapter.setText(mboundView53, viewModelExpressRulesGet);
		}
		// For modes 0, 1 and 2, exactly one of the three panels is VISIBLE, paired with the
		// selected radio drawable on the matching image.
		if ((dirtyFlags & 0x1000100000010000L) != 0) {
			mboundView47.setVisibility(typeZeroViewVisibleViewGone);
			mboundView67.setVisibility(typeOneViewVisibleViewGone);
			mboundView81.setVisibility(typeTwoViewVisibleViewGone);
			ImageViewBindingAdapter.setImageDrawable(radioIvExpressCabinet, cabinetRadioDrawable);
			ImageViewBindingAdapter.setImageDrawable(radioIvSelfExpress, selfExpressRadioDrawable);
			ImageViewBindingAdapter.setImageDrawable(radioIvSf, sfRadioDrawable);
		}
		if ((dirtyFlags & 0x1040100000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView55, viewModelExpressRegionAddressGet);
		}
		if ((dirtyFlags & 0x1000100000001000L) != 0) {
			TextViewBindingAdapter.setText(mboundView58, viewModelTimeGet);
		}
		if ((dirtyFlags & 0x1000100001000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView6, viewModelCityNameGet);
		}
		if ((dirtyFlags & 0x1004100000000000L) != 0) {
			mboundView64.setVisibility(viewModelExpressSelfVisibleGet);
			mboundView65.setVisibility(viewModelExpressSelfVisibleGet);
		}
		if ((dirtyFlags & 0x1080100000000000L) != 0) {
			mboundView78.setVisibility(viewModelExpressCabinetVisibleGet);
			mboundView79.setVisibility(viewModelExpressCabinetVisibleGet);
		}
		if ((dirtyFlags & 0x1000100000800000L) != 0) {
			mboundView87.setVisibility(viewModelIsLoginSuccessViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x1000100080000000L) != 0) {
			mboundView91.setVisibility(viewModelHideCabinetExpressInfoViewGoneViewVisible);
		}
		if ((dirtyFlags & 0x1000100100000000L) != 0) {
			mboundView92.setVisibility(viewModelSingleExpressViewGoneViewVisible);
		}
		if ((dirtyFlags & 0x1800100000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView93, viewModelCabinetExpressNameGet);
		}
		if ((dirtyFlags & 0x1000100100000040L) != 0) {
			mboundView94.setVisibility(locationSuccessOrSingleExpressViewGoneViewVisible);
		}
		if ((dirtyFlags & 0x1001100000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView95, viewModelSenderAddressGet);
		}
		if ((dirtyFlags & 0x1000100000008000L) != 0) {
			mboundView95.setVisibility(viewModelHideCabinetAddressViewGoneViewVisible);
		}
		if ((dirtyFlags & 0x1000120000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView97, viewModelCabinetModuleTitleGet);
		}
		if ((dirtyFlags & 0x1002100000000000L) != 0) {
			mboundView98.setVisibility(viewModelHasNearestCabinetViewGoneViewVisible);
			mboundView99.setVisibility(viewModelHasNearestCabinetViewVisibleViewGone);
		}
		if ((dirtyFlags & 0x1000900000000000L) != 0) {
			TextViewBindingAdapter.setText(mboundView99, viewModelCabinetModuleSubTitleGet);
		}
		if ((dirtyFlags & 0x1010100000000000L) != 0) {
			TextViewBindingAdapter.setText(productRecycleShopName, viewModelShopNameGet);
		}
		if ((dirtyFlags & 0x1000100000002000L) != 0) {
			TextViewBindingAdapter.setText(etDoorAddress, viewModelAddress1Get);
		}
		if ((dirtyFlags & 0x1000100000000002L) != 0) {
			TextViewBindingAdapter.setText(tvCartProductNum, viewModelCartCountGet);
		}
		if ((dirtyFlags & 0x1000100000000020L) != 0) {
			tvCartProductNum.setVisibility(viewModelRecycleCartCountVisibleGet);
		}
		if ((dirtyFlags & 0x1000100008000000L) != 0) {
			tvMtaDistance.setVisibility(viewModelNearistMtaVisibleGet);
		}
		if ((dirtyFlags & 0x1000108000000000L) != 0) {
			TextViewBindingAdapter.setText(tvProductPrice, viewModelTotalPriceGet);
			TextViewBindingAdapter.setText(tvProductPriceBig, viewModelTotalPriceGet);
			TextViewBindingAdapter.setText(tvTotalPrice, viewModelTotalPriceGet);
		}
		if ((dirtyFlags & 0x1000100000000100L) != 0) {
			TextViewBindingAdapter.setText(tvShopDistance, viewModelDistanceGet);
		}
		if ((dirtyFlags & 0x1000101000000000L) != 0) {
			tvShopDistance.setVisibility(viewModelDistanceVisibleGet);
		}
		if ((dirtyFlags & 0x1000140000000000L) != 0) {
			tvShopRecycleStatus.setVisibility(viewModelNearistVisibleGet);
		}
		if ((dirtyFlags & 0x1000102000000000L) != 0) {
			TextViewBindingAdapter.setText(tvShopTips, viewModelShopTitleGet);
		}
		if ((dirtyFlags & 0x1000100020000000L) != 0) {
			TextViewBindingAdapter.setText(tvTmp, viewModelShopDescGet);
		}
		// Runs the include's pending bindings last, so it sees the model set earlier in this pass;
		// it runs even when no bit of this binding was dirty, since the include keeps its own
		// flags.
		executeBindingsOn(layoutOfNew);
	}

	public static ActivityProductRecycleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent; the four-argument form is for callers that supply
		// their own component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityProductRecycleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// DataBindingUtil.inflate inflates the layout and builds this class for it; the cast fails
		// if that layout resource maps to another binding class.
		return (ActivityProductRecycleLayoutBinding) DataBindingUtil.inflate(inflater, qualador.aihuishouapp.R.layout.activity_product_recycle_layout, root, attachToRoot, bindingComponent);
	}

	public static ActivityProductRecycleLayoutBinding inflate(LayoutInflater inflater) {
		// Same as the overload below with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityProductRecycleLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root gets no layout params from a parent, then goes
		// through bind for the tag check.
		return bind(inflater.inflate(qualador.aihuishouapp.R.layout.activity_product_recycle_layout, null, false), bindingComponent);
	}

	public static ActivityProductRecycleLayoutBinding bind(View view) {
		// Binds an already inflated view with the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityProductRecycleLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root's tag must equal this layout tag. The constructor clears the tag on slot 0, the
		// root, so calling bind a second time on the same view throws this RuntimeException.
		if (!"layout/activity_product_recycle_layout_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		// The constructor resolves all slots and queues the first pass before returning.
		return new ActivityProductRecycleLayoutBinding(bindingComponent, view);
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl30 implements View.OnClickListener {
		/**
		 * This listener is shared by mboundView103, mboundView125, mboundView41, mboundView62 and
		 * mboundView76, all of which call onAgreementClick.
		 */
		private ProductRecycleViewModel value;

		/**
		 * Returns this for a non-null model and null otherwise, so the result can go straight into
		 * setOnClickListener; the field is overwritten either way.
		 */
		public OnClickListenerImpl30 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			// VdsAgent.onClick receives the listener and the view before the model's handler runs;
			// every listener class here keeps this order.
			VdsAgent.onClick(this, view);
			// value is whatever setValue stored last; executeBindings only calls setValue with a
			// non-null model, so an attached listener holds one.
			this.value.onAgreementClick(view);
		}
	}

	/**
	 * Attached to llAddRecyclecart; calls onAddToCartClick.
	 */
	public static class OnClickListenerImpl29 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Called at most once per pass, when bit 60 or 44 is set and the model is not null.
		 */
		public OnClickListenerImpl29 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onAddToCartClick(view);
		}
	}

	/**
	 * Bound only to mboundView111 and calls onMtaIntroClick; the pass hides that view when
	 * selfServiceSupported is false.
	 */
	public static class OnClickListenerImpl27 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl27 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onMtaIntroClick(view);
		}
	}

	/**
	 * Attached to mboundView57; calls onPickupTimeClick.
	 */
	public static class OnClickListenerImpl26 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Re-pointed at each new model, while the same instance stays attached to mboundView57
		 * across passes.
		 */
		public OnClickListenerImpl26 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onPickupTimeClick(view);
		}
	}

	/**
	 * Attached to mboundView54; calls onRegionClick.
	 */
	public static class OnClickListenerImpl25 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * A null model makes the pass attach null to mboundView54 instead of this instance, so its
		 * click does nothing.
		 */
		public OnClickListenerImpl25 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onRegionClick(view);
		}
	}

	/**
	 * Shared by llBack and mboundView1; both call onBackClick.
	 */
	public static class OnClickListenerImpl24 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl24 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onBackClick(view);
		}
	}

	/**
	 * Shared by llClose and mboundView2; both call onHomeClick.
	 */
	public static class OnClickListenerImpl23 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * The model passed here is the one from the pass's snapshot, not read again from
		 * mViewModel at click time.
		 */
		public OnClickListenerImpl23 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onHomeClick(view);
		}
	}

	/**
	 * Shared by mboundView117 and rlShopInfoSelected; both call onSelectStoreClick.
	 */
	public static class OnClickListenerImpl22 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Both mboundView117 and rlShopInfoSelected get this one instance, so re-pointing it
		 * updates both views at once.
		 */
		public OnClickListenerImpl22 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onSelectStoreClick(view);
		}
	}

	/**
	 * Bound to mboundView92 and calls onLogisticsCompanyClick; the pass hides that view while
	 * singleCabinetCompany is true.
	 */
	public static class OnClickListenerImpl21 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl21 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onLogisticsCompanyClick(view);
		}
	}

	/**
	 * Bound to mboundView79, whose visibility comes from cabinetVisibility; calls
	 * onCabinetExpressClick.
	 */
	public static class OnClickListenerImpl20 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl20 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCabinetExpressClick(view);
		}
	}

	/**
	 * Shared by mboundView102, mboundView61 and mboundView75, the three views that also show
	 * submitTip; each calls onUnlockClick.
	 */
	public static class OnClickListenerImpl19 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl19 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onUnlockClick(view);
		}
	}

	/**
	 * Shared by mboundView100, mboundView73 and rlResource, the three product-source rows.
	 */
	public static class OnClickListenerImpl18 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * One instance serves all three product-source rows, so they always call the same model.
		 */
		public OnClickListenerImpl18 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onProductSourceClick(view);
		}
	}

	/**
	 * Shared by mboundView35 and mboundView37; both call onDoorAddressClick.
	 */
	public static class OnClickListenerImpl17 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Both address rows reach the same model through this single instance.
		 */
		public OnClickListenerImpl17 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onDoorAddressClick(view);
		}
	}

	/**
	 * Attached to expressTypeLayout; calls onExpressClick.
	 */
	public static class OnClickListenerImpl16 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * expressTypeLayout is its only view.
		 */
		public OnClickListenerImpl16 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onExpressClick(view);
		}
	}

	/**
	 * Attached to mboundView127; calls onCartClick.
	 */
	public static class OnClickListenerImpl15 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Attached only to mboundView127, which has no bound visibility here.
		 */
		public OnClickListenerImpl15 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCartClick(view);
		}
	}

	/**
	 * Attached to llCity; calls onCitySelectClick.
	 */
	public static class OnClickListenerImpl14 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * llCity is its only view; the city name itself is written into mboundView6.
		 */
		public OnClickListenerImpl14 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCitySelectClick(view);
		}
	}

	/**
	 * Bound to mboundView115, which is shown according to selfServiceTipVisibility; calls
	 * onMtaImageClick.
	 */
	public static class OnClickListenerImpl13 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl13 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onMtaImageClick(view);
		}
	}

	/**
	 * Bound to mboundView123, which is shown according to reservedVisibility; calls
	 * onReservationTimeClick.
	 */
	public static class OnClickListenerImpl12 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl12 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onReservationTimeClick(view);
		}
	}

	/**
	 * Bound to mboundView39 and calls onDoorTimeClick; the door time text itself is written into
	 * mboundView40.
	 */
	public static class OnClickListenerImpl11 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl11 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onDoorTimeClick(view);
		}
	}

	/**
	 * Attached to mboundView96; calls onNearbyCabinetClick.
	 */
	public static class OnClickListenerImpl10 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Attached to mboundView96 for every model the pass sees.
		 */
		public OnClickListenerImpl10 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onNearbyCabinetClick(view);
		}
	}

	/**
	 * Shared by mboundView104, mboundView126, mboundView42, mboundView63 and mboundView77; all
	 * call onPrivacyClick.
	 */
	public static class OnClickListenerImpl9 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * One instance is shared by five views, so all five privacy texts call the same model.
		 */
		public OnClickListenerImpl9 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onPrivacyClick(view);
		}
	}

	/**
	 * Attached to storeTypeLayout; calls onShopPickupClick.
	 */
	public static class OnClickListenerImpl8 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * storeTypeLayout is its only view.
		 */
		public OnClickListenerImpl8 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onShopPickupClick(view);
		}
	}

	/**
	 * Bound to mboundView87 and calls onCertificationClick; the pass shows that view only while
	 * cabinetLoggedIn is true.
	 */
	public static class OnClickListenerImpl7 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl7 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCertificationClick(view);
		}
	}

	/**
	 * Shared by llCouponLayout and mboundView11, both shown or hidden by promotionVisibility;
	 * calls onCouponClick.
	 */
	public static class OnClickListenerImpl6 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl6 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCouponClick(view);
		}
	}

	/**
	 * Attached to tvSubmit; calls onSubmitClick.
	 */
	public static class OnClickListenerImpl5 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * tvSubmit is its only view.
		 */
		public OnClickListenerImpl5 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onSubmitClick(view);
		}
	}

	/**
	 * Bound to mboundView65, which is shown according to customExpressVisibility; calls
	 * onCustomExpressClick.
	 */
	public static class OnClickListenerImpl4 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		public OnClickListenerImpl4 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCustomExpressClick(view);
		}
	}

	/**
	 * Attached to mboundView45; calls onCoopExpressClick.
	 */
	public static class OnClickListenerImpl3 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Attached only to mboundView45.
		 */
		public OnClickListenerImpl3 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onCoopExpressClick(view);
		}
	}

	/**
	 * Shared by all five tvSendCaptchaShop buttons; each calls onSendCaptchaClick.
	 */
	public static class OnClickListenerImpl2 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * The one instance set on all five send buttons, so each press calls onSendCaptchaClick on
		 * the same model.
		 */
		public OnClickListenerImpl2 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onSendCaptchaClick(view);
		}
	}

	/**
	 * Attached to doorTypeLayout; calls onDoorPickupClick.
	 */
	public static class OnClickListenerImpl1 implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * doorTypeLayout is its only view.
		 */
		public OnClickListenerImpl1 setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onDoorPickupClick(view);
		}
	}

	/**
	 * Shared by mboundView44 and mboundView53; both call onExpressRulesClick.
	 */
	public static class OnClickListenerImpl implements View.OnClickListener {
		private ProductRecycleViewModel value;

		/**
		 * Shared by the two views that show shippingTip.
		 */
		public OnClickListenerImpl setValue(ProductRecycleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			this.value.onExpressRulesClick(view);
		}
	}
}
