/*
 * Puts the fragment's city_rv RecyclerView into cityRV on construction and clears it in unbind.
 * There is no click wiring to undo.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of CityListFragment's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class CityListFragment_ViewBinding<T extends CityListFragment> implements Unbinder {
    protected T target;


    @UiThread
    public CityListFragment_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Fails at bind time, with a message naming cityRV, if the layout lacks city_rv or that
        // view is of another type.
        target.cityRV = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'cityRV'", android.support.v7.widget.RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment holds no reference to the view it was bound to.
        target.cityRV = null;

        this.target = null;
    }
}
