/*
 * Base activity for data-bound screens. onCreate may first make the status bar transparent with
 * the layout drawn under it. It then inflates the subclass layout through data binding, binds
 * ButterKnife fields against it, hands over the binding and starts the subclass. onDestroy
 * releases the ButterKnife binding. Every touch passes through dispatchTouchEvent, which on a
 * press outside the focused text field hides the keyboard and drops focus before normal dispatch.
 */
package com.qualador.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.apache.log4j.Logger;

/**
 * Base activity for data-bound screens. onCreate sets the layout from getLayoutId through data
 * binding, binds ButterKnife views, then calls initBinding with the binding and finally initData.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Log4j logger named after the concrete activity class.
     */
    protected final Logger gLogger = Logger.getLogger(getClass());

    /**
     * This activity itself, set first in onCreate so every later hook can use it.
     */
    protected Context mContext;

    /**
     * Held from onCreate until onDestroy, null afterwards.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (enableCustomStyle()) {
            // Applied before setContentView, so the window flags are in place before the first
            // layout.
            applyImmersiveStatusBar();
        }
        // Inflates and attaches the layout and returns its binding object in one call.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        // ButterKnife looks views up in the content view, so it must follow setContentView.
        unbinder = ButterKnife.bind(this);
        initBinding(binding);
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * Receives the binding of getLayoutId's layout, before initData.
     */
    protected abstract void initBinding(ViewDataBinding binding);

    protected abstract void initData();

    /**
     * True (the default): the status bar is transparent and the layout extends beneath it, so the
     * screen paints the bar area itself.
     */
    protected boolean enableCustomStyle() {
        return true;
    }

    /**
     * True (the default): a touch outside the focused text field hides the soft keyboard.
     */
    protected boolean enableCustomBehavior() {
        return true;
    }

    /**
     * Starts the activity of that class from this one.
     */
    public void openActivity(Class<? extends Activity> activityClass) {
        // The intent carries no extras or flags.
        startActivity(new Intent(this, activityClass));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked; moves and releases pass straight
        // through.
        if (enableCustomBehavior() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = getCurrentFocus();
            // Example: the focused field's visible area is (0,200)-(1080,320). A press at
            // (500,600) is outside, so the keyboard hides and focus clears; a press at (500,250)
            // is inside and leaves both alone.
            if (focused instanceof EditText && !isInside(focused, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                focused.clearFocus();
            }
        }
        // The event is always dispatched afterwards, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy drops ButterKnife's view references as teardown begins;
        // nulling guards against a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    private static boolean isInside(View view, MotionEvent ev) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // The raw touch point is cut to whole pixels before the containment test.
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    private void applyImmersiveStatusBar() {
        // setStatusBarColor needs Lollipop; on older releases the status bar is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = getWindow();
        // Clearing the translucent flag and letting the window draw bar backgrounds is what makes
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Keeps the existing UI flags and adds the two that lay the content out as if the status
        // bar were absent.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
