/*
 * Store appointment screen. start opens it with an optional ShopEntity, and initBinding reads that
 * shop and a from_flag extra and builds an OrderShopViewModel over the data-bound layout. initData
 * sets the title, ties the SMS button to the shared countdown and shows a banner only when the app
 * config has a non-empty banner URL. Results from the product and shop pickers come back through
 * onActivityResult into the view model, and onDestroy clears the countdown bindings.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.recycle.activity.recycle.viewmodel.OrderShopViewModel;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.utils.CountTimeUtil;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.ShopEntity;

public class OrderShopActivity extends BaseCompatActivity {

    /**
     * With a null shop no extra is set, so initBinding leaves shopEntity null and the view model
     * is built with null.
     */
    public static void start(Context context, ShopEntity shopEntity) {
        Intent intent = new Intent(context, OrderShopActivity.class);
        if (shopEntity != null) {
            intent.putExtra("shop_info", shopEntity);
        }
        context.startActivity(intent);
    }

    private OrderShopViewModel viewModel;

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.btn_sms)
    TextView mSmsBtn;
    @BindView(R.id.iv_banner_img)
    ImageView ivBannerImg;

    private ShopEntity shopEntity;
    /**
     * True only when the Intent carries from_flag equal to "new_home"; start never sets that
     * extra.
     */
    public boolean fromNewHome=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        Intent intent = getIntent();
        if (intent.hasExtra("shop_info")) {
            shopEntity = (ShopEntity) intent.getSerializableExtra("shop_info");
        }
        // Calling equals on the literal handles a missing extra, which gives false instead of
        // throwing.
        fromNewHome= "new_home".equals(intent.getStringExtra("from_flag"));
        viewModel = new OrderShopViewModel(this, (ActivityShopOrderBinding) binding, shopEntity);
        ((ActivityShopOrderBinding) binding).setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        mTitleTv.setText("门店预约");
        // The countdown is a singleton, so this binding is paired with clearBindings in onDestroy.
        CountTimeUtil.getInstance().bindTextView(mSmsBtn);

        // The banner is hidden both when there is no config and when the URL is null or empty, so
        // it shows only with a usable URL.
        if (AppConfigUtil.getAppConfig() != null) {
            if (!TextUtils.isEmpty(AppConfigUtil.getAppConfig().getOfNewBannerImgUrl())) {
                ivBannerImg.setVisibility(View.VISIBLE);
                GlideLoadImageMananger.getInstance().loadImage(ivBannerImg, AppConfigUtil.getAppConfig().getOfNewBannerImgUrl());
            } else {
                ivBannerImg.setVisibility(View.GONE);
            }
        } else {
            ivBannerImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back})
    public void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 returns the product id as a string, for example "42" leads to
        // loadProduct(42); an empty id is skipped, and a non-numeric one makes Integer.valueOf
        // throw NumberFormatException.
        if (requestCode == 1001) {
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    String id = data.getStringExtra("productId");
                    if (!TextUtils.isEmpty(id)) {
                        viewModel.loadProduct(Integer.valueOf(id));
                    }
                }
            }
        } else if (requestCode == 1026) {// 门店
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    // getSerializableExtra returns null when the extra is absent, so bindShop can
                    // receive null here.
                    ShopEntity shopEntity = (ShopEntity) data.getSerializableExtra("shop_info");
                    viewModel.bindShop(shopEntity);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy(), releasing the SMS button from the shared countdown
        // when the screen goes away.
        CountTimeUtil.getInstance().clearBindings();
    }
}
