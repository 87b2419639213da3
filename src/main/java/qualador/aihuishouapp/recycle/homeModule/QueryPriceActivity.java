/*
 * Drives the screen where the user fills in a product's properties to get a price estimate, and
 * shows what the view model reports through the QueryContract.View callbacks. initData registers
 * for EventBus events, injects the adapter and view model, reads the product id and inquiry key,
 * builds the expandable list with a hidden footer, binds the view model and starts loading the
 * inquiry. The view model then expands or collapses groups, updates the progress bar, toggles the
 * footer and raises the captcha dialog. The footer lists property names that have at least one
 * non-preferred value; tapping one shows its images and text in a popup. A matching CloseEvent or
 * the back button finishes the screen, and onDestroy unregisters from EventBus.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityQueryPriceBinding;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.events.CloseEvent;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceAdapter;
import qualador.aihuishouapp.recycle.homeModule.adapter.QueryPriceFootAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyItem;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;
import qualador.aihuishouapp.recycle.homeModule.contract.QueryContract;
import qualador.aihuishouapp.recycle.homeModule.di.module.QueryPriceModule;
import qualador.aihuishouapp.recycle.homeModule.viewModel.QueryPriceViewModel;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.InquirySortComparator;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.widget.GradientProgressView;
import qualador.aihuishouapp.recycle.widget.NoScrollListView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 估价页
 */

@Route(path = "/product/priceproperty_new")
public class QueryPriceActivity extends BaseCompatActivity implements QueryContract.View {

    /**
     * Each group is one property; child clicks report the chosen value to the view model, and
     * footView is added below the last group.
     */
    @BindView(R.id.listView)
    ExpandableListView mListView;

    @BindView(R.id.progress_bar)
    GradientProgressView mProgressView;

    @BindView(R.id.btn_submit)
    Button mSubmitBtn;

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    /**
     * ARouter fills this in handleIntent, but a non-empty "productId" intent extra read afterwards
     * replaces it.
     */
    @Autowired
    public String productId;

    /**
     * Taken from the intent extra as is, so it stays null when the extra is absent.
     */
    public String inquiryKey;

    @Inject
    QueryPriceAdapter adapter;

    @Inject
    QueryPriceViewModel viewModel;

    /**
     * Fixed footer height set in initFootViewSize and used whenever the footer is not visible.
     */
    private int footHeight;
    /**
     * Built on the first showSelectedProperties call and reused after that, together with banner
     * and contentTv.
     */
    private DialogPlus dialog;

    /**
     * Created on the first showTips call; showEmptyView and dismissDialog do nothing until then.
     */
    ImageCodeDialog imageCodeDialog;
    private Banner banner;
    private TextView contentTv;
    private View footView;
    private NoScrollListView footListView;
    QueryPriceFootAdapter footAdapter;
    private ActivityQueryPriceBinding binding;
    /**
     * The footer adapter holds this same list, so showPropertyNames clears and refills it in place
     * and then only needs notifyDataSetChanged.
     */
    List <PropertyName> propertyNames = new ArrayList <>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_price;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityQueryPriceBinding) binding;
    }

    @Override
    protected void initData() {
        // Registered first and unregistered in onDestroy, so onCloseEvent is live for the whole
        // lifetime of the activity.
        EventBus.getDefault()
                .register(this);

        // Injection must come before initView and setViewModel, which use the injected adapter and
        // viewModel; loadProperties comes last because it needs productId from handleIntent.
        initInjector();
        handleIntent();
        initView();
        binding.setViewModel(viewModel);
        loadProperties();
    }

    private void initInjector() {
        AppApplication.getInstance()
                .getAppComponent()
                .createQueryPriceComponent(new QueryPriceModule(this))
                .inject(this);
    }

    private void handleIntent() {
        // Fills the @Autowired productId from the route arguments before the raw intent extras are
        // checked.
        ARouter.getInstance()
                .inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("productId"))) {
                productId = intent.getStringExtra("productId");
            }
            inquiryKey = intent.getStringExtra("inquiryKey");
        }

        PiwikUtil.trackEvent("basicInfo", "inquiryPage", "android/inquiryPage");
        GrowingIoUtil.trackEvent("inquiryStart");
    }

    private void initView() {
        mTitleTv.setText("填写估价信息");

        footView = View.inflate(getApplicationContext(), R.layout.activity_query_price_foot_view, null);
        footListView = footView.findViewById(R.id.listView);
        // The size must be set before the footer is added, so it starts at footHeight.
        initFootViewSize();
        // Hidden until showLoadingState makes it visible.
        footView.setVisibility(View.GONE);
        mListView.addFooterView(footView);
        mListView.setAdapter(adapter);
        bindListeners();
        loadInquiryIfLoggedIn();
    }

    private void initFootViewSize() {
        // The height is 60% of the screen, cut down to an int; for example a 1920 px screen gives
        // 1152.
        footHeight = (int) (CommonUtil.getScreenHeight(this) * ((0.6)));
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footHeight);
        footView.setLayoutParams(param);
    }

    private void loadInquiryIfLoggedIn() {
        // Product history is requested only when UserUtils returns a non-empty inquiry key.
        if (!TextUtils.isEmpty(UserUtils.getInquiryKey())) {
            requestOfNewProductHistory();
        }
    }

    private void bindListeners() {
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                viewModel.onItemSelected(groupPosition, childPosition);
                // Returning false leaves the click unconsumed after the view model has recorded
                // the selection.
                return false;
            }
        });

        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click means a header tap never expands or collapses a
                // group; only showPickupType and showPropertyIndex do that.
                return true;
            }
        });

        mListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Groups 0 and 1 cause no scroll; from group 2 on, position groupPosition - 1 is
                // scrolled to the top, so expanding group 4 scrolls to position 3.
                if (groupPosition >= 2) {
                    mListView.smoothScrollToPositionFromTop(groupPosition - 1, 0);
                }
            }
        });
    }

    private void loadProperties() {
        viewModel.loadInquiry(productId);
    }

    @Override
    public void showPropertyNames(List <PropertyName> list) {
        // On a null or empty list the footer list is hidden and propertyNames keeps its old
        // contents.
        if (Util.isEmpty(list)) {
            footListView.setVisibility(View.GONE);
            return;
        } else {
            propertyNames.clear();
            for (PropertyName propertyname : list) {
                // Only names with at least one non-preferred value are kept for the footer.
                if (hasUnpreferredValue(propertyname)) {
                    propertyNames.add(propertyname);
                }
            }
        }
        footListView.setVisibility(View.VISIBLE);
        Collections.sort(propertyNames, new InquirySortComparator());
        // The adapter is created once, on the first non-empty list; later calls just refresh it.
        if (footAdapter == null) {
            setupFootAdapter();
        } else {
            footAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns true as soon as one value is not preferred; null gives false, and an empty value
     * list also gives false.
     */
    public boolean hasUnpreferredValue(PropertyName propertyName) {
        if (propertyName != null) {
            for (PropertyItem item : propertyName.getValues()) {
                if (!item.isPreferred()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setupFootAdapter() {
        footAdapter = new QueryPriceFootAdapter(this, propertyNames);
        footAdapter.setItemViewClickListener(new QueryPriceFootAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(int position) {
                // Guards against a stale position after propertyNames has been refilled with fewer
                // entries.
                if (position < propertyNames.size()) {
                    PropertyItem propertyItem = footAdapter.findPreferredItem(propertyNames.get(position));
                    // No popup is shown when the name has no preferred item.
                    if (propertyItem != null) {
                        showSelectedProperties(propertyItem.getImgs(), propertyItem.getText());
                    }
                }
            }
        });
        footListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
                // Toggles the name's selected flag and redraws, so each tap flips it.
                PropertyName propertyName = propertyNames.get(position);
                propertyName.setSelected(!propertyName.isSelected());
                footAdapter.notifyDataSetChanged();
            }
        });
        footListView.setAdapter(footAdapter);
    }

    @Override
    public void hideProgress() {
        // Only scrolls back to the first row; it hides no view.
        mListView.smoothScrollToPosition(0);
    }


    @Override
    public void showCartCount(final int count) {
        // Posted so the selection runs after the list's pending layout; count is used as the group
        // index to select.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelectedGroup(count);
            }
        });
    }

    @Override
    public void showPrice(int maxCount) {
        mProgressView.setMaxCount(maxCount);
    }

    @Override
    public void showPriceRange(int currentCount) {
        mProgressView.setCurrentCount(currentCount);
    }

    private void updateFootViewHeight(int visibility) {
        ViewGroup.LayoutParams layoutParams = footView.getLayoutParams();
        if (layoutParams != null) {
            // A visible footer wraps its content; any other visibility restores the fixed
            // footHeight.
            layoutParams.height = visibility == View.VISIBLE ? ViewGroup.LayoutParams.WRAP_CONTENT : footHeight;
            footView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showLoadingState(int visibility) {

        // Only acts when the visibility really changes, which avoids needless layout passes on
        // repeated calls.
        if (footView.getVisibility() != visibility) {
            updateFootViewHeight(visibility);
            footView.setVisibility(visibility);
        }
    }

    @Override
    public void showPickupType(int groupPosition) {
        mListView.expandGroup(groupPosition);
    }

    @Override
    public void showPropertyIndex(int groupPosition) {
        mListView.collapseGroup(groupPosition);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(QueryPriceActivity.this, message);
    }

    @Override
    public void showTips(String tips) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(this);
            imageCodeDialog.setTitle("询价太频繁，请通过验证后继续！");
            // The listener is attached once and reads the code from the shared imageCodeDialog
            // field, so later calls reuse it unchanged.
            imageCodeDialog.setClickListener(new ImageCodeDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog, View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_sure:
                            // With an empty code nothing is sent and the dialog stays open.
                            if (!TextUtils.isEmpty(imageCodeDialog.getCode())) {
                                viewModel.queryPrice(imageCodeDialog.getCode());
                            }
                            break;
                        case R.id.tv_refresh:
                            viewModel.refetchCaptcha();
                            break;
                    }
                }
            });
        }
        imageCodeDialog.show();
        // The tips string is handed to the dialog as the captcha image to load.
        imageCodeDialog.loadImage(tips);
    }

    @Override
    public void showEmptyView() {
        if (imageCodeDialog != null) {
            // Shown as an error tip inside the captcha dialog, for when a code was rejected.
            imageCodeDialog.setTip("验证码错误,请重新输入");
        }
    }

    @Override
    public void dismissDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    @Override
    public void showSelectedProperties(List <String> imgs, String content) {
        // The view is inflated once; later calls only swap the banner images and text.
        if (dialog == null) {
            View contentView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.dialog_query_show_img, null);
            int offset = 17;
            dialog = DialogUtils.createViewDialog(this, contentView, true, true, offset, null);
            contentTv = contentView.findViewById(R.id.tv_content);
            banner = contentView.findViewById(R.id.banner_img);
            contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object rawList, ImageView imageView) {
                    String url = (String) rawList;
                    ImageLoadFactory.getImageLoadManager()
                            .loadImage(imageView, url, R.mipmap.bg_default, R.mipmap.bg_default);
                }
            });
            contentView.findViewById(R.id.iv_close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
        }
        // With no images the banner is hidden, so the popup shows only the text.
        if (Util.isEmpty(imgs)) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // The images go into a new list before being given to the banner.
            List <String> list = new ArrayList <>();
            list.addAll(imgs);
            banner.setImages(list)
                    .start();
        }
        contentTv.setText(stripHtml(content));
        dialog.show();
    }

    /**
     * Returns "" for empty input or if any step throws. Parsing twice first unescapes entities,
     * then strips the tags they formed, e.g. "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", then "x".
     */
    private String stripHtml(String htmlStr) {
        // Stays empty when the input is empty or when parsing throws.
        String content = "";
        try {
            if (!TextUtils.isEmpty(htmlStr)) {
                // Only one leading space is removed; "  x" becomes " x".
                if (htmlStr.startsWith(" ")) {
                    htmlStr = htmlStr.substring(1);
                }
                content = Html.fromHtml(Html.fromHtml(htmlStr)
                        .toString())
                        .toString();
                // Line breaks and tabs are removed, not replaced by spaces, so "a\nb" becomes
                // "ab".
                if (content.contains("\n")) {
                    content = content.replace("\n", "");
                }
                if (content.contains("\t")) {
                    content = content.replace("\t", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Finishes the screen without asking anything.
     */
    @OnClick(R.id.iv_back)
    public void OnBackClick(View view) {
        finish();
    }

    @Subscribe
    public void onCloseEvent(CloseEvent closeEvent) {
        // Other CloseEvent messages are ignored, so only SUBMIT_ORDER_FINISH closes this screen.
        if (CloseEvent.SUBMIT_ORDER_FINISH.equals(closeEvent.getMessage())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so events no longer reach a destroyed activity.
        EventBus.getDefault()
                .unregister(this);
    }
}
