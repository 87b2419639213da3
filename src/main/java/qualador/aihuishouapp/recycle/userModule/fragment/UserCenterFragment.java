/*
 * Shows the user centre page as a RecyclerView whose header holds either a login prompt or the
 * masked phone number, and whose rows are built from a config list loaded through UserCenterModel.
 * initBinding wires the list, header, scroll shadow and EventBus subscription. onFirstUserVisible
 * does the first load; later visibility, login/logout string events and the reload button each
 * call initData again. Clicks from the header, row children and the no-network footer all go
 * through onClick, which opens account screens directly or, when no mobile number is stored, sends
 * the user to a login screen chosen by app config. CartNumEvent updates drive the cart badge.
 */
package qualador.aihuishouapp.recycle.userModule.fragment;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentUserCenterBinding;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.config.ABundle;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.userModule.adapter.UserFragmentAdapter;
import qualador.aihuishouapp.recycle.userModule.bean.AccountEntity;
import qualador.aihuishouapp.recycle.userModule.bean.NewestOrderEntity;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.userModule.model.UserCenterModel;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/index")
public class UserCenterFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * Set from the data-binding object in initBinding, so it is null before that call.
     */
    public FragmentUserCenterBinding mBinding;
    private RecycleIndexActivity mActivity;
    private UserCenterModel mModel;
    private UserFragmentAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView mPhoneTv;
    private LinearLayout mLoginLl;
    private Button mReloadBtn;
    /**
     * Passed to the adapter once at construction; initData clears and refills this same list
     * rather than replacing it, then calls notifyDataSetChanged.
     */
    private List<BaseComponentEntity> mData = new ArrayList<>();
    /**
     * First navigation item of the type-202 config from a successful load, read by onClick for the
     * more-orders entries; a later 202 config with no items leaves the earlier value in place.
     */
    NavigationItem newestOrderItems = null;
    /**
     * 30dp converted to pixels once in initBinding, then used as the top and bottom margin of the
     * no-network footer.
     */
    private int mMarginValue;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected boolean userDataBinding() {
        return true;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mBinding = (FragmentUserCenterBinding) viewDataBinding;
        // The cast assumes the host is RecycleIndexActivity; any other host throws
        // ClassCastException here.
        mActivity = (RecycleIndexActivity) getActivity();
        mModel = new UserCenterModel(mActivity);
        mAdapter = new UserFragmentAdapter(mActivity, mData);
        mMarginValue = Util.dip2px(mActivity, 30);
        mAdapter.addHeaderView(initHeaderView());
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The shadow is hidden only while position 0, the login header, is the first
                // visible item; scrolling it off-screen shows the shadow.
                int positionFirst = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (positionFirst == 0) {
                    mBinding.topShadow.setVisibility(View.GONE);
                } else {
                    mBinding.topShadow.setVisibility(View.VISIBLE);
                }
            }
        });

        // Child views clicked inside rows reach the same switch as header clicks, so IDs such as
        // ll_coupon or rl_more_order are handled in one place.
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClick(view);
            }
        });
    }

    private View initHeaderView() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.user_center_login_item, null);
        mLoginLl = (LinearLayout) headerView.findViewById(R.id.ll_login);
        mPhoneTv = (TextView) headerView.findViewById(R.id.tv_phone);
        headerView.findViewById(R.id.iv_login_head).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                VdsAgent.onClick(this, view);
                if (mActivity != null) {
                    goToLogin(null);
                }
            }
        });
        mLoginLl.setOnClickListener(this);
        headerView.findViewById(R.id.tv_setting).setOnClickListener(this);
        return headerView;
    }

    /**
     * Builds a new no-network view with a reload button on each call; initData adds it only when
     * there are no rows and no footer yet.
     */
    private View initFootView() {
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.common_no_network, null);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, mMarginValue, 0, mMarginValue);
        headerView.setLayoutParams(params);

        mReloadBtn = (Button) headerView.findViewById(R.id.common_reload_btn_id);
        mReloadBtn.setOnClickListener(this);
        return headerView;
    }

    @Override
    protected void onFirstUserVisible() {
        // The badge starts from the stored cart count; zero or less hides it and clears its text.
        if (UserUtils.getRecycleCartCount() > 0) {
            mBinding.tvCartProductNum.setVisibility(View.VISIBLE);
            mBinding.tvCartProductNum.setText("" + UserUtils.getRecycleCartCount());
        } else {
            mBinding.tvCartProductNum.setVisibility(View.GONE);
            mBinding.tvCartProductNum.setText("");
        }
        // The dialog shown here is dismissed by initData's doAfterTerminate once the load succeeds
        // or fails.
        mActivity.showLoadingDialog();
        initData();
    }

    private void initData() {
        // No stored mobile is treated as logged out: the login prompt shows and the phone line
        // hides; otherwise the masked number is shown.
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            mLoginLl.setVisibility(View.VISIBLE);
            mPhoneTv.setVisibility(View.GONE);
        } else {
            mLoginLl.setVisibility(View.GONE);
            mPhoneTv.setVisibility(View.VISIBLE);
            mPhoneTv.setText(StringUtils.maskPhone(UserUtils.getUserMobile()));
        }
        // doAfterTerminate dismisses the dialog on success and on error alike, including loads
        // started by onUserVisible or events where no dialog was shown.
        mModel.loadSosConfigs().doAfterTerminate(() -> mActivity.dismissLoadingDialog())
                .subscribe(response -> {
                    // A successful response replaces every row and removes any no-network footer
                    // left by an earlier failure, even when the new list is empty.
                    mData.clear();
                    mAdapter.removeAllFooterView();
                    List configsEntityList = response.getData();
                    if (!Util.isEmpty(configsEntityList)) {
                        for (SosConfigEntity config : (List<SosConfigEntity>) configsEntityList) {
                            // 201 账户信息，202 最近订单
                            int typeId = config.getTypeId();
                            // Types 201 and 202 carry an entity parsed from the config; other
                            // types carry the raw item list and are kept only if the adapter
                            // supports them. Example: configs of types 201, 999 and 202 give two
                            // rows when 999 is unsupported.
                            if (typeId == 201) {
                                AccountEntity entity = config.getItemEntity(AccountEntity.class);
                                mData.add(new BaseComponentEntity(typeId, entity));
                            } else if (typeId == 202) {
                                List<NavigationItem> items = config.getItems();
                                if (items != null && items.size() > 0) {
                                    newestOrderItems = items.get(0);
                                }
                                NewestOrderEntity entity = config.getItemEntity(NewestOrderEntity.class);
                                mData.add(new BaseComponentEntity(typeId, entity));
                            } else if (mAdapter.isSupportedType(typeId)) {
                                mData.add(new BaseComponentEntity(typeId, config.getItems()));
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    // On failure the rows from the last successful load stay; the footer is added
                    // only when nothing is shown and no footer exists, so repeated failures do not
                    // stack footers.
                    if(mData.size() == 0&& mAdapter.getFooterLayoutCount() == 0) {
                        mAdapter.addFooterView(initFootView());
                    }
                });
    }

    @Override
    protected void onUserVisible() {
        // Later visits reload only when the login user has a mobile, so a logged-out page keeps
        // what it last showed.
        if(!TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())){
            initData();
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // On logout the stored user is cleared only if a mobile is still present; both events
        // reload the page and then post a ShopOrderEvent("refresh").
        if ("login_out".equals(event)) {
            if(!TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())){
                UserUtils.logout();
            }
            initData();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        } else if ("login_success".equals(event)) {
            initData();
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(CartNumEvent cartNumEvent) {
        // Unlike onFirstUserVisible, a zero count hides the badge without clearing its text.
        if (cartNumEvent.getCartCount() > 0) {
            mBinding.tvCartProductNum.setVisibility(View.VISIBLE);
            mBinding.tvCartProductNum.setText("" + cartNumEvent.getCartCount());
        } else {
            mBinding.tvCartProductNum.setVisibility(View.GONE);
        }
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        // Protected entries share one pattern: with no stored mobile the target path goes to
        // goToLogin as the route to continue to after login; otherwise the router opens it
        // directly.
        switch (v.getId()) {
            case R.id.ll_coupon:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    goToLogin("/account/coupons");
                } else {
                    ARouterManage.goTo("/account/coupons");
                }
                break;
            // Reload from the no-network footer shows the dialog again, since initData does not
            // show it itself.
            case R.id.common_reload_btn_id:
                mActivity.showLoadingDialog();
                initData();
                break;
            case R.id.ll_money:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    goToLogin("/account/totalamount");
                } else {
                    ARouterManage.goTo("/account/totalamount");
                }
                break;
            case R.id.ll_bank:
                if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                    goToLogin("/account/bankcard");
                } else {
                    ARouterManage.goTo("/account/bankcard");
                }
                break;
            case R.id.ll_login:
                goToLogin(null);
                break;
            // Settings carries flag_from with this class's simple name, in a Bundle on the login
            // path and in an ABundle on the direct path.
            case R.id.tv_setting:
                if(TextUtils.isEmpty(UserUtils.getUserMobile())){
                    Bundle bundle = new Bundle();
                    bundle.putString("flag_from", UserCenterFragment.class.getSimpleName());
                    goToLogin(bundle,"/account/setting");
                } else{
                    ABundle bundle = new ABundle();
                    bundle.put("flag_from", UserCenterFragment.class.getSimpleName());
                    ARouterManage.forPath("/account/setting").withBundle(bundle).navigate();
                }
                break;
            // An order-list URL from the latest 202 config opens through RNPreloadActivity with no
            // login check; without one, the routed order list is used with the usual login check.
            case R.id.ll_more_order:
            case R.id.rl_more_order:
                PiwikUtil.trackEvent("basicInfo", "click", "android/me");
                if (newestOrderItems != null && !TextUtils.isEmpty(newestOrderItems.getOrderListUrl())) {
                    RNPreloadActivity.openUri(mContext, newestOrderItems.getOrderListUrl());
                } else {
                    if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
                        goToLogin("/account/orderlist");
                    } else {
                        ARouterManage.goTo("/account/orderlist");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wired by UserCenterFragment_ViewBinding; opens the cart with no login check.
     */
    @OnClick({R.id.rl_recycle_cart})
    public void onClickEvent(View view){
        ARouterManage.goTo("/cartModule/RecycleNewCartActivity");
    }

    /**
     * Login without extras; routeplan may be null, as for the header login entries.
     */
    public void goToLogin(String routeplan){
        goToLogin(null, routeplan);
    }

    public void goToLogin(Bundle bundle, String routeplan) {
        // One-key login is used only when the app config exists and enables auto login; otherwise
        // the regular login screen opens with the fixed value 5 and the same bundle and route.
        if (UserUtils.getAppConfig() != null && UserUtils.getAppConfig().isAutoLogin()) {
            OneKeyLoginActivity.start(mActivity,bundle, routeplan);
        } else {
            LoginActivity.startWithBundle(mActivity, bundle, 5, routeplan);
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the register in initBinding so the fragment stops receiving events once its view
        // is gone.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
