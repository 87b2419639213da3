/*
 * Fragment base that reports visibility changes to subclasses. onCreateView inflates the layout,
 * with or without data binding, and binds ButterKnife fields. Every lifecycle or visibility
 * callback then calls dispatchVisibility. It compares the current state with the last reported one
 * and calls exactly one hook when they differ. onDestroyView reports the fragment invisible if it
 * was visible and resets the state, so a recreated view starts over.
 */
package com.qualador.commonlibrary.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.commonlibrary.BaseFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment that loads lazily: onFirstUserVisible runs the first time the fragment is actually
 * seen (resumed, not hidden, and with a true user-visible hint), not when it is created. Later
 * visibility changes arrive as onUserVisible and onUserInvisible. Works both for fragments in a
 * ViewPager (user-visible hint) and for fragments switched with show/hide.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /**
     * Set in onAttach.
     */
    protected Context mContext;

    private Unbinder unbinder;
    /**
     * True from onActivityCreated until onDestroyView; before that, hint changes report nothing.
     */
    private boolean viewReady;
    private boolean firstVisibleDone;
    /**
     * The visibility last reported to the subclass; hooks fire only when the newly computed value
     * differs.
     */
    private boolean userVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        ViewDataBinding binding = null;
        if (userDataBinding()) {
            // Inflated without attaching to the container; the fragment manager adds the returned
            // view.
            binding = DataBindingUtil.inflate(inflater, getContentViewLayoutID(), container, false);
            view = binding.getRoot();
        } else {
            view = inflater.inflate(getContentViewLayoutID(), container, false);
        }
        // Binds in both cases and before initBinding, so ButterKnife fields are ready there.
        unbinder = ButterKnife.bind(this, view);
        if (binding != null) {
            initBinding(binding);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view exists only from here on, so a hint a ViewPager set earlier is acted on now.
        viewReady = true;
        dispatchVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After super.onPause isResumed is false, so a visible fragment reports onUserInvisible
        // here.
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @Override
    public void onDestroyView() {
        if (userVisible) {
            userVisible = false;
            onUserInvisible();
        }
        viewReady = false;
        // A new view gets its own first-visible initialisation.
        firstVisibleDone = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void dispatchVisibility() {
        // Example: a preloaded ViewPager page is resumed with hint false, so nothing fires.
        // Swiping to it sets the hint true and onFirstUserVisible runs. Swiping away gives
        // onUserInvisible, and coming back gives onUserVisible.
        boolean visible = viewReady && isResumed() && !isHidden() && getUserVisibleHint();
        // Repeated callbacks with no change, such as onResume when the fragment is already
        // reported visible, do nothing.
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            if (!firstVisibleDone) {
                firstVisibleDone = true;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    /**
     * Layout of this fragment.
     */
    protected abstract int getContentViewLayoutID();

    /**
     * True: the layout is inflated through data binding and initBinding receives the binding.
     */
    protected abstract boolean userDataBinding();

    /**
     * Called with the binding right after inflation, only when userDataBinding is true.
     */
    protected abstract void initBinding(ViewDataBinding binding);

    /**
     * The first time the fragment becomes visible: load data here.
     */
    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();
}
