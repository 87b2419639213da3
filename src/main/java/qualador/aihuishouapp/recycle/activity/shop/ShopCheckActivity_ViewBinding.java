/*
 * Binds the ShopCheckActivity views and click handlers from a root view, and clears them again on
 * unbind.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCheckActivity_ViewBinding<T extends ShopCheckActivity> implements Unbinder {
  protected T target;

  private View showMoreCityView;

  private View backView;

  @UiThread
  public ShopCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the view is missing or of
    // the wrong type.
    target.cityNameTV = Utils.findRequiredViewAsType(source, R.id.city_name_tv, "field 'cityNameTV'", TextView.class);
    target.showMoreCityIV = Utils.findRequiredViewAsType(source, R.id.show_more_city_iv, "field 'showMoreCityIV'", ImageView.class);
    // The city row serves as both the llCity field and the target of onShowMoreCity, so one lookup
    // feeds both.
    view = Utils.findRequiredView(source, R.id.show_more_city_ll, "field 'llCity' and method 'onShowMoreCity'");
    target.llCity = Utils.castView(view, R.id.show_more_city_ll, "field 'llCity'", LinearLayout.class);
    showMoreCityView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // start CitySelectActivity twice.
    showMoreCityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowMoreCity();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    backView = view;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cityNameTV = null;
    target.showMoreCityIV = null;
    target.llCity = null;
    target.tvTitle = null;

    // Listeners are removed so the kept views no longer hold a reference to the activity.
    showMoreCityView.setOnClickListener(null);
    showMoreCityView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
