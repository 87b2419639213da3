/*
 * Lombok bean pairing a function name with its WeChat app id.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import lombok.Data;

/**
 * The WeChat app id to use for one app function.
 */
@Data
public class WxAppIdBean {
    String name;
    String appId;
}
