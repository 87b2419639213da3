/*
 * Connects SearchActivity to its layout with ButterKnife. The constructor looks up the search box
 * and header by id and puts them in the activity's fields, then wires the search and back buttons
 * to onClickSearch and onClickBack; unbind undoes all of this.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View viewSearchTv;

  private View viewBackIv;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'mSearchEdit'", EditText.class);
    target.mSearchHeaderLl = Utils.findRequiredViewAsType(source, R.id.search_header_LL, "field 'mSearchHeaderLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_TV, "method 'onClickSearch'");
    viewSearchTv = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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

    target.mSearchEdit = null;
    target.mSearchHeaderLl = null;

    // Listeners are removed so the views no longer hold the activity.
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;

    this.target = null;
  }
}
