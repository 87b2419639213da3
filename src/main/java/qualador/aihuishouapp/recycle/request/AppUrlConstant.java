/*
 * Holds relative server endpoint paths as public static final strings, grouped by module: user,
 * price inquiry, captcha, common services, home, cart and orders. The paths carry no leading slash
 * and are mostly lowercase run-together words, with a few hyphenated ones; each must match the
 * server path exactly.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.officiallibrary.request.UrlConstant;

/**
 * Extending UrlConstant lets callers reach its inherited constants through this class too. A
 * constant added here with the same name hides the inherited one.
 */
public class AppUrlConstant extends UrlConstant {

    //用户模块
    /**
     * 登录
     */
    public static final String LOGIN_URL = "user/login";
    /**
     * 验证码登录
     */
    public static final String LOGIN_BY_CAPTCHA_URL = "user/loginbycaptcha";

    /**
     *密码登录
     */
    public static final String LOGIN_BY_PWD_URL="user/loginbypwd";

    /**
     * 获取登录用户信息
     */
    public static final String GET_LOGIN_USER_URL = "user/getloginuser";

    /**
     * 获取用户下单备注
     */
    public static final String GET_USER_COMMENT__URL = "user/getcommentinfo";



    /**
     * 获取用户常用地址列表
     */
    public static final String GET_USER_COMMON_ADDRESS_URL = "user/getusercommonaddress";

    /**
     * 保存用户常用地址
     */
    public static final String SAVE_USER_COMMON_ADDRESS_URL = "user/saveusercommonaddress";

    /**
     * 获取用户钱包信息
     */
    public static final String GET_WALLET_INFO_URL = "user/getwalletinfo";


    /**
     * 获取用户钱包资金流水
     */
    public static final String GET_WALLET_TRACE_INFO_URL = "user/getwallettraceinfo";

    /**
     * 设置登录密码
     */
    public static final String SET_LOGIN_PASSWORD_URL = "user/setloginpwd";

    /**
     * 设置支付密码
     */
    public static final String SET_PAY_PWD_URL = "user/setpaypwd";

    /**
     * 校验密码
     */
    public static final String CHECK_PWD_URL = "user/checkpwd";


    //价格查询模块
    /**
     * 价格查询
     */
    public static final String QUERY_PRICE__URL = "product/inquiry";

    /**
     * 价格属性--遗传属性
     */
    public static final String GET_PRICE_PROPERTY_URL = "product/getpricepropertyinfo";

    /**
     * 获取满足条件的最优提券包
     */
    public static final String GET_MAX_PROMOTION_URL = "product/inquiry-max-promotion";

    /**
     * 获取询单满足条件的提券包列表
     */
    public static final String GET_INQUIRY_PROMOTION_URL = "product/inquiry-promotions";


    /**
     * 验证码模块
     */
    public static final String GET_IMAGECAPTCHA__URL = "common/getimagecaptcha";//获取图片验证码


    //其他公共功能
    /**
     * 检查一键回收
     */
    public static final String GET_CHECK_CREDIT_RECYCLE_URL = "user/checkcreditrecycle";

    /**
     * 获取metroLine 信息
     */
    public static final String GET_METRO_INFO = "common/getmetrolines";

    /**
     * 地理编码接口
     */
    public static final String GEOCODER_V2_URL = "geocoder/v2/";

    /**
     * 获取变卖下单浮层
     */
    public static final String GET_ONDOOR_OVERLAY_URL = "common/getoverlay";

    /**
     * 获取服务站信息
     */
    public static final String GET_NEAREST_ONDOOR_POINT = "common/getnearestondoorpoint";

    /**
     * 获取竞品
     */
    public static final String GET_COMPETITOR = "common/get-competitor";

    /**
     * 获取快递柜地址
     */
    public static final String GET_CABINET_POINT = "express-cabinet";

    /**
     * Pickup-date list under the common module, separate from ORDER_GET_EXPRESS_DATE_LIST, which
     * lives under order/.
     */
    public static final String GET_PICK_UPDATES = "common/getpickupdates";


    //首页模块
    /**
     * 获取首页列表数据
     */
    public static final String GET_HOME_INFO_API_URL = "home";

    /**
     * Two variants of the plain "home" path above; which one is requested is decided by callers.
     */
    public static final String GET_HOME_INFO_NEW_API_URL = "home-new";
    public static final String GET_HOME_INFO_SOS_API_URL = "home-sos";

    /**
     * Uses the "ofnew/" prefix rather than "home", even though it sits with the home constants.
     */
    public static final String GET_SALE_INFO_SOS_API_URL = "ofnew/home";

    /**
     *获取资讯
     */
    public static final String GET_NEWS_API_URL="home/getnews";

    /**
     *获取最新的资讯列表
     */
    public static final String GET_NEWS_LIST_API_URL="home/getnewslist";
    /**
     *获取测试配置
     */
    public static final String GET_TEST_CONFIG_API_URL = "home/test-config";
    /**
     * 积分券列表
     */
    public static final String GET_AVAILABLE_COUPONS_URL = "order/getavailablecoupons";

    /**
     * 兑换积分券
     */
    public static final String REDEEMCOUPONS_URL = "user/redeemcoupons";


    /*********************************************************************麻家***********************************************************************************************/

    public static final String GET_MAJIA_HOME_INFO_API_URL = "majia/home/index";

    /**
     * Belongs to the product module despite being grouped after the majia entry.
     */
    public static final String GET_INQUERY_REMIND_URL = "product/getinquiryremind";

    //获取推荐好物信息
    public static final String GET_ALL_CATEGORY_HOT_PRODUCTS_URL = "product/getallcategoryhotproducts";

    /**
     * The names mention a recycle car, but both this and ADD_TO_RECYCLE_CAR hit cart/ paths: one
     * reads the count and one adds an item.
     */
    public static final String GET_RECYCLE_CAR_NUM = "cart/count";

    public static final String ADD_TO_RECYCLE_CAR = "cart/add";

    //订单相关
    public static final String ORDER_TRACE_URL= "order/getordertrace";

    public static final String GET_ORDER_LIST_URL = "order/getorderlist";

    public static final String GET_INFO_SUMIT_ORDER_URL = "order/getsubmitorderinfo";

    /**
     * Order actions from here down share the "order/" prefix unless noted.
     */
    public static final String ORDER_DELIVERY_URL = "order/deliver";

    public static final String ORDER_PROMPT_URL = "order/createorderprompt";

    public static final String GET_ORDER_DETAIL_URL = "order/getorderdetail";

    public static final String GET_INFO_ORDER_ADDRESS_URL  ="order/getorderexpressaddress";

    /**
     * The constant name repeats the path segment in upper case rather than ending in _URL.
     */
    public static final String ORDER_SAVEEXPRESSREVERSELOGISTICS = "order/saveexpressreverselogistics";

    public static final String GET_CANCELREASONS = "order/getcancelreasons";

    public static final String CANCEL_ORDER_URL = "order/cancelorder";

    public static final String GET_ORDER_CHECK_REPORT_URL = "order/getcheckreport";

    /**
     * The bank-card bind and unbind endpoints sit in the order block but use the user/ prefix.
     */
    public static final String BIND_BANK_CARD = "user/bindbankcard";

    public static final String UNBIND_BANK_CARD = "user/unbindbankcard";

    /**
     * Fetches a sign URL for an order agreement; CHECK_IDENTIFICATION_URL below is a user-module
     * check.
     */
    public static final String ORDER_GET_AGREEMENT_SIGN_URL = "order/getagreementsignurl";

    public static final String CHECK_IDENTIFICATION_URL = "user/checkidentification";

    public static final String ORDER_TRANSFORM_TO_CREDIT_RECYCLE = "order/transformordertocreditrecycle";

    //用户信息
    public static final String CHANGE_PHONE = "user/changemobile";

    /**
     * Pairs with REDEE_AVAILABLE_PROMOTION_URL: one lists the available packages and the other
     * redeems one.
     */
    public static final String GET_AVAILABLE_PROMOTION_URL = "user/getavailablepromotionpackages";

    public static final String ORDER_SHOP_RESERVATION_ORDER_CREATE_URL = "shop-reservation-order/create";

    /**
     * The literal {id} placeholder must be replaced by the caller before the request; nothing in
     * this class fills it in.
     */
    public static final String ORDER_SHOP_RESERVATION_ORDER_URL = "shop-reservation-order/{id}";

    /**
     * Same {id} substitution rule as the reservation lookup above, here for cancelling.
     */
    public static final String ORDER_SHOP_RESERVATION_ORDER_CANCEL_URL = "shop-reservation-order/cancel/{id}";

    /**
     * Order-side express-cabinet endpoint, distinct from GET_CABINET_POINT, whose path
     * "express-cabinet" has no module prefix.
     */
    public static final String ORDER_EXPRESS_CABINET_URL = "order/express-cabinet-order";

    public static final String ADD_PASSWORD_REMARK_URL = "order/addpasswordsremark";

    public static final String REDEE_AVAILABLE_PROMOTION_URL = "user/redeempromotionpackage";

    //获取预约上门改约的合法日期
    public static final String ORDER_GET_MODIFY_EXPRESS_DATE_LIST = "order/available-express-pickup-modify-dates";

    //获取预约上门的日期
    public static final String ORDER_GET_EXPRESS_DATE_LIST = "order/getexpressdatelist";

    //获取预售价格
    public static final String ORDER_GET_ZHULI_TOTAL_AMOUNT = "order/getzhulitotalamount";

    //获取信用授权链接
    public static final String ORDER_GET_CREDIT_AUTHORIZATION_URL = "order/getcreditauthorizationurl";

    /**
     * Reads the current pickup info; ORDER_MODIFY_EXPRESS_PICKUP_INFO below changes it directly to
     * a given time.
     */
    public static final String ORDER_EXPRESS_PICKUP_INFO = "order/express-pickup-info";

    //获取直接改约到指定取件时间
    public static final String ORDER_MODIFY_EXPRESS_PICKUP_INFO = "order/modify-express-pickup-info";

    /**
     * Follows the same "v2" path style as GEOCODER_V2_URL, but without the trailing slash that one
     * carries.
     */
    public static final String GET_ADDRESS_SUGGESTION_URL = "place/v2/suggestion";
}
