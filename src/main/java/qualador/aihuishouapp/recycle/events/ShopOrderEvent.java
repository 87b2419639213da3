/*
 * Event object wrapping one string value, passed in at construction and read back through
 * getValue.
 */
package qualador.aihuishouapp.recycle.events;

/**
 * 门店回收预约成功发送的消息通知
 */

public class ShopOrderEvent  {
    private String value;
    public ShopOrderEvent(String value) {
           this.value=value;
    }

    public String getValue() {
        return value;
    }
}
