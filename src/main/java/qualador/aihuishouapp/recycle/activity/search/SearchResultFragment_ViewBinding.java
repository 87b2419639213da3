/*
 * Stores the search result RecyclerView of the fragment's layout in mSearchResultRv when
 * constructed, and nulls it in unbind. No click handlers are wired.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of SearchResultFragment's layout into its @BindView fields and routes the taps of its
 * @OnClick views to their methods, as ButterKnife's generated binding does.
 */
public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
    protected T target;


    @UiThread
    public SearchResultFragment_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // Throws when search_result_rv is absent or is not a RecyclerView, so a layout change
        // shows up as soon as the fragment binds.
        target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mSearchResultRv'", android.support.v7.widget.RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSearchResultRv = null;

        this.target = null;
    }
}
