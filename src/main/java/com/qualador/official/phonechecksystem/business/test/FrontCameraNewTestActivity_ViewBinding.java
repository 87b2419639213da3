/*
 * Connects FrontCameraNewTestActivity's view fields to the views in its layout and routes clicks
 * on the fail, pass and close views to the matching handler methods. The constructor looks up each
 * view by id, failing if it is missing or of the wrong type. It keeps the clicked views so that
 * unbind can detach their listeners and clear every bound field.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.official.phonechecksystem.widget.AutoFitTextureView;

public class FrontCameraNewTestActivity_ViewBinding<T extends FrontCameraNewTestActivity> implements Unbinder {

    protected T target;
    private View failView;
    private View passView;
    private View closeView;

    @UiThread
    public FrontCameraNewTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'hintText'", TextView.class);
        View failClickView = Utils.findRequiredView(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
        target.failText = Utils.castView(failClickView, R.id.text_fail, "field 'failText'", TextView.class);
        failView = failClickView;
        // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap reaches
        // onClickFail once.
        failClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFail();
            }
        });
        View passClickView = Utils.findRequiredView(source, R.id.text_pass, "field 'passText' and method 'onClickPass'");
        target.passText = Utils.castView(passClickView, R.id.text_pass, "field 'passText'", TextView.class);
        passView = passClickView;
        passClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPass();
            }
        });
        target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'mPreviewView'", AutoFitTextureView.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
        // The close view is wired only to a handler and no activity field holds it, so closeView
        // keeps it just for unbind.
        closeView = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleText = null;
        target.hintText = null;
        target.failText = null;
        target.passText = null;
        target.mPreviewView = null;
        target.surfaceView = null;

        // Removing the listeners drops their references to target, so the view tree no longer
        // reaches the activity through them.
        failView.setOnClickListener(null);
        failView = null;
        passView.setOnClickListener(null);
        passView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
