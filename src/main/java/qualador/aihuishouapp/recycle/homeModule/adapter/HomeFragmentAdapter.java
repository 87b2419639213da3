/*
 * Binds the home page's config-driven rows: the constructor maps each home-only type id to its
 * layout, isSupportedType admits those ids, and bindComponent casts each row's data to the entity
 * its type expects and hands any other type to BaseConfigAdapter. Binding the recycle button and
 * the trade-in module writes their views into fields of the fragment, so the fragment only sees
 * them after those rows have been bound, and a later bind replaces the earlier views.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;
import qualador.aihuishouapp.recycle.homeModule.HomeOfNewRecommendAdapter;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's modules: the config components of BaseConfigAdapter plus the home-only ones,
 * the product card (101, with a coupon 105), the shop reservation (102), hot products (103), the
 * recycle button (104) and trade-in-for-new (106). The recycle button and the trade-in module
 * are handed to the fragment, which scrolls and animates against them.
 */
public class HomeFragmentAdapter extends BaseConfigAdapter {

    /**
     * The home-only ids must stay a contiguous run from 101 to 106, since isSupportedType accepts
     * them by range.
     */
    public static final int TYPE_PRODUCT = 101;
    public static final int TYPE_SHOP_ORDER = 102;
    public static final int TYPE_HOT_PRODUCT = 103;
    public static final int TYPE_RECYCLE_BUTTON = 104;
    public static final int TYPE_PRODUCT_COUPON = 105;
    public static final int TYPE_OF_NEW = 106;

    /**
     * The fragment that receives the recycle button and trade-in views as they are bound.
     */
    private final HomeConfigFragment fragment;

    public HomeFragmentAdapter(HomeConfigFragment fragment, Activity activity, List<BaseComponentEntity> list) {
        super(activity, list);
        this.fragment = fragment;
        // 101 and 105 share one layout; the coupon variant differs only in showing the coupon tip
        // line in bindProduct.
        addItemType(TYPE_PRODUCT, R.layout.config_component_product_item);
        addItemType(TYPE_PRODUCT_COUPON, R.layout.config_component_product_item);
        addItemType(TYPE_SHOP_ORDER, R.layout.config_component_shop_order_item);
        addItemType(TYPE_HOT_PRODUCT, R.layout.config_component_hot_product_layout);
        addItemType(TYPE_RECYCLE_BUTTON, R.layout.config_component_recycle_btn_item);
        addItemType(TYPE_OF_NEW, R.layout.config_component_of_new_layout);
    }

    @Override
    public boolean isSupportedType(int type) {
        // E.g. 103 passes the range check, while 107 is accepted only if the base adapter supports
        // it; a new home type outside 101 to 106 must widen this range.
        return super.isSupportedType(type) || (type >= TYPE_PRODUCT && type <= TYPE_OF_NEW);
    }

    @Override
    protected void bindComponent(BaseViewHolder helper, BaseComponentEntity item) {
        // A row without data is left unbound, so the casts below never see null data.
        if (item.getData() == null) {
            return;
        }
        // The holder's view type is the row's type id, and each case casts data to the entity that
        // type carries; a mismatch throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_PRODUCT:
            case TYPE_PRODUCT_COUPON:
                bindProduct(helper, (EleProductEntity) item.getData(), helper.getItemViewType() == TYPE_PRODUCT_COUPON);
                break;
            case TYPE_SHOP_ORDER:
                bindShopOrder(helper, (ShopOrderEntity) item.getData());
                break;
            case TYPE_HOT_PRODUCT:
                // Unchecked cast: only the List itself is checked here, and its elements are cast
                // when bindHotProducts reads them.
                bindHotProducts(helper, (List<EleHotProductEntity>) item.getData());
                break;
            case TYPE_RECYCLE_BUTTON:
                bindRecycleButton(helper, (BaseEleEntity) item.getData());
                break;
            case TYPE_OF_NEW:
                bindOfNew(helper, (EleOfNewEntity) item.getData());
                break;
            default:
                // Types of BaseConfigAdapter fall through to its own binding.
                super.bindComponent(helper, item);
                break;
        }
    }

    /**
     * The open-screen animation covered the page; once it is gone, the pop-up it held back may
     * show.
     */
    public void hideOpenScreenAnim() {
        showCurrentItem();
    }

    /**
     * The user's phone (or a suggested one) with its top price; a card with a coupon shows the
     * coupon line. Tapping goes to recycling that product.
     */
    private void bindProduct(BaseViewHolder helper, final EleProductEntity product, boolean withCoupon) {
        helper.setText(R.id.tv_product_name, product.getProductName());
        // E.g. a topPrice of 1299 shows as "最高可卖 ¥1299".
        helper.setText(R.id.tv_product_price, "最高可卖 ¥" + product.getTopPrice());
        GlideLoadImageMananger.getInstance().loadImage((ImageView) helper.getView(R.id.iv_product), product.getImgUrl());
        // Set on every bind, so a recycled holder does not keep the tip of a coupon card it showed
        // before.
        helper.setVisible(R.id.tv_coupon_tip, withCoupon);
        // The listener is set anew on each bind, replacing the one a recycled row held, so a tap
        // always acts on the product bound last.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card without a product id ignores taps; an id of 123 is passed as "123".
                if (product.getProductId() != null) {
                    ARouterManage.openRecycleByProductId(activity, String.valueOf(product.getProductId()));
                }
            }
        });
    }

    /**
     * A shop reservation: the shop and the time; tapping opens the shop's page.
     */
    private void bindShopOrder(BaseViewHolder helper, final ShopOrderEntity order) {
        // A reservation without a shop shows an empty name and address, and the listener below
        // then ignores taps.
        helper.setText(R.id.tv_shop_name, order.getShop() == null ? "" : order.getShop().getName());
        helper.setText(R.id.tv_shop_address, order.getShop() == null ? "" : order.getShop().getAddress());
        helper.setText(R.id.tv_order_time, "预约时间：" + order.getDateStr());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.getShop() != null) {
                    ShopMapNewActivity.start(activity, order.getShop());
                }
            }
        });
    }

    /**
     * A horizontal strip of hot products; a product opens its price questions.
     */
    private void bindHotProducts(BaseViewHolder helper, List<EleHotProductEntity> products) {
        RecyclerView recyclerView = helper.getView(R.id.rv_hot_product);
        // Copy the list so the click handler indexes exactly the items this adapter was given,
        // even if the entity's list changes later.
        final List<EleHotProductEntity> items = new ArrayList<>(products);
        BaseQuickAdapter<EleHotProductEntity, BaseViewHolder> adapter =
                new BaseQuickAdapter<EleHotProductEntity, BaseViewHolder>(R.layout.config_component_hot_product_item, items) {
                    @Override
                    protected void convert(BaseViewHolder holder, EleHotProductEntity product) {
                        holder.setText(R.id.tv_product_name, product.getProductName());
                        holder.setText(R.id.tv_product_price, "¥" + product.getTopPrice());
                        GlideLoadImageMananger.getInstance().loadImage((ImageView) holder.getView(R.id.iv_image), product.getImgUrl());
                    }
                };
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards positions beyond the copied list; such a tap does nothing.
                if (position < items.size()) {
                    ARouterManage.openPriceProperty(activity, String.valueOf(items.get(position).getProductId()));
                }
            }
        });
        // Disabled so the strip does not take part in nested scrolling with the page's vertical
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The big recycle button; the fragment shows its floating twin once this one scrolls away.
     */
    private void bindRecycleButton(BaseViewHolder helper, final BaseEleEntity entity) {
        TextView button = helper.getView(R.id.tv_recycle_btn);
        // The fragment keeps this view to track it while the page scrolls; each bind overwrites it
        // with the button bound last.
        fragment.mRecycleBtn = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the module's track key under "Sos_Last_Recent" before the category page
                // opens.
                GrowingIoUtil.setEvarValue("Sos_Last_Recent", entity.getTrackKey());
                CategoryChooseActivity.start(activity, 0);
            }
        });
    }

    /**
     * Trade-in for a new phone: the module's title and the recommended new phones.
     */
    private void bindOfNew(BaseViewHolder helper, EleOfNewEntity entity) {
        // Both views go to the fragment on every bind, replacing those of any earlier bind.
        fragment.mRlOfNew = (RelativeLayout) helper.getView(R.id.rl_of_new);
        helper.setText(R.id.tv_of_new_title, entity.getTitle());
        RecyclerView recyclerView = helper.getView(R.id.rv_of_new_recommend);
        fragment.rvOfNesRecommondPhone = recyclerView;
        // A null recommendation list becomes an empty one, so the inner adapter always gets a
        // list.
        List<EleOfNewEntity.RecommendProductListBean> products = new ArrayList<>();
        if (entity.getRecommendProductList() != null) {
            products.addAll(entity.getRecommendProductList());
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A fresh HomeOfNewRecommendAdapter per bind, over a copy of the entity's list.
        recyclerView.setAdapter(new HomeOfNewRecommendAdapter(products));
    }
}
