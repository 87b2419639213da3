/*
 * Binds views from a source layout into fields of a ProductPropertyActivity and attaches debounced
 * click listeners to four views. Three of those views route to onClickFinish and one to
 * onReloadBtnClicked. The constructor does all binding at once, and a missing or mistyped required
 * view stops it with an exception. unbind nulls every bound field, detaches the four listeners and
 * drops the target. A second unbind call throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meetme.android.horizontallistview.HorizontalListView;

public class ProductPropertyActivity_ViewBinding<T extends ProductPropertyActivity> implements Unbinder {
  /**
   * Kept until unbind so the listeners can reach the activity and unbind can clear its fields.
   */
  protected T target;
  
  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View backView;
  
  private View closeView;
  
  private View finishNextView;
  
  private View reloadButtonView;
  
  @UiThread
  public ProductPropertyActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that message.
    target.mBackLastTV = Utils.findRequiredViewAsType(source, R.id.tv_back_last, "field 'mBackLastTV'", TextView.class);
    target.mPropertyTV = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'mPropertyTV'", TextView.class);
    target.mProgressBarIdPB = Utils.findRequiredViewAsType(source, R.id.progress_bar_id, "field 'mProgressBarIdPB'", ProgressBar.class);
    target.mProgressBarIdTV = Utils.findRequiredViewAsType(source, R.id.progress_text_view_id, "field 'mProgressBarIdTV'", TextView.class);
    target.mProductPropertyListRV = Utils.findRequiredViewAsType(source, R.id.rv_product_property_list, "field 'mProductPropertyListRV'", RecyclerView.class);
    // tv_finish_next is both a field and a click target, so it is looked up once, then cast for
    // the field and given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_finish_next, "field 'mFinishNextTV' and method 'onClickFinish'");
    target.mFinishNextTV = Utils.castView(view, R.id.tv_finish_next, "field 'mFinishNextTV'", TextView.class);
    this.finishNextView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers onClickFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClickFinish(clicked);
          }
        });
    target.mFinishNextLL = Utils.findRequiredViewAsType(source, R.id.ll_to_finish_next, "field 'mFinishNextLL'", LinearLayout.class);
    target.pricePropertyTv = Utils.findRequiredViewAsType(source, R.id.price_property_tv, "field 'pricePropertyTv'", TextView.class);
    target.pricePropertySv = Utils.findRequiredViewAsType(source, R.id.price_property_sv, "field 'pricePropertySv'", ImageView.class);
    target.llOperateCategory = Utils.findRequiredViewAsType(source, R.id.ll_operate_category, "field 'llOperateCategory'", LinearLayout.class);
    target.mCategoryListView = Utils.findRequiredViewAsType(source, R.id.hlv_operate_category, "field 'mCategoryListView'", HorizontalListView.class);
    target.llLockInfo = Utils.findRequiredViewAsType(source, R.id.ll_loca_unlock, "field 'llLockInfo'", LinearLayout.class);
    // rl_back and iv_close are bound only for clicks, not stored in activity fields, and share
    // onClickFinish, which receives the clicked view.
    View view1 = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickFinish'");
    this.backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClickFinish(clicked);
          }
        });
    View view2 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickFinish'");
    this.closeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClickFinish(clicked);
          }
        });
    View view3 = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    this.reloadButtonView = view3;
    // The reload button calls onReloadBtnClicked with no arguments, unlike the other three.
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onReloadBtnClicked();
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings already cleared, so a repeated unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLastTV = null;
    target.mPropertyTV = null;
    target.mProgressBarIdPB = null;
    target.mProgressBarIdTV = null;
    target.mProductPropertyListRV = null;
    target.mFinishNextTV = null;
    target.mFinishNextLL = null;
    target.pricePropertyTv = null;
    target.pricePropertySv = null;
    target.llOperateCategory = null;
    target.mCategoryListView = null;
    target.llLockInfo = null;

    // Each listener is detached before its view reference is dropped, so the views no longer hold
    // the activity through their listeners.
    finishNextView.setOnClickListener(null);
    finishNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;

    this.target = null;
  }
}
