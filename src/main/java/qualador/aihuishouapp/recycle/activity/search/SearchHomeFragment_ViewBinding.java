/*
 * Connects SearchHomeFragment to its view with ButterKnife. The constructor looks up the history
 * list, brand container, delete icon, flow layout, header text and recent-search block and puts
 * them in the fragment's fields. It wires the delete icon to onDelete and the six category tabs,
 * tv_category_0 to tv_category_5, to a single onTabClick handler. Each clickable view is also kept
 * in its own field, so unbind can remove its listener before clearing every field it set.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.FlowLayout;

public class SearchHomeFragment_ViewBinding<T extends SearchHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View viewIvDelete;

  private View viewCategory0;

  private View viewCategory1;

  private View viewCategory2;

  private View viewCategory3;

  private View viewCategory4;

  private View viewCategory5;

  @UiThread
  public SearchHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view with id hot_search_rv fills mHistorySearchRv, so renaming either side needs the
    // other updated.
    target.mHistorySearchRv = Utils.findRequiredViewAsType(source, R.id.hot_search_rv, "field 'mHistorySearchRv'", RecyclerView.class);
    target.llBrandContainer = Utils.findRequiredViewAsType(source, R.id.ll_brand_container, "field 'llBrandContainer'", LinearLayout.class);
    // iv_delete is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onDelete'");
    // castView throws if the view is not an ImageView.
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_price_attr_all, "field 'flowLayout'", FlowLayout.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headTv'", TextView.class);
    target.llRecentSearch = Utils.findRequiredViewAsType(source, R.id.ll_recent_search, "field 'llRecentSearch'", LinearLayout.class);
    // All six tabs call the same onTabClick with the clicked view, so the handler must tell the
    // tabs apart by that view. Adding a tab needs a lookup here and a matching unbind step.
    view = Utils.findRequiredView(source, R.id.tv_category_0, "method 'onTabClick'");
    viewCategory0 = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_1, "method 'onTabClick'");
    viewCategory1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_2, "method 'onTabClick'");
    viewCategory2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_3, "method 'onTabClick'");
    viewCategory3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_4, "method 'onTabClick'");
    viewCategory4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_5, "method 'onTabClick'");
    viewCategory5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHistorySearchRv = null;
    target.llBrandContainer = null;
    target.ivDelete = null;
    target.flowLayout = null;
    target.headTv = null;
    target.llRecentSearch = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // fragment.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewCategory0.setOnClickListener(null);
    viewCategory0 = null;
    viewCategory1.setOnClickListener(null);
    viewCategory1 = null;
    viewCategory2.setOnClickListener(null);
    viewCategory2 = null;
    viewCategory3.setOnClickListener(null);
    viewCategory3 = null;
    viewCategory4.setOnClickListener(null);
    viewCategory4 = null;
    viewCategory5.setOnClickListener(null);
    viewCategory5 = null;

    this.target = null;
  }
}
