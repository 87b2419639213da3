/*
 * ButterKnife binding for QueryPriceActivity. The constructor resolves four required views by id
 * into the activity's title, progress, expandable list and submit button fields. It wires only the
 * back image, through a debounced listener, to OnBackClick. The back view is remembered so that
 * unbind can remove that listener; unbind then clears all four fields and target, and a second
 * call throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.widget.GradientProgressView;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QueryPriceActivity_ViewBinding<T extends QueryPriceActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public QueryPriceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressView'", GradientProgressView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ExpandableListView.class);
    // The submit button is bound as a field only and gets no listener in this binding.
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitBtn'", Button.class);
    View view;
    // Listener-only binding: the description string names OnBackClick in the error raised if
    // iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mProgressView = null;
    target.mListView = null;
    target.mSubmitBtn = null;

    // The listener is removed before the reference is dropped, since the anonymous listener
    // captures target and would keep the activity reachable through the view.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
