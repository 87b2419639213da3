/*
 * Lets the user pick at most one coupon from a list of available coupons, and shows a second list
 * of unavailable coupons alongside it. start launches the screen for a result and packs the
 * inquiry keys, pick-up type, shop id and any current coupon as extras. initData unpacks them,
 * builds the view model, wires the search box and adapters, then asks the view model to load
 * coupons. A loaded result is rendered by showCoupons, which keeps the existing choice, or by
 * showCouponsSelectingFirst, which picks the first available coupon. selectedCoupon is the state
 * that taps and both render methods update.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityCouponSelectBinding;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponSelectAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.viewmodel.CouponSelectViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.ui.HorizontalDividerBuilder;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectActivity extends BaseCompatActivity {

    /**
     * initData and both render methods read this, so initBinding must have run before them.
     */
    ActivityCouponSelectBinding binding;
    CouponSelectViewModel viewModel;
    ArrayList<String> inquiryKeys;
    int pickUpType;
    Integer shopId;
    /**
     * Current choice. It starts as the coupon passed to start, which may be null. Taps clear or
     * replace it, and showCouponsSelectingFirst replaces it.
     */
    public AppCoupons selectedCoupon;
    CouponSelectAdapter unavailableAdapter;
    CouponSelectAdapter availableAdapter;

    /**
     * inquiryKeys must be an ArrayList or null, because it is cast before being stored. shopId and
     * selectCoupon may be null.
     */
    public static void start(Activity activity, List<String> inquiryKeys, int pickUpType, Integer shopId, AppCoupons selectCoupon, int requestCode) {
        Intent intent = new Intent(activity, CouponSelectActivity.class);
        intent.putExtra("pickUpType", pickUpType);
        intent.putExtra("selectCoupon", selectCoupon);
        intent.putExtra("shopId", shopId);
        intent.putStringArrayListExtra("inquiryKeys", (ArrayList<String>) inquiryKeys);
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_select;
    }

    @Override
    protected void initData() {
        inquiryKeys = getIntent().getStringArrayListExtra("inquiryKeys");
        // A missing pick-up type reads as -1 and is passed on to the view model unchanged.
        pickUpType = getIntent().getIntExtra("pickUpType", -1);
        // A shop id that was null or missing reads as the default -1 and is turned back into null,
        // so the view model gets null rather than -1. A real shop id of -1 would also become null.
        shopId = getIntent().getIntExtra("shopId", -1);
        if (shopId == -1) shopId = null;
        selectedCoupon = (AppCoupons) getIntent().getSerializableExtra("selectCoupon");
        viewModel = new CouponSelectViewModel(this, inquiryKeys, pickUpType, shopId);
        binding.setViewModel(viewModel);
        // An empty search box turns the view model's exchange flag off, so 兑换 is disabled. Any
        // text turns it on.
        RxTextView.textChanges(binding.etSearch).
                subscribe(str -> {
                    if (TextUtils.isEmpty(str)) {
                        viewModel.exchangeEnabled.set(false);
                    } else {
                        viewModel.exchangeEnabled.set(true);
                    }
                });
        // Adapters are built before the load because both render methods write into them.
        initAdapters();
        viewModel.loadAvailableCoupons();

    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityCouponSelectBinding) binding;
    }

    private void initAdapters() {
        // For each list, tapping the date view opens the rule dialog even when the description is
        // empty. Tapping elsewhere on the row opens it only when the description is non-empty.
        unavailableAdapter = new CouponSelectAdapter(R.layout.item_coupon_enable_false, null, false);
        unavailableAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

                case R.id.tv_date:
                    showRuleDialog(((AppCoupons) adapter.getData().get(position)).description);
                    break;
            }
        });
        unavailableAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (!TextUtils.isEmpty(((AppCoupons) unavailableAdapter.getData().get(position)).description))
                showRuleDialog(((AppCoupons) unavailableAdapter.getData().get(position)).description);
        });
        availableAdapter = new CouponSelectAdapter(R.layout.item_coupon_unuse_select, null, true);
        availableAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {

                case R.id.tv_date:
                    showRuleDialog(((AppCoupons) adapter.getData().get(position)).description);
                    break;
            }
        });
        availableAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (!TextUtils.isEmpty(((AppCoupons) availableAdapter.getData().get(position)).description))
                showRuleDialog(((AppCoupons) availableAdapter.getData().get(position)).description);
        });
        // Vertical scrolling is turned off for both lists, so neither list scrolls on its own.
        binding.rvUsedCoupon.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvUsefulCoupon.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvUsefulCoupon.setAdapter(availableAdapter);
        binding.rvUsedCoupon.setAdapter(unavailableAdapter);
        binding.rvUsefulCoupon.addItemDecoration(HorizontalDividerBuilder.newBuilder(this).drawable(R.drawable.divider_big_white).build());
        binding.rvUsedCoupon.addItemDecoration(HorizontalDividerBuilder.newBuilder(this).drawable(R.drawable.divider_big_white).build());

        // Tapping an available coupon toggles it as the single selected coupon.
        availableAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            AppCoupons coupons = availableAdapter.getData().get(position);
            // Tapping the coupon that is already marked clears its flag and sets selectedCoupon to
            // null, leaving nothing chosen.
            if (coupons.isSelected) {
                coupons.setSelected(false);
                availableAdapter.notifyDataSetChanged();
                selectedCoupon = null;
            } else {
                // Every flag is cleared first so that at most one row stays marked. The whole list
                // is refreshed because the position of the previously marked row is not tracked.
                for (AppCoupons c : availableAdapter.getData()) {
                    c.setSelected(false);
                }
                coupons.setSelected(true);
                availableAdapter.notifyDataSetChanged();
                selectedCoupon = coupons;
            }


        });
    }

    /**
     * Builds the bottom dialog and its text view on the first call only. Later calls reuse both
     * and just swap the text. The keyboard is hidden before the dialog is shown.
     */
    private void showRuleDialog(String text) {
        CommonUtil.hideKeyboard(this);
        if (ruleDialog != null) {
            ruleTextView.setText(text);
            ruleDialog.show();
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_coupon_rule, null);
            ruleTextView = (TextView) view.findViewById(R.id.tv_text);
            ruleTextView.setText(text);
            ruleDialog = DialogUtils.createViewDialog(this, view, true, true, Gravity.BOTTOM, null);
            ruleDialog.show();
        }
    }

    private DialogPlus ruleDialog;
    private TextView ruleTextView;

    /**
     * Renders a loaded result while keeping the current choice. When the result is null or both
     * lists are empty, only the two sections are hidden, and the adapter data and headings keep
     * whatever they showed before.
     */
    public void showCoupons(AvailableCouponsResult availableCouponsResult) {
        if (availableCouponsResult != null && (!Util.isEmpty(availableCouponsResult.getAvailableCoupons())
                || !Util.isEmpty(availableCouponsResult.getUnAvailableCoupons()))) {
            if (!Util.isEmpty(availableCouponsResult.getAvailableCoupons())) {
                // The current choice is re-marked by matching coupon codes, not by object
                // identity. If no code matches, selectedCoupon stays set but this loop marks no
                // row.
                if (selectedCoupon != null) {
                    for (AppCoupons c : availableCouponsResult.getAvailableCoupons()) {
                        if (c.getCouponCode().equals(selectedCoupon.getCouponCode())) {
                            c.setSelected(true);
                        }
                    }

                }
                availableAdapter.setNewData(availableCouponsResult.getAvailableCoupons());
                // The heading carries the count. For example, three available coupons give
                // 可用加价券(3).
                binding.tvUsefulCoupon.setText("可用加价券(" + availableCouponsResult.getAvailableCoupons().size() + ')');
                binding.llAvaliableContent.setVisibility(View.VISIBLE);
            } else {
                // An empty list replaces any old rows, and the heading reads 可用加价券(0).
                availableAdapter.setNewData(new ArrayList<>());
                binding.tvUsefulCoupon.setText("可用加价券(" + 0 + ')');
                binding.llAvaliableContent.setVisibility(View.GONE);

            }
            if (!Util.isEmpty(availableCouponsResult.getUnAvailableCoupons())) {
                unavailableAdapter.setNewData(availableCouponsResult.getUnAvailableCoupons());
                binding.tvUsedCoupon.setText("不可用加价券(" + availableCouponsResult.getUnAvailableCoupons().size() + ')');
                binding.llUnavaliableContent.setVisibility(View.VISIBLE);
                // Both branches apply the same Util.dip2px(this, 8f) top margin. So the spacing of
                // the unavailable section is the same whether or not the available section is
                // visible.
                if (binding.llAvaliableContent.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llUnavaliableContent.getLayoutParams();
                    layoutParams.topMargin = Util.dip2px(this, 8f);
                    binding.llUnavaliableContent.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llUnavaliableContent.getLayoutParams();
                    layoutParams.topMargin = Util.dip2px(this, 8f);
                    binding.llUnavaliableContent.setLayoutParams(layoutParams);
                }
            } else {
                // As with the available list, an empty unavailable list clears the adapter, sets
                // the count to 0 and hides the section.
                unavailableAdapter.setNewData(new ArrayList<>());
                binding.tvUsedCoupon.setText("不可用加价券(" + 0 + ')');
                binding.llUnavaliableContent.setVisibility(View.GONE);

            }
        } else {
            binding.llUnavaliableContent.setVisibility(View.GONE);
            binding.llAvaliableContent.setVisibility(View.GONE);
        }
    }


    /**
     * Renders like showCoupons, except the first available coupon becomes selectedCoupon and is
     * marked, replacing any earlier choice. Flags on the other rows are left as they arrived. With
     * no available coupons, selectedCoupon is left unchanged. A null result, or one with both
     * lists empty, changes nothing at all, whereas showCoupons hides both sections in that case.
     */
    public void showCouponsSelectingFirst(AvailableCouponsResult availableCouponsResult) {
        if (availableCouponsResult != null && (!Util.isEmpty(availableCouponsResult.getAvailableCoupons())
                || !Util.isEmpty(availableCouponsResult.getUnAvailableCoupons()))) {
            if (!Util.isEmpty(availableCouponsResult.getAvailableCoupons())) {
                // Index 0 is safe here only because the surrounding check has just confirmed the
                // available list is non-empty.
                selectedCoupon = availableCouponsResult.getAvailableCoupons().get(0);
                availableCouponsResult.getAvailableCoupons().get(0).setSelected(true);
                availableAdapter.setNewData(availableCouponsResult.getAvailableCoupons());
                binding.tvUsefulCoupon.setText("可用加价券(" + availableCouponsResult.getAvailableCoupons().size() + ')');
                binding.llAvaliableContent.setVisibility(View.VISIBLE);
            } else {
                availableAdapter.setNewData(new ArrayList<>());
                binding.tvUsefulCoupon.setText("可用加价券(" + 0 + ')');
                binding.llAvaliableContent.setVisibility(View.GONE);

            }
            if (!Util.isEmpty(availableCouponsResult.getUnAvailableCoupons())) {
                unavailableAdapter.setNewData(availableCouponsResult.getUnAvailableCoupons());
                binding.tvUsedCoupon.setText("不可用加价券(" + availableCouponsResult.getUnAvailableCoupons().size() + ')');
                binding.llUnavaliableContent.setVisibility(View.VISIBLE);
                if (binding.llAvaliableContent.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llUnavaliableContent.getLayoutParams();
                    layoutParams.topMargin = Util.dip2px(this, 8f);
                    binding.llUnavaliableContent.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llUnavaliableContent.getLayoutParams();
                    layoutParams.topMargin = Util.dip2px(this, 8f);
                    binding.llUnavaliableContent.setLayoutParams(layoutParams);
                }
            } else {
                unavailableAdapter.setNewData(new ArrayList<>());
                binding.tvUsedCoupon.setText("不可用加价券(" + 0 + ')');
                binding.llUnavaliableContent.setVisibility(View.GONE);

            }
        }
    }
}
