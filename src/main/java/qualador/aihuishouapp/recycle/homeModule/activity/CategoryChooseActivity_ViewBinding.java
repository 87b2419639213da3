/*
 * Binds CategoryChooseActivity's views and click handlers by id lookups in a source view, and
 * clears them again on unbind. The constructor writes seven view fields into the target. It also
 * keeps the three clickable views so that unbind can detach their listeners. unbind may run once
 * per binding; a second call throws IllegalStateException because target is already null.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CategoryChooseActivity_ViewBinding<T extends CategoryChooseActivity> implements Unbinder {
  protected T target;

  private View backIv;

  private View searchLl;

  private View goToTopIv;

  @UiThread
  public CategoryChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent or the view has another type. The quoted
    // text names the field or method in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", SmartTabLayout.class);
    target.brandRV = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'brandRV'", RecyclerView.class);
    target.productRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'productRV'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivBranchGuide = Utils.findRequiredViewAsType(source, R.id.iv_branch_guide, "field 'ivBranchGuide'", ImageView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    backIv = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // current one, so a double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    searchLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike onClickBack, onClickSearch and onClickGoToTop receive the clicked view as an
        // argument.
        target.onClickSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_top_iv, "method 'onClickGoToTop'");
    goToTopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoToTop(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above instead of writing into a released activity.
    this.target = null;

    target.tabLayout = null;
    target.brandRV = null;
    target.productRV = null;
    target.swipeRefreshLayout = null;
    target.ivBranchGuide = null;
    target.tvSearchContent = null;
    target.tvSearch = null;

    // The anonymous listeners hold the target. Removing them keeps the views from keeping the
    // activity reachable.
    backIv.setOnClickListener(null);
    backIv = null;
    searchLl.setOnClickListener(null);
    searchLl = null;
    goToTopIv.setOnClickListener(null);
    goToTopIv = null;

    this.target = null;
  }
}
