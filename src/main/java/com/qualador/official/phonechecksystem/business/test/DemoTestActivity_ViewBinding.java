/*
 * Binds DemoTestActivity's layout in the constructor and undoes it in unbind. The activity must
 * have a non-private titleText field and an onClickClose method.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the title field and wires the close button to its handler.
 */
public class DemoTestActivity_ViewBinding<T extends DemoTestActivity> implements Unbinder {
    protected T target;

    private View viewBtnClose;

    @UiThread
    public DemoTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Fails at bind time with IllegalStateException if text_title is missing or is not a
        // TextView.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
        viewBtnClose = view;
        // Debounced, so a fast double tap closes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleText = null;

        // Removing the listener drops the handler's reference to the activity.
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;

        this.target = null;
    }
}
