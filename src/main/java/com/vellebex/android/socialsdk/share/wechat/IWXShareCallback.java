/*
 * Declares the result callbacks for a WeChat share: success, failure or cancel.
 */
package com.vellebex.android.socialsdk.share.wechat;

public interface IWXShareCallback {
    void onSuccess();
    void onFailure(Exception exception);
    void onCancel();
}
