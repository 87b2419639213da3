/*
 * Maps the component names used in backend configuration to the integer item types the app uses to
 * pick what to draw. Values fall in bands: 1 to 10 for common components, the 100s for fixed
 * home-page items, 201 and 202 for the user-center page, and 301 for order success, with -1
 * meaning do not draw. Callers can take the whole name-to-type map from getComponentTypeMap or
 * resolve one name at a time through getTypeByComponentName. Both read the same constants, so a
 * new type has to be added in both places to be reachable from either.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.common;

import java.util.HashMap;
import java.util.Map;

/**
 * @function:常用的组件类型的常量类,对应后台配置的组件类型需要使用的key值
 */
public class SosComponentType {

    /**
     * 公共的键值
     */
    public static final int KEY_COMMON_BANNER_ITEM = 1;              //banner item
    public static final int KEY_COMMON_LEGAO_MULTITY_IMG_ITEM = 2;   //legao multity img item
    public static final int KEY_COMMON_LEGAO_SINGLE_IMG_ITEM = 3;    //legao single img item
    public static final int KEY_COMMON_PIC_NAVIGATION4_ITEM = 4;     //图片导航4
    public static final int KEY_COMMON_PIC_NAVIGATION5_ITEM = 5;     //图片导航5
    public static final int KEY_COMMON_TAB_BAR_ITEM = 6;             //tab bar
    public static final int KEY_COMMON_POPUP_ITEM = 7;               //推广页面，推广公告
    public static final int KEY_COMMON_FLOAT_ICON_ITEM = 8;          //浮动的右下角图标小红点功能
    public static final int KEY_COMMON_RECYCLE_TIPS_ITEM = 9;        //右下角，我的回收图标提示
    public static final int KEY_COMMON_CAPTION_ITEM = 10;            //楼层的标题
    /**
     * Sentinel returned for any name the lookup does not recognise; being negative, it cannot
     * collide with any of the positive type values declared here.
     */
    public static final int KEY_COMMON_ITEM_DEFAULT = -1;            //item无效类型，不绘制
    //插件类型的key值
    public static final int KEY_THIRD_URL_SIGN = 1;                  //第三方链接的标记


    /**
     * 固定绘制的item类型
     */
    public static final int KEY_HOME_SELF_EVALUATE_ITEM = 101;       //首页广告，我要自助估价栏
    /**
     * Values 130 to 132 and 105 are declared, but neither lookup in this class maps a name to
     * them.
     */
    public static final int KEY_HOME_SHOP_INFO_ITEM = 102;           //首页官方门店信息
    public static final int KEY_HOME_HOT_RECYCLE_ITEM = 103;         //首页热门回收栏目
    public static final int KEY_HOME_EVALUATE_ITEM = 104;             //首页评估入口
    public static final int KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM = 105; //首页限时活动
    public static final int KEY_HOME_OF_NEW_ITEM = 106;              //新人专享
    public static final int KEY_USER_CENTER_MY_ACCOUNT_ITEM = 201;  //我的页面，账户信息
    public static final int KEY_USER_CENTER_MY_ORDER_ITEM = 202;     //我的页面，订单信息
    public static final int KEY_HOME_ORDER_PROCESS_ITEM = 131;       //首页，订单进度条
    public static final int KEY_HOME_SEARCH_BAR_ITEM = 130;          //首页，搜索框
    public static final int KEY_HOME_AHS_DESCRIBE_ITEM = 132;        //首页，爱换说


    public static final int KEY_ORDER_SUCCESS_ITEM = 301;            //下单成功


    /**
     * @function:获取组件类型的字段字典
     */
    public static Map<String, Integer> getComponentTypeMap() {
        // A fresh HashMap is built on every call, so a caller may modify the result without
        // affecting later calls; it holds 17 names and has no entry for "ofNew".
        Map<String, Integer> typeMap = new HashMap<>();
        //公共组件
        typeMap.put("singleImage", KEY_COMMON_LEGAO_SINGLE_IMG_ITEM);
        typeMap.put("multiImage", KEY_COMMON_LEGAO_MULTITY_IMG_ITEM);
        typeMap.put("slider", KEY_COMMON_BANNER_ITEM);
        typeMap.put("categoryNavigation4", KEY_COMMON_PIC_NAVIGATION4_ITEM);
        typeMap.put("categoryNavigation5", KEY_COMMON_PIC_NAVIGATION5_ITEM);

        //固定绘制的组件
        typeMap.put("selfPhone", KEY_HOME_SELF_EVALUATE_ITEM);
        typeMap.put("storeRecycle", KEY_HOME_SHOP_INFO_ITEM);
        typeMap.put("hotRecycle", KEY_HOME_HOT_RECYCLE_ITEM);
        typeMap.put("btnRecycle", KEY_HOME_EVALUATE_ITEM);

        typeMap.put("tabBar", KEY_COMMON_TAB_BAR_ITEM);

        //首先框架需要使用的类型
        typeMap.put("floor", KEY_COMMON_CAPTION_ITEM);
        typeMap.put("popup", KEY_COMMON_POPUP_ITEM);
        typeMap.put("floatIcon", KEY_COMMON_FLOAT_ICON_ITEM);
        typeMap.put("recycleTips", KEY_COMMON_RECYCLE_TIPS_ITEM);

        //我的页面，固定item
        typeMap.put("myAccount", KEY_USER_CENTER_MY_ACCOUNT_ITEM);
        typeMap.put("myOrder", KEY_USER_CENTER_MY_ORDER_ITEM);

        //下单成功
        typeMap.put("orderSuccess", KEY_ORDER_SUCCESS_ITEM);

        return typeMap;
    }

    /**
     * @function:获取到组件字符串对应的组件类型
     */
    public static int getTypeByComponentName(String name) {
        // Switching on a String compares with hashCode and equals, so matching is exact and
        // case-sensitive; a null name throws NullPointerException instead of reaching default.
        switch (name) {
            case "singleImage":
                return KEY_COMMON_LEGAO_SINGLE_IMG_ITEM;
            case "multiImage":
                return KEY_COMMON_LEGAO_MULTITY_IMG_ITEM;
            case "slider":
                return KEY_COMMON_BANNER_ITEM;
            case "categoryNavigation4":
                return KEY_COMMON_PIC_NAVIGATION4_ITEM;
            case "categoryNavigation5":
                return KEY_COMMON_PIC_NAVIGATION5_ITEM;
            //固定绘制的组件
            case "selfPhone":
                return KEY_HOME_SELF_EVALUATE_ITEM;
            case "storeRecycle":
                return KEY_HOME_SHOP_INFO_ITEM;
            case "hotRecycle":
                return KEY_HOME_HOT_RECYCLE_ITEM;
            case "btnRecycle":
                return KEY_HOME_EVALUATE_ITEM;
            case "tabBar":
                return KEY_COMMON_TAB_BAR_ITEM;
            case "floor":
                return KEY_COMMON_CAPTION_ITEM;
            case "popup":
                return KEY_COMMON_POPUP_ITEM;
            case "floatIcon":
                return KEY_COMMON_FLOAT_ICON_ITEM;
            case "recycleTips":
                return KEY_COMMON_RECYCLE_TIPS_ITEM;

            //我的页面，固定item
            case "myAccount":
                return KEY_USER_CENTER_MY_ACCOUNT_ITEM;
            case "myOrder":
                return KEY_USER_CENTER_MY_ORDER_ITEM;

            //下单成功
            case "orderSuccess":
                return KEY_ORDER_SUCCESS_ITEM;

            //新人专享
            case "ofNew":
                // This name is resolved only by this switch, not by getComponentTypeMap, so code
                // that reads the map finds no entry for it.
                return KEY_HOME_OF_NEW_ITEM;

            // Any other string, including an empty one or a name with different casing such as
            // "SingleImage", yields KEY_COMMON_ITEM_DEFAULT, which is -1.
            default:
                return KEY_COMMON_ITEM_DEFAULT;
        }
    }
}
