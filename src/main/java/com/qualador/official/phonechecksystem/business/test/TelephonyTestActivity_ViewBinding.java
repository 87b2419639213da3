/*
 * Connects TelephonyTestActivity to its layout: the constructor fills titleText and sets click
 * listeners on the test and close views that call onClickTest and onClickClose. unbind() reverses
 * this, and calling it a second time throws.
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

public class TelephonyTestActivity_ViewBinding<T extends TelephonyTestActivity> implements Unbinder {
    protected T target;

    private View viewTextTest;
    private View viewBtnClose;

    @UiThread
    public TelephonyTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws, naming the field in the message, if the layout has no text_title view or that
        // view is not a TextView.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text_test, "method 'onClickTest'");
        viewTextTest = view;
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so one
        // burst of taps starts the dialer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTest();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
        viewBtnClose = view;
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
        // A null target means unbind already ran, so a second call fails here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleText = null;

        // Removing the listeners drops their references to the target activity.
        viewTextTest.setOnClickListener(null);
        viewTextTest = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;

        this.target = null;
    }
}
