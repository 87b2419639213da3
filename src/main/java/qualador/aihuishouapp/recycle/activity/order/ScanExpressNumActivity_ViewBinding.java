/*
 * Connects ScanExpressNumActivity to its layout. The constructor looks up the flash, manual-input
 * and back views in the given source view, stores the first two in the activity's fields, and
 * attaches debouncing click listeners that call the matching activity methods. unbind reverses
 * this by clearing those fields and listeners, and it may be called only once.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanExpressNumActivity_ViewBinding<T extends ScanExpressNumActivity> implements Unbinder {
    protected T target;

    private View flashView;
    private View inputTradeNoView;
    private View backView;

    @UiThread
    public ScanExpressNumActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this description names
        // the field and method that need the view in that error.
        view = Utils.findRequiredView(source, R.id.img_btn_flash,"field 'mFlash' and method 'flashSwitch'");
        target.mFlash = Utils.castView(view, R.id.img_btn_flash, "field 'mFlash'", ImageButton.class);
        flashView = view;
        flashView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.flashSwitch();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_input_trade_no, "field 'inputTradeNo' and method 'inputTradeNo'");
        target.inputTradeNo = Utils.castView(view, R.id.iv_input_trade_no, "field 'inputTradeNo'", ImageButton.class);
        inputTradeNoView = view;
        inputTradeNoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inputTradeNo();
            }
        });

        // The back button has no field in the activity, so only its view is kept here, so that
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.back_button_id, "method 'back'");
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mFlash = null;
        target.inputTradeNo = null;

        flashView.setOnClickListener(null);
        flashView = null;
        inputTradeNoView.setOnClickListener(null);
        inputTradeNoView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }

}
