/*
 * Runs the screen where the user picks how to hand in items for recycling, gathering order data
 * passed as Intent extras into the shared injected transactionEntity. Callers launch it through
 * start or startWithProducts, which pack express support flags, region promotions and map links as
 * extras; initVars then reads them back. The four phone fields share one TextWatcher that formats
 * the number, keeps all four fields in step and toggles the four submit buttons, consulting
 * RecycleCountDownTimer. Downward scrolling posts to scrollHandler, which collapses a card by
 * animating its height, and coupon results arriving over EventBus refresh the view model between
 * initViews and onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityAllTypeRecyclerLayoutBinding;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.RecycleAllTypeViewModel;
import qualador.aihuishouapp.recycle.common.AnimationUtil;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.qualador.officiallibrary.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class RecycleAllTypeActivity extends TransactionBaseActivity {

    public ActivityAllTypeRecyclerLayoutBinding binding;
    RecycleAllTypeViewModel viewModel;
    /**
     * Card height in pixels, recomputed by scrollHandler on every message as 52 dp times the
     * screen density.
     */
    public int cardHeight;

    /**
     * Launches the screen from an order summary without product data. Region promotions are
     * collected from each order item that has one and their amounts summed, e.g. items with
     * promotions of 10 and 20 plus one without give regionPromoPrice 30. No inquiryKeys, products,
     * isRecycleCart or isFromSearch extras are set, so initVars keeps whatever products and keys
     * transactionEntity already holds.
     */
    public static void start(Context context, SumitOrderInfoEntity sumitOrderInfoEntity, int defaultPicktype) {
        Intent intent = new Intent(context, RecycleAllTypeActivity.class);
        intent.putExtra("isSupportCustomExpress", sumitOrderInfoEntity.isSupportCustomExpress());
        intent.putExtra("isSupportCoopExpress", sumitOrderInfoEntity.isSupportCoopExpress());
        intent.putExtra("defaultPicktype", defaultPicktype);
        List<OrderItem> orderItems = sumitOrderInfoEntity.getOrderItems();
        List<PromotionRegion> promotionRegions = new ArrayList<>();
        int totalAmount=0;
        if (orderItems != null) {
            for (OrderItem item : orderItems) {
                if (item.getRegionPromotion() != null) {
                    PromotionRegion region = item.getRegionPromotion();
                    // Tags each region with the inquiry key of the item it came from.
                    region.inquiryKey = item.getInquiryKey();
                    promotionRegions.add(region);
                    totalAmount += item.getRegionPromotion().amount;
                }
            }
        }
        // The cast holds because promotionRegions is built as an ArrayList just above.
        intent.putExtra("regionPromo", (ArrayList<PromotionRegion>) promotionRegions);
        intent.putExtra("regionPromoPrice", totalAmount);

        intent.putExtra("mtaMapUrl", sumitOrderInfoEntity.getMtaMapUrl());
        intent.putExtra("mtaImgUrl", sumitOrderInfoEntity.getMtaImgUrl());
        intent.putExtra("mtaMapShowUrl", sumitOrderInfoEntity.getMtaMapShowUrl());
        intent.putExtra("maxPrePay", sumitOrderInfoEntity.getCreditMaxPrePayAmount());
        context.startActivity(intent);
    }

    /**
     * Launches from a cart or product flow, passing inquiry keys, products and the supported
     * pick-up and payment type lists along with the same promotion, map and prepay extras as
     * start. The list casts require the caller to pass ArrayList instances. With isRecycleCart
     * true, initVars copies all of these into transactionEntity.
     */
    public static void startWithProducts(Context context, List<String> inquiryKeys,
                                         List<ProductEntity> products, List<Integer> supportPickUpTypes,
                                         List<Integer> supportPaymentTypes, Boolean isDigital,
                                         Boolean isRecycleCart,
                                         SumitOrderInfoEntity sumitOrderInfoEntity) {
        Intent intent = new Intent(context, RecycleAllTypeActivity.class);
        intent.putStringArrayListExtra("inquiryKeys", (ArrayList<String>) inquiryKeys);
        intent.putParcelableArrayListExtra("products", (ArrayList<ProductEntity>) products);
        intent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) supportPickUpTypes);
        intent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) supportPaymentTypes);
        intent.putExtra("isDigital", isDigital);
        intent.putExtra("isRecycleCart", isRecycleCart);
        intent.putExtra("isSupportCustomExpress", sumitOrderInfoEntity.isSupportCustomExpress());
        intent.putExtra("isSupportCoopExpress", sumitOrderInfoEntity.isSupportCoopExpress());
        List<PromotionRegion> promotionRegions = new ArrayList<>();
        List<OrderItem> orderItems = sumitOrderInfoEntity.getOrderItems();
        int totalAmount=0;
        if (orderItems != null) {
            for (OrderItem item : orderItems) {
                if (item.getRegionPromotion() != null) {
                    totalAmount += item.getRegionPromotion().amount;
                    PromotionRegion region = item.getRegionPromotion();
                    region.inquiryKey = item.getInquiryKey();
                    promotionRegions.add(region);
                }
            }
        }
        intent.putExtra("regionPromo", (ArrayList<PromotionRegion>) promotionRegions);
        intent.putExtra("regionPromoPrice", totalAmount);

        intent.putExtra("mtaMapUrl", sumitOrderInfoEntity.getMtaMapUrl());
        intent.putExtra("mtaImgUrl", sumitOrderInfoEntity.getMtaImgUrl());
        intent.putExtra("mtaMapShowUrl", sumitOrderInfoEntity.getMtaMapShowUrl());
        intent.putExtra("maxPrePay", sumitOrderInfoEntity.getCreditMaxPrePayAmount());
        context.startActivity(intent);
    }
    /**
     * Fills transactionEntity through the transaction component; initVars and the phone watcher
     * write to that object, so injection has to happen before them.
     */
    @Override
    protected void initInject() {
        AppApplication.getInstance()
                .getOrCreateTransactionComponent()
                .inject(this);
    }

    /**
     * Collects the start time in initVars and the stop time in onDestroy, then goes out as one
     * tracking event when credit recycle is supported.
     */
    StringBuffer timeLog = new StringBuffer();

    @Override
    protected void initVars() {
        timeLog.append("Starttime/").append(DateUtil.getCurrentTime()).append(";");
        List<String> inquiryKeys = getIntent().getStringArrayListExtra("inquiryKeys");
        List<ProductEntity> products = getIntent().getParcelableArrayListExtra("products");
        List<Integer> supportPickUpTypes = getIntent().getIntegerArrayListExtra("supportPickUpTypes");
        List<Integer> supportPaymentTypes = getIntent().getIntegerArrayListExtra("supportPaymentTypes");
        Boolean isDigital = getIntent().getBooleanExtra("isDigital", false);
        Boolean isAppliance = getIntent().getBooleanExtra("isAppliance", false);
        Boolean fromPhoneCheck = getIntent().getBooleanExtra("fromPhoneCheck", false);
        Boolean isRecycleCart = getIntent().getBooleanExtra("isRecycleCart", false);
        Boolean isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        // Both express options default to true when the extra is absent.
        Boolean isSupportCustomExpress = getIntent().getBooleanExtra("isSupportCustomExpress", true);
        Boolean isSupportCoopExpress = getIntent().getBooleanExtra("isSupportCoopExpress", true);
        // The promotion total is stored on every entry path, defaulting to 0.
        int regionPromoPrice = getIntent().getIntExtra("regionPromoPrice", 0);
        transactionEntity.setRegionPromotionAmount(regionPromoPrice);
        // Only the cart and search paths overwrite the product data on transactionEntity; the cart
        // path forces the cart flag to true, while the search path copies the extra as given.
        if (isRecycleCart) {
            transactionEntity.setInquiryKeys(inquiryKeys);
            transactionEntity.setProducts(products);
            transactionEntity.setIsDigital(isDigital);
            transactionEntity.setIsAppliance(isAppliance);
            transactionEntity.setFromPhoneCheck(fromPhoneCheck);
            transactionEntity.setSupportPickUpTypes(supportPickUpTypes);
            transactionEntity.setSupportPaymentTypes(supportPaymentTypes);
            transactionEntity.setIsRecycleCart(true);
        }
        if (isFromSearch) {
            transactionEntity.setInquiryKeys(inquiryKeys);
            transactionEntity.setProducts(products);
            transactionEntity.setIsDigital(isDigital);
            transactionEntity.setIsAppliance(isAppliance);
            transactionEntity.setFromPhoneCheck(fromPhoneCheck);
            transactionEntity.setSupportPickUpTypes(supportPickUpTypes);
            transactionEntity.setSupportPaymentTypes(supportPaymentTypes);
            transactionEntity.setIsRecycleCart(isRecycleCart);
        }
        transactionEntity.setIsSupportCustomExpress(isSupportCustomExpress);
        transactionEntity.setIsSupportCoopExpress(isSupportCoopExpress);

        StringBuffer stringBuffer = new StringBuffer();
        // When no products came in the Intent, as with start, the products already on
        // transactionEntity are used for tracking.
        if (products == null) {
            products = (ArrayList) transactionEntity.getProducts();
        }
        if (products != null) {
            // Joins product ids with a trailing slash each, e.g. ids 7 and 9 give "7/9/".
            for (ProductEntity entity : products) {
                stringBuffer.append(entity.getId()).append("/");
            }
            // The tracking event is sent only when a tracker exists and products are known; with
            // keys a and b the label becomes "productid/7/9/;inquiryId/a/b".
            Tracker piwikTracker = AppApplication.getPiwikTracker();
            if (piwikTracker != null) {
                StringBuffer ig=new StringBuffer();
                if (transactionEntity.getInquiryKeys() != null) {
                    for (String key : transactionEntity.getInquiryKeys()) {
                        ig.append("/" + key);
                    }
                }
                Log.e("TAG", "chooseRecycleTypePage:"+ig.toString() );
                ((TrackHelper.BaseEvent) TrackHelper.a().a("android/chooseRecycleTypePage", "basicInfo")
                        .a("productid/" + stringBuffer.toString() + ";inquiryId" + ig.toString())).a(piwikTracker);
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setContentView must come first because the view model, listeners and watchers all reach
        // views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_type_recycler_layout);
        viewModel = new RecycleAllTypeViewModel(this);
        binding.setViewModel(viewModel);
        // Paired with the unregister in onDestroy; onEvent receives coupon results only while
        // registered.
        EventBus.getDefault().register(this);
        setupListeners();
    }

    private void setupListeners() {
        binding.captchaPhoneEdit.setUp();
        binding.captchaPhoneEdit1.setUp();
        binding.captchaPhoneEdit2.setUp();
        binding.captchaPhoneEdit3.setUp();
        binding.addressEdit.setUp();
        binding.contactEdit.setUp();

        // All four phone fields share one watcher, so an edit in any of them is reformatted and
        // copied into the other three.
        binding.captchaPhoneEdit.addTextChangedListener(mobileWatcher);
        binding.captchaPhoneEdit1.addTextChangedListener(mobileWatcher);
        binding.captchaPhoneEdit3.addTextChangedListener(mobileWatcher);
        binding.captchaPhoneEdit2.addTextChangedListener(mobileWatcher);
        // Prefills the phone and contact name from the stored user when present; empty values
        // leave the fields untouched.
        String mobile = UserUtils.getUserMobile();
        if (!TextUtils.isEmpty(mobile)) {
            viewModel.captchaPhone.set(mobile);
        }
        String nickname = UserUtils.getDisplayName();
        if (!TextUtils.isEmpty(nickname)) {
            viewModel.contactText.set(nickname);
        }
        binding.pickType4Scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolling collapses the card; scrolling back up sends nothing, so
                // the expand branch of scrollHandler is never reached from here.
                if(scrollY>oldScrollY){
                    scrollHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Keeps the phone number grouped as 3-4-4 digits across all four fields and mirrors the digits
     * into transactionEntity.
     */
    TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            return;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null || s.length() == 0) {
                return;
            }
            // Reformat the number as "xxx xxxx xxxx"
            StringBuilder sb = new StringBuilder();
            // Drops every space except those at source positions 3 and 8, and inserts a space
            // before the character that makes the builder 4 or 9 long, e.g. "12345678901" becomes
            // "123 4567 8901".
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9)) {
                        if (sb.charAt(sb.length() - 1) == ' ') {
                        } else {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
            }
            // Rewrites only when formatting changed the text; the setText calls re-enter this
            // watcher for each field, and this check ends that loop once every field holds the
            // formatted string.
            if (!sb.toString().equals(s.toString())) {
                // The cursor goes just after the edited character by default. Typing a fourth
                // digit into "123" gives start 3 and builder "123 4", whose position 3 is a space,
                // so index moves from 4 to 5, after the digit; a deletion landing on a space, or
                // one removing a single character, steps back by one.
                int index = start + 1;
                if (start < sb.length() && sb.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                // Clamped so setSelection never goes past the end of the new text.
                index = Math.min(index, sb.length());
                binding.captchaPhoneEdit.setText(sb.toString());
                binding.captchaPhoneEdit1.setText(sb.toString());
                binding.captchaPhoneEdit2.setText(sb.toString());
                binding.captchaPhoneEdit3.setText(sb.toString());
                binding.captchaPhoneEdit.setSelection(index);
                binding.captchaPhoneEdit1.setSelection(index);
                binding.captchaPhoneEdit2.setSelection(index);
                binding.captchaPhoneEdit3.setSelection(index);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the number without spaces, so "123 4567 8901" is saved as "12345678901".
            transactionEntity.setMobile(s.toString().replaceAll(" ", ""));
            // Submit stays disabled while the field is empty, while a countdown is running, or
            // when isRestored is set.
            if (TextUtils.isEmpty(s) || RecycleCountDownTimer.getInstance().isRunning() || isRestored) {
                binding.submitButton.setEnabled(false);
                binding.submitButton1.setEnabled(false);
                binding.submitButton2.setEnabled(false);
                binding.submitButton3.setEnabled(false);
            } else {
                binding.submitButton.setEnabled(true);
                binding.submitButton1.setEnabled(true);
                binding.submitButton2.setEnabled(true);
                binding.submitButton3.setEnabled(true);
            }
        }
    };

    @Override
    protected void loadData() {
        viewModel.loadLoginState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling runs first, then the view model gets the same result.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any AvailableCouponsResult triggers a reload for the values 5, 6, 1 and 4 passed to
     * refreshCoupons; the result itself is not read.
     */
    @Subscribe
    public void onEvent(AvailableCouponsResult result) {
        viewModel.refreshCoupons(5);
        viewModel.refreshCoupons(6);
        viewModel.refreshCoupons(1);
        viewModel.refreshCoupons(4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker piwikTracker = AppApplication.getPiwikTracker();
            if (piwikTracker != null) {
                // The stop time is appended only here, so the event carries both times.
                timeLog.append("stoptime/").append(DateUtil.getCurrentTime());
                ((TrackHelper.BaseEvent) TrackHelper.a().a("stoptime", timeLog.toString())
                        .a("android/creditExpressChooseRecycleType")).a(piwikTracker);
            }
        }
        EventBus.getDefault().unregister(this);
        transactionEntity.onRecoverExit();
        // The location manager is unbound only when the view model holds one.
        if (viewModel.locationManager != null) {
            viewModel.locationManager.unbindLocationService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestFocus();
    }

    /**
     * Handles message 1 by collapsing and message 2 by expanding the card, setting
     * viewModel.hintEnabled to match; any other code only refreshes cardHeight.
     */
    public Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final CardView collapseView = binding.youjiangCard;
            float density = getResources().getDisplayMetrics().density;
            // 52 dp converted to pixels, e.g. 104 at density 2.0.
            cardHeight = (int) (52 * density);

            switch (msg.what) {
                case 1:
                    viewModel.hintEnabled = false;
                    // Collapse
                    animateCollapse(collapseView, cardHeight, 0);
                    break;
                case 2:
                    viewModel.hintEnabled = true;
                    // Expand
                    animateExpand(collapseView, 0, cardHeight);
                    break;
            }
        }

    };

    /**
     * Animates the height down and hides the view only once the animation ends, so the shrinking
     * stays visible.
     */
    private void animateCollapse(final View view, int startHeight, int endHeight) {
        ValueAnimator anim = AnimationUtil.createHeightAnimator(view, startHeight, endHeight);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        anim.start();
    }

    /**
     * Shows the view as the animation starts so the growing height is seen from the first frame.
     */
    private void animateExpand(final View view, int startHeight, int endHeight) {
        ValueAnimator anim = AnimationUtil.createHeightAnimator(view, startHeight, endHeight);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        anim.start();
    }

    /**
     * Runs on every focus gain, so the express popup is requested again each time the window comes
     * back into focus, not only once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (UserUtils.isSupportCreditRecycle()) {
                viewModel.showExpressPopup();
            }
        }
    }
}
