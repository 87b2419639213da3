/*
 * Looks up each view of the inspection report layout by id, stores it in the matching field of the
 * target activity, and attaches click listeners that forward taps to the activity's
 * onReloadBtnClicked, onClickNormal or onClick. The constructor does all the binding at once and
 * keeps every clicked view, in a field of its own or in the six-slot array, so that unbind can
 * later detach those listeners and null every field. An instance is meant to be constructed once
 * and unbound once; a second unbind throws. Every lookup is required, so a layout lacking any of
 * these ids makes the constructor throw.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of InspectionReportActivity's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class InspectionReportActivity_ViewBinding<T extends InspectionReportActivity> implements Unbinder {
    /**
     * The activity being bound; it is held until unbind, and null afterwards marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the listener this view was given; the same holds for the
     * four fields below.
     */
    private View view_common_reload_btn_id;
    private View view_tv_return_goods;
    private View view_tv_sure_commit;
    private View view_ll_final_price;
    private View view_tv_look_return;
    /**
     * One slot per id in onClickIds, at the same index; adding an id there without growing this
     * array makes the loop throw ArrayIndexOutOfBoundsException.
     */
    private final View[] view_onClick = new View[6];

    /**
     * Touches views, so it must run on the main thread; each assignment below needs the target
     * field to be visible to this package.
     */
    @UiThread
    public InspectionReportActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view is not of the given class, so a layout mismatch fails
        // here and not at first use.
        target.tvContactCs = Utils.findRequiredViewAsType(source, R.id.tv_contact_cs, "field 'tvContactCs'", android.widget.TextView.class);
        target.llTuiHuo = Utils.findRequiredViewAsType(source, R.id.ll_tui_huo, "field 'llTuiHuo'", android.widget.LinearLayout.class);
        target.tvQuotePrice = Utils.findRequiredViewAsType(source, R.id.tv_quote_price, "field 'tvQuotePrice'", android.widget.TextView.class);
        target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", android.widget.TextView.class);
        target.tvFinalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_final_price_bottom, "field 'tvFinalPriceBottom'", android.widget.TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", android.widget.TextView.class);
        target.tvNameNo = Utils.findRequiredViewAsType(source, R.id.tv_name_no, "field 'tvNameNo'", android.widget.TextView.class);
        target.tvNotNum = Utils.findRequiredViewAsType(source, R.id.tv_not_num, "field 'tvNotNum'", android.widget.TextView.class);
        target.llIsToShow = Utils.findRequiredViewAsType(source, R.id.ll_is_to_show, "field 'llIsToShow'", android.widget.LinearLayout.class);
        target.llIsToShow2 = Utils.findRequiredViewAsType(source, R.id.ll_is_to_show2, "field 'llIsToShow2'", android.widget.LinearLayout.class);
        target.llIsToShow3 = Utils.findRequiredViewAsType(source, R.id.ll_is_to_show3, "field 'llIsToShow3'", android.widget.LinearLayout.class);
        target.llCheckFailed = Utils.findRequiredViewAsType(source, R.id.ll_check_failed, "field 'llCheckFailed'", android.widget.LinearLayout.class);
        target.ivIsShowAll = Utils.findRequiredViewAsType(source, R.id.iv_is_show_all, "field 'ivIsShowAll'", android.widget.ImageView.class);
        target.ivIsShowAll2 = Utils.findRequiredViewAsType(source, R.id.iv_is_show_all2, "field 'ivIsShowAll2'", android.widget.ImageView.class);
        target.ivIsShowAll3 = Utils.findRequiredViewAsType(source, R.id.iv_is_show_all3, "field 'ivIsShowAll3'", android.widget.ImageView.class);
        target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", android.widget.ImageView.class);
        target.ivCheckResult2 = Utils.findRequiredViewAsType(source, R.id.iv_check_result2, "field 'ivCheckResult2'", android.widget.ImageView.class);
        target.ivCheckResult3 = Utils.findRequiredViewAsType(source, R.id.iv_check_result3, "field 'ivCheckResult3'", android.widget.ImageView.class);
        target.rvInspection = Utils.findRequiredViewAsType(source, R.id.rv_inspection, "field 'rvInspection'", android.support.v7.widget.RecyclerView.class);
        target.rvInspection2 = Utils.findRequiredViewAsType(source, R.id.rv_inspection2, "field 'rvInspection2'", android.support.v7.widget.RecyclerView.class);
        target.rvInspection3 = Utils.findRequiredViewAsType(source, R.id.rv_inspection3, "field 'rvInspection3'", android.support.v7.widget.RecyclerView.class);
        target.tvNotNum2 = Utils.findRequiredViewAsType(source, R.id.tv_not_num2, "field 'tvNotNum2'", android.widget.TextView.class);
        target.tvNotNum3 = Utils.findRequiredViewAsType(source, R.id.tv_not_num3, "field 'tvNotNum3'", android.widget.TextView.class);
        target.rl_check_difference_items = Utils.findRequiredViewAsType(source, R.id.rl_check_difference_items, "field 'rl_check_difference_items'", android.widget.RelativeLayout.class);
        target.rl_check_identical_items = Utils.findRequiredViewAsType(source, R.id.rl_check_identical_items, "field 'rl_check_identical_items'", android.widget.RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", android.widget.ImageView.class);
        target.commonReloadBtnId = Utils.findRequiredViewAsType(source, R.id.common_reload_btn_id, "field 'commonReloadBtnId'", android.widget.Button.class);
        target.loadingLayoutId = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'loadingLayoutId'", android.widget.LinearLayout.class);
        target.noNetworkLayoutId = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'noNetworkLayoutId'", android.widget.LinearLayout.class);
        // The reload button is looked up a second time, now as a plain View, only to attach its
        // listener; it is the same view stored in commonReloadBtnId.
        view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
        view_common_reload_btn_id = view;
        // ButterKnife's debouncing listener drops a tap that arrives before the main thread has
        // come around again after the previous one, so a double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReloadBtnClicked();
            }
        });
        // These four views share onClickNormal, which tells them apart by the id of the tapped
        // view passed through as p0.
        view = Utils.findRequiredView(source, R.id.tv_return_goods, "method 'onClickNormal'");
        view_tv_return_goods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNormal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_commit, "method 'onClickNormal'");
        view_tv_sure_commit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNormal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_final_price, "method 'onClickNormal'");
        view_ll_final_price = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNormal(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_return, "method 'onClickNormal'");
        view_tv_look_return = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNormal(p0);
            }
        });
        // The order here only fixes which view_onClick slot each view lands in; all six taps go to
        // onClick, which switches on the view id.
        int[] onClickIds = {R.id.iv_back, R.id.ll_is_to_show3, R.id.ll_is_to_show2, R.id.iv_contact_us, R.id.ll_is_to_show, R.id.tv_contact_cs};
        for (int i = 0; i < onClickIds.length; i++) {
            view = Utils.findRequiredView(source, onClickIds[i], "method 'onClick'");
            view_onClick[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    /**
     * Detaches everything the constructor set up; calling it a second time hits the null check and
     * throws.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the activity no longer holds the views once bindings are
        // cleared.
        target.tvContactCs = null;
        target.llTuiHuo = null;
        target.tvQuotePrice = null;
        target.tvFinalPrice = null;
        target.tvFinalPriceBottom = null;
        target.tvLevel = null;
        target.tvNameNo = null;
        target.tvNotNum = null;
        target.llIsToShow = null;
        target.llIsToShow2 = null;
        target.llIsToShow3 = null;
        target.llCheckFailed = null;
        target.ivIsShowAll = null;
        target.ivIsShowAll2 = null;
        target.ivIsShowAll3 = null;
        target.ivCheckResult = null;
        target.ivCheckResult2 = null;
        target.ivCheckResult3 = null;
        target.rvInspection = null;
        target.rvInspection2 = null;
        target.rvInspection3 = null;
        target.tvNotNum2 = null;
        target.tvNotNum3 = null;
        target.rl_check_difference_items = null;
        target.rl_check_identical_items = null;
        target.ivBack = null;
        target.commonReloadBtnId = null;
        target.loadingLayoutId = null;
        target.noNetworkLayoutId = null;
        // Each listener is removed before the reference is dropped, so a view that outlives the
        // binding can no longer call back into the target.
        view_common_reload_btn_id.setOnClickListener(null);
        view_common_reload_btn_id = null;
        view_tv_return_goods.setOnClickListener(null);
        view_tv_return_goods = null;
        view_tv_sure_commit.setOnClickListener(null);
        view_tv_sure_commit = null;
        view_ll_final_price.setOnClickListener(null);
        view_ll_final_price = null;
        view_tv_look_return.setOnClickListener(null);
        view_tv_look_return = null;
        // Every slot is filled by the constructor, because findRequiredView throws instead of
        // returning null, so no slot is null here.
        for (int i = 0; i < view_onClick.length; i++) {
            view_onClick[i].setOnClickListener(null);
            view_onClick[i] = null;
        }

        // Cleared last, so that the check at the top rejects any later unbind.
        this.target = null;
    }
}
