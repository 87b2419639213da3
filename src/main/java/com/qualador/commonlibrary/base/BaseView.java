/*
 * Screen contract that every view model's view type extends, covering the shared loading dialog.
 */
package com.qualador.commonlibrary.base;

import android.app.Dialog;

/**
 * What a view model may ask of its screen besides the screen's own contract.
 */
public interface BaseView {

    /**
     * Shows the loading dialog and returns it; may return null when the screen is finishing.
     */
    Dialog showLoadingDialog();

    void dismissLoadingDialog();
}
