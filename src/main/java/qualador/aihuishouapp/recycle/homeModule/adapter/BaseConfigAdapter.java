/*
 * Renders configured home-page components in a multi-type list: the constructor maps each
 * view-type code to a layout, and bindComponent sends each entity's data to a binder for that
 * type. Codes 1, 2, 4/5 and 3 draw a banner carousel, a one-row navigation strip, a grid with that
 * many columns and a single picture. Code 7 draws nothing; it stores the first item in currentItem
 * and builds an ad dialog, which fetchPopupRule shows only when the server replies true, then
 * records it in shownDialogs and saves the show time. Taps open links through openLinkOrShare, and
 * navType 1 grid items first pass an explanation dialog until the user confirms it once for that
 * title.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.ImageUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseConfigAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Used for every dialog, link, screen-width and dip lookup below; when it is null showAdDialog
     * does nothing.
     */
    public Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every list entry must be a BaseComponentEntity, or this cast throws ClassCastException.
        bindComponent(helper, (BaseComponentEntity) item);
    }

    /**
     * Codes 2, 4 and 5 share one layout, and no layout is registered for code 6; isSupportedType
     * lists the same six codes, so keep the two in step.
     */
    public BaseConfigAdapter(Activity activity, List<BaseComponentEntity> list) {
        super(list);
        this.activity = activity;
        currentItem = null;
        addItemType(1, R.layout.config_component_banner_item);
        addItemType(2, R.layout.config_component_pic_navigation_layout);
        addItemType(3, R.layout.config_component_legao_banner_single_pic);
        addItemType(4, R.layout.config_component_pic_navigation_layout);
        addItemType(5, R.layout.config_component_pic_navigation_layout);
        addItemType(7, R.layout.config_component_placeholder_layout);
    }

    protected void bindComponent(BaseViewHolder helper, BaseComponentEntity item) {
        // Returns before any binder runs, so a recycled view keeps whatever an earlier bind left
        // in it.
        if (item.getData() == null) {
            return;
        }
        // The binder is chosen by the holder's view type, and the data is cast unchecked to
        // List<NavigationItem>.
        switch (helper.getItemViewType()) {
            case 1:
                bindBanner((Banner) helper.getView(R.id.banner), (List<NavigationItem>) item.getData());
                break;
            case 2:
                bindMultiNavigation(helper, (List<NavigationItem>) item.getData());
                break;
            // Types 5 and 4 pass their own code as the grid column count, so type 4 lays its items
            // out four to a row.
            case 5:
                bindPicNavigation(helper, (List<NavigationItem>) item.getData(), 5);
                break;
            case 4:
                bindPicNavigation(helper, (List<NavigationItem>) item.getData(), 4);
                break;
            // Only the first element of the list is drawn; an empty list leaves the view unbound.
            case 3:
                List<NavigationItem> singleList = (List<NavigationItem>) item.getData();
                if (!Util.isEmpty(singleList)) {
                    bindLegaoBanner(helper.getConvertView(), singleList.get(0));
                }
                break;
            // Runs every time this row is bound, so the popup check repeats on each rebind;
            // shownDialogs stops a second display only after an earlier one was approved.
            case 7:
                List<NavigationItem> adList = (List<NavigationItem>) item.getData();
                if (!Util.isEmpty(adList)) {
                    currentItem = adList.get(0);
                    showAdDialog(currentItem);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The last ad item seen by a type 7 bind, kept so showCurrentItem can try again later.
     */
    private NavigationItem currentItem = null;
    /**
     * Holds the dialog from the latest showAdDialog call; the subscriber in fetchPopupRule shows
     * this field when the reply arrives, not a copy captured at request time.
     */
    DialogPlus adDialog = null;
    // Dialogs already shown, keyed by track key
    HashMap<String, DialogPlus> shownDialogs = new HashMap<String, DialogPlus>();

    /**
     * showAdDialog does nothing while isFirstOpenScreenAnim() is true, so calling this afterwards
     * gives the stored ad another chance to appear.
     */
    public void showCurrentItem() {
        showAdDialog(currentItem);
    }

    private void showAdDialog(final NavigationItem item) {
        if (!AppConfigUtil.isFirstOpenScreenAnim() && activity != null && item != null) {
            String key = item.getTrackKey();
            // A key already present means this ad was shown through this adapter before, so no
            // dialog is built or requested.
            if (null == shownDialogs.get(key)) {
                String imgUrl = item.getImageUrl();
                // The dialog is only built here; it stays hidden until the server rule approves
                // it. Tapping the image opens the item's link and closes the dialog, and the close
                // icon just closes it.
                adDialog = DialogUtils.createImageUrlDialog(activity, imgUrl, new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View clickedView) {
                        switch (clickedView.getId()) {
                            case R.id.iv_show_img:
                                CommonUtil.openLinkOrShare(activity, item.getWechatAppidOrigin(), item.getTitle(), item.getUrl());
                                dialog.dismiss();
                                break;
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                fetchPopupRule(item.getControlShowRule(), item.getTargetDeviceRule(), item.getTrackKey());
            }
        }
    }

    /**
     * Sends the show and device rules, the location code, the last show time stored under key and
     * the new-install flag. RetryWithDelay handles retries on the io thread, and the result is
     * delivered on the main thread.
     */
    private void fetchPopupRule(Integer controlShowRule, Integer targetDeviceRule, final String key) {
        NetHelper.create(CommonService.class)
                .getSosPopupStatus(controlShowRule, targetDeviceRule, AppApplication.getInstance().getLocationCode(), AppConfigUtil.getLong2(key), AppConfigUtil.isNewDeviceInstallApp())
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        new RetryWithDelay()
                )
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object obj) throws Exception {
                        SingletonResponseEntity response = (SingletonResponseEntity) obj;
                        // The response code is compared as a string; any other code becomes an
                        // error, which the empty error consumer below drops, so the dialog stays
                        // hidden.
                        if ("200".equals(response.getCode())) {
                            //成功获取到结果
                            return Observable.just(response.getData());
                        } else {
                            return Observable.error(new Throwable(response.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only a true reply shows the dialog; false leaves the key out of
                        // shownDialogs, so a later bind asks again.
                        if ((Boolean) o) {
                            adDialog.show();
                            // Once the key is stored, showAdDialog skips this ad, and the time
                            // saved next is what getLong2(key) sends with the next request for
                            // that key.
                            shownDialogs.put(key, adDialog);
                            AppConfigUtil.saveLong(key, System.currentTimeMillis());//记录每个广告上一次显示广告的时间
                        }
                    }
                }, new Consumer() {
                    // Failures are ignored, so a failed request shows nothing and lets a later
                    // bind retry.
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    /**
     * Copies the input into a fresh list, with null or empty giving an empty grid. A recycled
     * holder whose RecyclerView already has an adapter only swaps data and keeps its layout
     * manager; otherwise a new adapter and an itemType-column grid are set up.
     */
    private void bindPicNavigation(BaseViewHolder helper, List<NavigationItem> item, int itemType) {
        RecyclerView recyclerView = helper.getView(R.id.rv_pic_navigation);
        final List<NavigationItem> items = new ArrayList<NavigationItem>();
        if (item != null && item.size() > 0) {
            items.addAll(item);
        }
        PicNavigationAdapter picNavigationAdapter = null;
        if (recyclerView.getAdapter() != null) {
            // Assumes any adapter already on this RecyclerView is a PicNavigationAdapter.
            picNavigationAdapter = (PicNavigationAdapter) recyclerView.getAdapter();
        }
        if (null == picNavigationAdapter) {
            final PicNavigationAdapter adapter = new PicNavigationAdapter(items, itemType);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads the adapter's current data rather than the captured list, because
                    // later binds replace the data through setNewData while this listener stays.
                    List<NavigationItem> items = (List<NavigationItem>) adapter.getData();
                    // Guards against a position beyond the current data.
                    if (items.size() > position) {
                        NavigationItem navigationItem = items.get(position);
                        if (navigationItem != null) {
                            GrowingIoUtil.setEvarValue("Sos_Last_Recent", navigationItem.getTrackKey());
                            // navType 1 items whose title has no saved flag go through the
                            // explanation dialog before opening; the rest open directly.
                            if (isInAppNavigation(navigationItem)) {
                                showNavigationDialog(navigationItem);
                            } else {
                                CommonUtil.openLinkOrShare(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), navigationItem.getUrl());
                            }
                        }
                    }
                }
            });
            // Turning off nested scrolling lets the grid move with the outer list instead of
            // scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, itemType));
            recyclerView.setAdapter(adapter);
        } else {
            picNavigationAdapter.setNewData(items);
            picNavigationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sizes the banner before loading it: with no first image the height is a third of the width,
     * e.g. 1080 wide gives 360; otherwise height is ratio times width, e.g. ratio 0.4 gives 432.
     * The list must not be null.
     */
    private void bindBanner(Banner banner, final List<NavigationItem> list) {
        final int screenWidth = CommonUtil.getScreenWidth(activity);
        if (list.isEmpty() || list.get(0) == null || TextUtils.isEmpty(list.get(0).getImageUrl())) {
            CommonUtil.setViewSize(banner, screenWidth, screenWidth / 3);
        } else {
            ImageUtil.loadImageAspectRatio(mContext, list.get(0).getImageUrl(), new ImageUtil.ImageAspectRatioCallBack() {
                @Override
                public void onAspectRatio(float ratio) {
                    CommonUtil.setViewSize(banner, screenWidth, (int) (ratio * screenWidth));
                }
            });
        }
        banner.a(6);
        banner.a(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (list.get(position) != null) {
                    GrowingIoUtil.setEvarValue("Sos_Last_Recent", list.get(position).getTrackKey());
                }
                // The event label uses a one-based position, so the first picture reports
                // "picclick/1".
                PiwikUtil.trackEvent("basicInfo", "picclick/" + (position + 1), "android/home");
                if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                    // The city id is appended to the link before it opens; an empty url makes the
                    // tap do nothing beyond tracking.
                    String url = CommonUtil.appendCityId(list.get(position).getUrl());
                    CommonUtil.openLinkOrShare(activity, list.get(position).getWechatAppidOrigin(), list.get(position).getTitle(), url);
                }
            }
        });
        // The NavigationItem entries themselves are passed as image paths, so the loader casts
        // each path back and loads its image url.
        banner.a(list)
                .a(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        NavigationItem item = (NavigationItem) path;
                        ImageLoadFactory.getImageLoadManager().loadImage(imageView, item.getImageUrl());
                    }
                })//设置图片加载器
                .a();//banner设置方法全部调用完毕时最后调用
    }

    /**
     * Unlike the grid binder, this builds a new adapter on every bind, with one column per item so
     * all items share one row, e.g. three items give three columns and an empty list one.
     */
    private void bindMultiNavigation(BaseViewHolder helper, final List<NavigationItem> item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_pic_navigation);
        // Adds 9dp of side padding, converted to pixels for this screen.
        int padding = Util.dip2px(activity, 9.0F);
        recyclerView.setPadding(padding, 0, padding, 0);
        final List<NavigationItem> items = new ArrayList<NavigationItem>();
        if (item != null && item.size() > 0) {
            items.addAll(item);
        }

        MultiNavigationAdapter adapter = new MultiNavigationAdapter(items);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the captured list, which is safe here because each bind makes its own
                // adapter and list.
                if (items.size() > position) {
                    NavigationItem navigationItem = items.get(position);
                    if (navigationItem != null) {
                        GrowingIoUtil.setEvarValue("Sos_Last_Recent", navigationItem.getTrackKey());
                        CommonUtil.openLinkOrShare(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), navigationItem.getUrl());
                    }
                }
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, Math.max(1, items.size())));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null item leaves the view untouched. The aspect-ratio lookup only resizes the view to full
     * screen width; the picture itself is loaded by the separate Glide call.
     */
    private void bindLegaoBanner(View view, final NavigationItem item) {
        if (null != item) {
            final ImageView imageView = (ImageView) view.findViewById(R.id.legao_banner_single_pic);
            ImageUtil.loadImageAspectRatio(mContext, item.getImageUrl(),
                    new ImageUtil.ImageAspectRatioCallBack() {
                        @Override
                        public void onAspectRatio(float ratio) {
                            int screenWidth = CommonUtil.getScreenWidth(activity);
                            CommonUtil.setViewSize(imageView, screenWidth, (int) (ratio * screenWidth));
                        }
                    });
            GlideLoadImageMananger.getInstance().loadImage(imageView, item.getImageUrl());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The analytics hooks run first; then the tap is tracked and the item's link
                    // is opened.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    VdsAgent.onClick(this, v);
                    GrowingIoUtil.setEvarValue("Sos_Last_Recent", item.getTrackKey());
                    CommonUtil.openLinkOrShare(activity, item.getWechatAppidOrigin(), item.getTitle(), item.getUrl());
                }
            });
        }

    }

    /**
     * The same codes the constructor registers; code 6 and anything else returns false.
     */
    public boolean isSupportedType(int type) {
        return type == 1
                || type == 2
                || type == 3
                || type == 4
                || type == 5
                || type == 7;
    }

    /**
     * Cleared on dismiss, so each tap after a dismissal builds a fresh dialog whose listener holds
     * that tap's item.
     */
    DialogPlus popupDialog;

    /**
     * 判断当前的是否是点击展示多弹窗
     */
    private boolean isInAppNavigation(NavigationItem navigationItem) {
        // Flags are keyed by title, so once the user confirms one item every item with the same
        // title opens directly.
        return navigationItem.getNavType() == 1 && !AppConfigUtil.isFlagSet(navigationItem.getTitle());
    }

    /**
     * 展示第三方弹窗提醒
     */
    private void showNavigationDialog(final NavigationItem navigationItem) {
        if (popupDialog == null) {
            popupDialog = DialogUtils.createThirdPartyExplainDialog(activity, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View clickedView) {
                    switch (clickedView.getId()) {
                        case R.id.button:
                            dialog.dismiss();
                            // The flag is saved before the link opens, so later taps on this title
                            // skip the dialog.
                            AppConfigUtil.markFlag(navigationItem.getTitle());
                            CommonUtil.openLinkOrShare(activity, navigationItem.getWechatAppidOrigin(), navigationItem.getTitle(), navigationItem.getUrl());
                            break;
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            }, new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {
                    popupDialog = null;
                }
            });
        }
        popupDialog.show();
    }

}
