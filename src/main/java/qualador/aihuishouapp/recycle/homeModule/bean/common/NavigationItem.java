/*
 * Lombok bean shared by every config-driven entry kind; each kind reads only the fields it needs
 * and leaves the rest null or 0.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common;

import lombok.Data;

/**
 * An entry of a config-driven module: banner picture, navigation icon, bottom tab, floating ball
 * or popup ad. url may be a web page or an app link; wechatAppidOrigin, when set, opens a WeChat
 * mini program instead.
 */
@Data
public class NavigationItem {
    String title;
    String imageUrl;
    String url;
    String trackKey;
    String wechatAppidOrigin;
    /**
     * Bottom tab icons, selected and not selected.
     */
    String highLightImageUrl;
    String defaultImageUrl;
    /**
     * 1: shown only until the user has opened it once.
     */
    int navType;
    /**
     * Popup ads: how often and on which devices the popup may show.
     */
    Integer controlShowRule;
    /**
     * Boxed, so a popup without rules keeps null here.
     */
    Integer targetDeviceRule;
    /**
     * User centre order module: where "all orders" leads.
     */
    String orderListUrl;
}
