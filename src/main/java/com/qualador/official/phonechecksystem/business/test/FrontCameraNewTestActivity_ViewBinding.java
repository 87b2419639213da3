package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.official.phonechecksystem.widget.AutoFitTextureView;

/**
 * Binds FrontCameraNewTestActivity's views from the layout ids. Each click goes through a
 * DebouncingOnClickListener, which drops rapid repeat taps before they reach the activity's
 * handlers.
 */
public class FrontCameraNewTestActivity_ViewBinding<T extends FrontCameraNewTestActivity> implements Unbinder {

    protected T target;
    private View failView;
    private View passView;
    private View closeView;

    @UiThread
    public FrontCameraNewTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleText = Utils.a(source, R.id.text_title, "field 'titleText'", TextView.class);
        target.hintText = Utils.a(source, R.id.text_hint, "field 'hintText'", TextView.class);
        // The fail view is both a field and a click target, so it is looked up once and then used
        // for both.
        View failClickView = Utils.a(source, R.id.text_fail, "field 'failText' and method 'onClickFail'");
        target.failText = Utils.b(failClickView, R.id.text_fail, "field 'failText'", TextView.class);
        failView = failClickView;
        failClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFail();
            }
        });
        View passClickView = Utils.a(source, R.id.text_pass, "field 'passText' and method 'onClickPass'");
        target.passText = Utils.b(passClickView, R.id.text_pass, "field 'passText'", TextView.class);
        passView = passClickView;
        passClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPass();
            }
        });
        target.mPreviewView = Utils.a(source, R.id.texture_view, "field 'mPreviewView'", AutoFitTextureView.class);
        target.surfaceView = Utils.a(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
        // The close button is bound only for its click; the activity keeps no field for it.
        closeView = Utils.a(source, R.id.btn_close, "method 'onClickClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }
}
