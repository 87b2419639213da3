/*
 * Holds the express-cabinet state for an order: a status code, the send and receive box codes, the
 * send code's expiry time and expired flag, and a cancel reason. Every field has a plain getter
 * and setter. The only exception is the receive code, whose getter turns null into an empty
 * string.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import android.text.TextUtils;

public class ExpressCabinetInfo {

  /**
   * Fields are package-private, so other classes in this package can read and write them directly,
   * skipping the accessors.
   */
  int status;
  String sendBoxCode;
  String sendBoxCodeExpireTime;
  boolean sendBoxCodeExpired;
  String receiveBoxCode;
  String cancelReason;

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getSendBoxCode() {
    return sendBoxCode;
  }

  public void setSendBoxCode(String sendBoxCode) {
    this.sendBoxCode = sendBoxCode;
  }

  public String getSendBoxCodeExpireTime() {
    return sendBoxCodeExpireTime;
  }

  public void setSendBoxCodeExpireTime(String sendBoxCodeExpireTime) {
    this.sendBoxCodeExpireTime = sendBoxCodeExpireTime;
  }

  public boolean isSendBoxCodeExpired() {
    return sendBoxCodeExpired;
  }

  public void setSendBoxCodeExpired(boolean sendBoxCodeExpired) {
    this.sendBoxCodeExpired = sendBoxCodeExpired;
  }

  /**
   * Returns "" when the receive code is null or empty, so callers can concatenate or display it
   * without a null check. The other getters return their fields as stored, null included.
   */
  public String getReceiveBoxCode() {
    return TextUtils.isEmpty(receiveBoxCode) ? "" : receiveBoxCode;
  }

  public void setReceiveBoxCode(String receiveBoxCode) {
    this.receiveBoxCode = receiveBoxCode;
  }

  public String getCancelReason() {
    return cancelReason;
  }

  public void setCancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
  }
}
