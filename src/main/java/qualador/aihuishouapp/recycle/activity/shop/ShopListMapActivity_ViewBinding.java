/*
 * Binds the map view and the title into ShopListMapActivity and sends taps on the back icon to
 * onClickFinish. Only that listener needs undoing in unbind.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ShopListMapActivity's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class ShopListMapActivity_ViewBinding<T extends ShopListMapActivity> implements Unbinder {
    protected T target;

    private View view_iv_back_icon;

    @UiThread
    public ShopListMapActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", com.baidu.mapapi.map.MapView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
        // The back icon has no field of its own. It is looked up only to attach the handler, and
        // kept in view_iv_back_icon for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClickFinish'");
        view_iv_back_icon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on as the handler's argument.
                target.onClickFinish(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMapView = null;
        target.tvTitle = null;
        // Removing the listener drops the view's reference to this binding and its target.
        view_iv_back_icon.setOnClickListener(null);
        view_iv_back_icon = null;

        this.target = null;
    }
}
