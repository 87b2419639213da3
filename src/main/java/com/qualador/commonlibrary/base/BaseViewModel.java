/*
 * Base for view models, holding the screen they report to in mView, which stays null until
 * attachView or injection sets it.
 */
package com.qualador.commonlibrary.base;

import android.databinding.BaseObservable;

/**
 * Root of the view models; V is the screen contract the view model talks to. It is observable, so
 * a data-binding class can register the view model itself and rebind on its property changes.
 */
public abstract class BaseViewModel<V extends BaseView> extends BaseObservable {

    protected V mView;

    /**
     * Connects the screen. A view model whose view is injected need not call it.
     */
    public void attachView(V view) {
        this.mView = view;
    }
}
