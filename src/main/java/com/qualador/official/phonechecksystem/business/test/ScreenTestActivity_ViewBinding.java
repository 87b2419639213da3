/*
 * Binds `ScreenTestActivity`'s views and routes taps on the color panel, test button and close
 * button to their handlers. `unbind` reverses all of this once.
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

public class ScreenTestActivity_ViewBinding<T extends ScreenTestActivity> implements Unbinder {

    protected T target;
    /**
     * The three clicked views are kept so their listeners can be removed in `unbind`; only the
     * panel is also a field on the activity.
     */
    private View lcdView;
    private View testButtonView;
    private View closeView;

    @UiThread
    public ScreenTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing or mistyped view fails at once with the quoted field name.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
        target.hintLabelText = Utils.findRequiredViewAsType(source, R.id.text_hint_label, "field 'hintLabelText'", TextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'hintText'", TextView.class);
        lcdView = Utils.findRequiredView(source, R.id.view_lcd_test, "field 'lcdTestView' and method 'onClickLCDTest'");
        target.lcdTestView = lcdView;
        // Debouncing drops rapid repeat taps, so one quick double tap advances the color sequence
        // only once.
        lcdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLCDTest();
            }
        });
        // The test button has no field on the activity, so only its listener is wired.
        testButtonView = Utils.findRequiredView(source, R.id.text_test, "method 'onClickTest'");
        testButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTest();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    /**
     * Nulls the activity fields and detaches all three listeners so the views no longer hold the
     * activity. Calling it twice throws, because `target` is null after the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleText = null;
        target.hintLabelText = null;
        target.hintText = null;
        target.lcdTestView = null;

        lcdView.setOnClickListener(null);
        lcdView = null;
        testButtonView.setOnClickListener(null);
        testButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
