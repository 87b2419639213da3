/*
 * Shows the user's price subscriptions fetched from ProductService in a RecyclerView with an
 * optional header and footer. initData injects the service, registers on EventBus, builds the
 * adapter and starts loadSubscribes, whose result replaces the list and goes through
 * updateListView. If the first entry is not subscribed, updateListView moves it into a header
 * card. Tapping a subscribed row's status opens a confirm dialog, and confirming calls
 * cancelSubscribe, which flips that row in place. A "update_price_subscribe_list" string posted on
 * EventBus triggers a reload until onDestroy unregisters.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityMyPriceSubscribeBinding;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.adapter.PriceSubscribeAdapter;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseActivity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.officiallibrary.entity.PriceSubscribeEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path string.
 */
@Route(path = "/account/pricesubscribe")
/**
 * 我的价格订阅
 */
public class PriceSubscribeActivity extends BaseActivity {

    /**
     * Assigned in initBinding; initData dereferences it, so initBinding must have run first.
     */
    private ActivityMyPriceSubscribeBinding binding;
    PriceSubscribeAdapter adapter;
    @Inject
    ProductService productService;
    private Activity activity;
    /**
     * After updateListView it holds only the rows below the header, and each successful load swaps
     * in the response list.
     */
    List<PriceSubscribeEntity> subscribeList = new ArrayList<>();

    /**
     * Inflated once and reused on every updateListView call, which removes and re-adds them.
     */
    View headerView;
    View footerView;
    /**
     * Kept so cancelSubscribe can dismiss the dialog once the cancel request succeeds.
     */
    DialogPlus dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_price_subscribe;
    }

    @Override
    protected boolean enableCustomBehavior() {
        return false;
    }

    @Override
    protected boolean enableCustomStyle() {
        return false;
    }

    @Override
    protected void initData() {
        // Injection must happen before loadSubscribes, which calls productService.
        AppApplication.getInstance().getApiComponent().inject(this);
        // Paired with the unregister in onDestroy; without it onRefreshList never fires.
        EventBus.getDefault().register(this);
        activity = this;

        adapter = new PriceSubscribeAdapter(this.activity, subscribeList);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_subscribe_status:
                        // A subscribed row opens the cancel dialog. Any other row opens the
                        // property screen for its product, passing the row's owner flag.
                        if (subscribeList.get(position) != null && subscribeList.get(position).isSubscribe())  //取消订阅
                        {
                            showCancelDialog((TextView) view, subscribeList.get(position));
                        } else {
                            ProductPropertyActivity.start(PriceSubscribeActivity.this, subscribeList.get(position).getProductId() + "", subscribeList.get(position).isOwner());
                        }
                        break;
                }


            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new HorizontalDivider(this.activity.getApplicationContext(), false, true));
        binding.recyclerView.setAdapter(adapter);
        // Header and footer must exist before the load callback runs updateListView, which adds
        // them to the adapter.
        initHeaderAndFooter();
        loadSubscribes();
    }


    private void initHeaderAndFooter() {
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_price_subscribe_recycle_header, binding.recyclerView, false);
        footerView = LayoutInflater.from(this).inflate(R.layout.activity_price_subscribe_recycle_footer, binding.recyclerView, false);
    }

    /**
     * Rebuilds the header, footer and empty state from scratch. For example, with [A unsubscribed,
     * B, C], A becomes the header, the rows are [B, C] and the footer is shown. With only [A
     * unsubscribed], the rows end up empty, so both emptyLayout and contentLayout show and the
     * header stays visible.
     */
    final void updateListView() {
        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        if (subscribeList != null && subscribeList.size() > 0) {
            final PriceSubscribeEntity firstEntity = subscribeList.get(0);
            if (firstEntity != null && !firstEntity.isSubscribe()) {

                adapter.addHeaderView(headerView);
                ((TextView) headerView.findViewById(R.id.tv_product_name)).setText(firstEntity.getProductName());
                ImageView img = (ImageView) headerView.findViewById(R.id.iv_pruduct_img);
                Glide.with(mContext).load(firstEntity.getProductImg()).error(R.mipmap.icon_default).into(img);
                headerView.findViewById(R.id.tv_subscribe_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        VdsAgent.onClick(this, view);
                        Tracker tracker = AppApplication.getPiwikTracker();
                        if (tracker != null) {
                            TrackHelper.a().a("Mymodel","Mymodel").a("android/Personalcenter").a(tracker);
                        }
                        // The header always opens the property screen with the owner flag true,
                        // unlike the list rows.
                        ProductPropertyActivity.start(PriceSubscribeActivity.this, firstEntity.getProductId() + "", true);
                    }
                });
                // Removing the entry keeps the header product from also appearing as a row. This
                // mutates subscribeList itself.
                subscribeList.remove(0);
            }
        }
        if (subscribeList == null || subscribeList.size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            // contentLayout stays visible when a header was added so the header card is not hidden
            // along with the empty list.
            if (adapter.getHeaderLayoutCount() > 0) {
                binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            // The footer is added only when at least one row remains.
            adapter.addFooterView(footerView);
        }
        adapter.setNewData(subscribeList);
    }

    private void loadSubscribes() {
        // Requests the subscriptions for this push client id and device model and brand, passing
        // the numeric arguments as given. On success, the list and views are rebuilt; on error the
        // message is only logged and the current list stays on screen.
        productService.listSubscriptions(UserUtils.getPushClientId(), 0, 0, 15, DeviceUtils.getDeviceModel(), DeviceUtils.getBrand())
                .compose(RxUtil.transformList(this))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        subscribeList.clear();
                        // The response object replaces the field through an unchecked cast, and it
                        // is the list updateListView edits.
                        subscribeList = (List<PriceSubscribeEntity>) o;
                        updateListView();
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.e("TAG", String.valueOf(((Throwable) o).getLocalizedMessage()));
                    }
                });
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // Stores the data-binding object that initData and updateListView use for recyclerView and
        // the two layouts.
        this.binding = (ActivityMyPriceSubscribeBinding) binding;
    }

    /**
     * Handles both ids bound here: the back icon closes the screen, and the more-models entry
     * opens BrandActivity.
     */
    @OnClick({R.id.iv_back_icon, R.id.ll_to_subscrib_more_phone_price})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.ll_to_subscrib_more_phone_price:
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.a().a("Moremodels","Moremodels").a("android/Personalcenter").a(tracker);
                }
                BrandActivity.intentTo(this,0);
                break;
        }
    }

    @Subscribe
    public void onRefreshList(String event) {
        if ("update_price_subscribe_list".equals(event)) {
            loadSubscribes();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showCancelDialog(final TextView view, final PriceSubscribeEntity entity) {
        // Cancel only dismisses the dialog. Confirm starts cancelSubscribe and leaves the dialog
        // open until the request succeeds.
        dialog = DialogUtils.createCommonDialog(mContext, "是否取消订阅", "取消后将不再推送消息，并同时删除这条订阅", "取消", "确定", new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialogPlus.dismiss();
                        break;
                    case R.id.tv_confirm:
                        cancelSubscribe(view, entity);
                        break;
                }
            }
        });
        dialog.show();
    }

    private void cancelSubscribe(final TextView view, final PriceSubscribeEntity entity) {
        // On success, the tapped row reverts to "+ 订阅", is deselected and its entity is marked
        // unsubscribed, so a later tap on that row opens the property screen instead of the
        // dialog. On failure nothing changes.
        productService.cancelSubscribe(entity.getSubId()).compose(RxUtil.<BaseResponseEntity>transformBase(this)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                view.setText("+ 订阅");
                view.setSelected(false);
                entity.setSubscribe(false);
                ToastUtils.showOkToast(mContext, "取消成功");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
    }
}
