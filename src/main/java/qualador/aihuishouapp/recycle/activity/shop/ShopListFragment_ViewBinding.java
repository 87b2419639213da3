/*
 * On construction, fills four view fields of ShopListFragment from its layout: the tab strip, the
 * shop list, and the shop selection row with its text. unbind nulls all four and then marks itself
 * as spent.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ShopListFragment's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class ShopListFragment_ViewBinding<T extends ShopListFragment> implements Unbinder {
    protected T target;


    @UiThread
    public ShopListFragment_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Each lookup throws when its id is missing or its view has another type, so between bind
        // and unbind these fields are never null.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", com.ogaclejapan.smarttablayout.SmartTabLayout.class);
        target.mShopRv = Utils.findRequiredViewAsType(source, R.id.shops_rv, "field 'mShopRv'", android.support.v7.widget.RecyclerView.class);
        target.mSelectShopLl = Utils.findRequiredViewAsType(source, R.id.select_shop_ll, "field 'mSelectShopLl'", android.widget.LinearLayout.class);
        target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'mSelectShopTv'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabLayout = null;
        target.mShopRv = null;
        target.mSelectShopLl = null;
        target.mSelectShopTv = null;

        this.target = null;
    }
}
