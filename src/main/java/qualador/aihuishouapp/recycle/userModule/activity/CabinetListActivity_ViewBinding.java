/*
 * Binds CabinetListActivity's views and click handlers from a root view. The constructor looks up
 * the five view fields by id, and four views get click listeners that call the matching activity
 * method; those four views are kept so unbind can detach their listeners. unbind nulls the
 * activity's view fields, removes the listeners and clears target, so a second unbind throws
 * IllegalStateException. The findRequired lookups fail when an id is missing from the layout.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CabinetListActivity_ViewBinding<T extends CabinetListActivity> implements Unbinder {
  protected T target;

  private View refreshLocationView;

  private View backView;

  private View locationView;

  private View searchView;

  @UiThread
  public CabinetListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mSearchTv'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mCurrentAddrTv = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'mCurrentAddrTv'", TextView.class);
    // iv_address_location is both a field and a click target, so one lookup serves both: it is
    // cast to ImageView for mRefreshIv and kept as refreshLocationView.
    view = Utils.findRequiredView(source, R.id.iv_address_location, "field 'mRefreshIv' and method 'refreshLocation'");
    target.mRefreshIv = Utils.castView(view, R.id.iv_address_location, "field 'mRefreshIv'", ImageView.class);
    refreshLocationView = view;
    // DebouncingOnClickListener passes only the first of a burst of rapid clicks to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onLocationClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mSearchTv = null;
    target.mRecycleView = null;
    target.mCurrentAddrTv = null;
    target.mRefreshIv = null;

    refreshLocationView.setOnClickListener(null);
    refreshLocationView = null;
    backView.setOnClickListener(null);
    backView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Cleared last, after every listener is removed, marking these bindings as released.
    this.target = null;
  }
}
