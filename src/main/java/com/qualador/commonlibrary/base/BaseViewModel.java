package com.qualador.commonlibrary.base;

/**
 * Root of the view models; V is the screen contract the view model talks to.
 */
public abstract class BaseViewModel<V extends BaseView> {

    protected V mView;

    /**
     * Connects the screen. A view model whose view is injected need not call it.
     */
    public void attachView(V view) {
        this.mView = view;
    }
}
