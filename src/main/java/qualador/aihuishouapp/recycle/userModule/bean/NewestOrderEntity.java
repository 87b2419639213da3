/*
 * Summarises a user's newest order for the user-centre order card. It holds the order number,
 * display strings for status, pickup type and tips, product name and image URL, an integer amount,
 * a submitted-product count and an optional latest logistics trace. UserFragmentAdapter treats an
 * empty order number as "no order", shows each text row only when its string is non-empty, and
 * hides the logistics row when the trace is null. All members are plain getters and setters with
 * no checks or defaults.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

public class NewestOrderEntity {
  private String orderNo;
  private String orderPickupTypeStr;
  private String orderStatusStr;
  private String productName;
  private String productImgUrl;
  /**
   * Held as an int and shown by the adapter through string concatenation, so it displays with no
   * decimal part.
   */
  private int amount;
  private int submitedProductAmount; // 提交商品数
  private String orderTips;
  /**
   * May be null. The adapter reads it to decide whether the logistics row is visible.
   */
  private OrderTracesBean latestOrderTrace;

  public OrderTracesBean getLatestOrderTrace() {
    return latestOrderTrace;
  }

  public void setLatestOrderTrace(OrderTracesBean latestOrderTrace) {
    this.latestOrderTrace = latestOrderTrace;
  }

  public String getOrderTips() {
    return orderTips;
  }

  public void setOrderTips(String orderTips) {
    this.orderTips = orderTips;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public String getOrderPickupTypeStr() {
    return orderPickupTypeStr;
  }

  public void setOrderPickupTypeStr(String orderPickupTypeStr) {
    this.orderPickupTypeStr = orderPickupTypeStr;
  }

  public String getOrderStatusStr() {
    return orderStatusStr;
  }

  public void setOrderStatusStr(String orderStatusStr) {
    this.orderStatusStr = orderStatusStr;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getProductImgUrl() {
    return productImgUrl;
  }

  public void setProductImgUrl(String productImgUrl) {
    this.productImgUrl = productImgUrl;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public int getSubmitedProductAmount() {
    return submitedProductAmount;
  }

  public void setSubmitedProductAmount(int submitedProductAmount) {
    this.submitedProductAmount = submitedProductAmount;
  }

  /**
   * One logistics step: a description of the operation and the time it happened.
   */
  public static class OrderTracesBean {
    /**
     * Stored as an int. The adapter turns it into a string before passing it to
     * TimeUtils.formatDateTime, so its unit is whatever that formatter expects.
     */
    private int operationStamp;
    private String operation;

    public int getOperationStamp() {
      return operationStamp;
    }

    public void setOperationStamp(int operationStamp) {
      this.operationStamp = operationStamp;
    }

    public String getOperation() {
      return operation;
    }

    public void setOperation(String operation) {
      this.operation = operation;
    }
  }
}
