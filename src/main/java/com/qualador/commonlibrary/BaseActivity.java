/*
 * Base activity whose onCreate drives subclasses through fixed hooks, each run once per creation,
 * so every step may rely on what the steps before it set up.
 */
package com.qualador.commonlibrary;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.apache.log4j.Logger;

/**
 * Base activity with a fixed start-up order. In onCreate: onRestoreInstanceStateWhenCreate (only
 * when state was saved), initInject, initVars, initViews, loadData. Subclasses set their own
 * content view in initViews.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Log4j logger named after the concrete activity class.
     */
    protected final Logger gLogger = Logger.getLogger(getClass());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform's onCreate runs first, so the window and any restored fragments exist
        // before any hook.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceStateWhenCreate(savedInstanceState);
        }
        initInject();
        initVars();
        initViews(savedInstanceState);
        loadData();
    }

    /**
     * Runs first, and only when the activity is recreated from saved state.
     */
    protected void onRestoreInstanceStateWhenCreate(Bundle savedInstanceState) {
    }

    /**
     * Dependency injection; runs before initVars, so injected fields are set for every later step.
     */
    protected void initInject() {
    }

    /**
     * Runs after initInject and before initViews, so fields it sets are ready when the views are
     * built.
     */
    protected abstract void initVars();

    /**
     * Receives the same bundle as onCreate, null on a fresh start.
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * Runs last, after the views exist, so it may put results straight into them.
     */
    protected abstract void loadData();
}
