package com.qualador.commonlibrary;

import com.trello.rxlifecycle2.components.support.RxFragment;

import org.apache.log4j.Logger;

/**
 * Base fragment: a support RxFragment, so streams can be bound to its lifecycle. Hosts that switch
 * between fragments with show/hide tell the newly shown one through onSwitch.
 */
public abstract class BaseFragment extends RxFragment {

    /**
     * Log4j logger named after the concrete fragment class.
     */
    protected final Logger gLogger = Logger.getLogger(getClass());

    /**
     * Called by the host after it has made this fragment the one shown, when another was shown
     * before. Does nothing by default; fragments that refresh on every return override it.
     */
    public void onSwitch() {
    }
}
