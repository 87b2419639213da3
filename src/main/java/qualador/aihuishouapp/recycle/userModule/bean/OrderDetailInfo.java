/*
 * Holds one order's detail as plain mutable state: amounts, pickup and payment choices, sender and
 * receiver contacts, bank and coupon data, express and cabinet links, progress lists, and nested
 * product, shop and report objects. Nearly every member is a getter or setter over a single field,
 * so values pass in and out unchanged. Only the contact name, receiver name and receiver phone
 * getters reshape data, turning null or empty into "". No call order is required, and nothing here
 * checks that related fields agree with one another.
 */
package qualador.aihuishouapp.recycle.userModule.bean;

import qualador.aihuishouapp.recycle.entity.AppOrderDetialExeption;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;

import android.text.TextUtils;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.entity.ShopEntity;

import java.util.List;

/**
 * No constructor is declared, so Java's default no-argument one is used. Every field starts at its
 * language default until a setter runs: null for references and lists, 0 for numbers, false for
 * flags.
 */
public class OrderDetailInfo {
    /**
     * createDate is an int while pickupDate below is a long, so the two date-like values have
     * different ranges, and narrowing pickupDate into an int would lose high bits.
     */
    private int createDate;
    /**
     * amount, prepayAmount, zhuLiAmount and the two submit amounts are plain ints. No getter here
     * scales, rounds or sums them, so any unit conversion or total is worked out by callers.
     */
    private int amount;
    private int prepayAmount;
    private int priceTrend;
    private int sourceType;
    private int zhuLiAmount;
    private String orderNo;
    private String productName;
    private String productImgUrl;
    /**
     * pickUpType and pickUpTypeStr, paymentType and paymentTypeStr, and status and orderStatusStr
     * are stored separately. Setting the number never updates its matching string, so both must be
     * set for them to agree.
     */
    private int pickUpType;
    private int paymentType;
    private String metroLineName;
    private String metroSiteName;
    private String ondoorAddress;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    private String senderName;
    private String senderPhone;
    private String senderAddress;
    private String bankName;
    private String bankAccountName;
    private String bankAccount;
    private String wechatNickName;
    /**
     * The coupon is carried three ways: unusedCouponCode, unusedCouponTip and the unusedCoupon
     * object. Each is written by its own setter, with no link between them.
     */
    private String unusedCouponCode;
    private String unusedCouponTip;
    private long pickupDate;
    private String orderTips;//配速员用户提示
    private String mtaQrCodeUrl;
    private String mtaMapUrl;
    /**
     * status has package-private access, unlike the private fields around it, so any class in this
     * package can read or write it directly and bypass the accessors.
     */
    int status;
    private String orderStatusStr;
    private String pickUpTypeStr;
    private String paymentTypeStr;
    private String zhuLiShareUrl;//助力二维码
    private boolean zhuLiPartIn;//是否参与助力，
    private boolean expressFeeFree;//是否包邮
    private boolean friendAssistanceShopIsOn;
    private boolean isCreditRecycle;//是否崔卖
    private String contactName;///联系人姓名
    private boolean hasComment;//已评论标签
    private boolean canComment;//是都可以评论
    private boolean expressOnDoor;
    private boolean hasExpressTrace;
    /**
     * Object fields such as orderException, product, shop, expressInfo and expressCabinetInfo stay
     * null until set, and their getters then return null, so callers must check before
     * dereferencing.
     */
    private AppOrderDetialExeption orderException;
    private ProductEntity product;
    /**
     * Each list is stored as the exact reference passed to its setter and handed back as that same
     * reference. Adding or removing items through a getter's result therefore changes this order's
     * data, and a list that was never set comes back as null.
     */
    private List<String> priceValues;
    /**
     * The elements are Integer objects, so unboxing one to int throws NullPointerException if the
     * list holds a null entry.
     */
    private List<Integer> availableOperations;
    private ShopEntity shop;
    private ExpressItemInfo expressInfo;
    private List<AmountPartsBean> amountParts;
    private AmountPartsBean unusedCoupon;
    private List<OrderTracesBean> orderTraces;
    private List<OrderFlowItemConfigModel> orderFlowList;
    private List<InquiryPropertyName> inquiryPropertyValueNames;
    private boolean showExpressComponent;
    private int expressType;
    private String expressCabinetMapUrl;
    private String expressCabinetNearestUrl;
    private OrderReturnAddressModel orderReturnAddress;
    private boolean isImeiRepeat;
    private String logisticsTrackingUrl;
    private String privateReportUrl;
    private boolean isIosEquipment;
    private String showPriceFactorUrl;
    private ExpressCabinetInfo expressCabinetInfo;
    /**
     * cityId is set to 0 explicitly, which is also the int default, so an order whose city was
     * never set reports 0.
     */
    private int cityId = 0;

    public AmountPartsBean getUnusedCoupon() {
        return unusedCoupon;
    }

    public void setUnusedCoupon(AmountPartsBean unusedCoupon) {
        this.unusedCoupon = unusedCoupon;
    }

    public boolean isImeiRepeat() {
        return isImeiRepeat;
    }

    /**
     * The setter drops the "is" prefix of the field it writes; setIosEquipment and
     * setCreditRecycle follow the same pattern.
     */
    public void setImeiRepeat(boolean imeiRepeat) {
        isImeiRepeat = imeiRepeat;
    }

    public String getLogisticsTrackingUrl() {
        return logisticsTrackingUrl;
    }

    public void setLogisticsTrackingUrl(String logisticsTrackingUrl) {
        this.logisticsTrackingUrl = logisticsTrackingUrl;
    }


    public String getPrivateReportUrl() {
        return privateReportUrl;
    }

    public void setPrivateReportUrl(String privateReportUrl) {
        this.privateReportUrl = privateReportUrl;
    }

    public String getShowPriceFactorUrl() {
        return showPriceFactorUrl;
    }

    public void setShowPriceFactorUrl(String showPriceFactorUrl) {
        this.showPriceFactorUrl = showPriceFactorUrl;
    }

    public boolean isIosEquipment() {
        return isIosEquipment;
    }

    public void setIosEquipment(boolean iosEquipment) {
        isIosEquipment = iosEquipment;
    }


    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    public String getExpressCabinetMapUrl() {
        return expressCabinetMapUrl;
    }

    public void setExpressCabinetMapUrl(String expressCabinetMapUrl) {
        this.expressCabinetMapUrl = expressCabinetMapUrl;
    }

    public String getExpressCabinetNearestUrl() {
        return expressCabinetNearestUrl;
    }

    public void setExpressCabinetNearestUrl(String expressCabinetNearestUrl) {
        this.expressCabinetNearestUrl = expressCabinetNearestUrl;
    }

    public boolean isShowExpressComponent() {
        return showExpressComponent;
    }

    public void setShowExpressComponent(boolean showExpressComponent) {
        this.showExpressComponent = showExpressComponent;
    }



    /**
     * submitOrderInfo is declared among the methods rather than with the other fields, and two
     * pairs of accessors reach it.
     */
    private SubmitOrderInfoModel submitOrderInfo;

    public SubmitOrderInfoModel getSubmitOrderInfo() {
        return submitOrderInfo;
    }

    public void setSubmitOrderInfo(SubmitOrderInfoModel submitOrderInfo) {
        this.submitOrderInfo = submitOrderInfo;
    }

    public ExpressCabinetInfo getExpressCabinetInfo() {
        return expressCabinetInfo;
    }

    public void setExpressCabinetInfo(ExpressCabinetInfo expressCabinetInfo) {
        this.expressCabinetInfo = expressCabinetInfo;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * This accessor pair reads and writes the same submitOrderInfo field as getSubmitOrderInfo and
     * setSubmitOrderInfo. Whichever setter runs last wins; for example, setSubmitOrderInfo(a)
     * followed by setSubmitOrderInfoModel(b) leaves both getters returning b.
     */
    public SubmitOrderInfoModel getSubmitOrderInfoModel() {
        return submitOrderInfo;
    }

    public void setSubmitOrderInfoModel(SubmitOrderInfoModel submitOrderInfoModel) {
        this.submitOrderInfo = submitOrderInfoModel;
    }

    public OrderReturnAddressModel getOrderReturnAddress() {
        return orderReturnAddress;
    }

    public void setOrderReturnAddress(OrderReturnAddressModel orderReturnAddress) {
        this.orderReturnAddress = orderReturnAddress;
    }

    public boolean isCustomerExpress() {
        return customerExpress;
    }

    public void setCustomerExpress(boolean customerExpress) {
        this.customerExpress = customerExpress;
    }

    /**
     * customerExpress, orderReportModel, submitSumAmount and submitAmount are also declared
     * between methods. None has an initializer, so their position changes nothing and they start
     * at their defaults like every other field.
     */
    private boolean customerExpress;//判断自主寄件的属性。

    /**
     * Uses TextUtils.isEmpty, which is true for both null and "", to return "" in either case. For
     * example, a null contactName yields "", while " " (one space) is not empty and is returned
     * unchanged. The field itself keeps whatever the setter stored, including null.
     */
    public String getContactName() {
        return TextUtils.isEmpty(contactName)?"":contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public OrderDetailReportModel getOrderReportModel() {
        return orderReportModel;
    }

    public void setOrderReportModel(OrderDetailReportModel orderReportModel) {
        this.orderReportModel = orderReportModel;
    }

    private OrderDetailReportModel orderReportModel;

    public int getSubmitSumAmount() {
        return submitSumAmount;
    }

    public void setSubmitSumAmount(int submitSumAmount) {
        this.submitSumAmount = submitSumAmount;
    }

    private int submitSumAmount;

    public int getSubmitAmount() {
        return submitAmount;
    }

    public void setSubmitAmount(int submitAmount) {
        this.submitAmount = submitAmount;
    }

    private int submitAmount;


    public int getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public int getCreateDate() {
        return createDate;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPriceTrend() {
        return priceTrend;
    }

    public void setPriceTrend(int priceTrend) {
        this.priceTrend = priceTrend;
    }

    public int getPrepayAmount() {
        return prepayAmount;
    }

    public void setPrepayAmount(int prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getZhuLiAmount() {
        return zhuLiAmount;
    }

    public void setZhuLiAmount(int zhuLiAmount) {
        this.zhuLiAmount = zhuLiAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public String getOndoorAddress() {
        return ondoorAddress;
    }

    public void setOndoorAddress(String ondoorAddress) {
        this.ondoorAddress = ondoorAddress;
    }

    public String getMetroLineName() {
        return metroLineName;
    }

    public void setMetroLineName(String metroLineName) {
        this.metroLineName = metroLineName;
    }

    public String getMetroSiteName() {
        return metroSiteName;
    }

    public void setMetroSiteName(String metroSiteName) {
        this.metroSiteName = metroSiteName;
    }

    /**
     * Applies the same normalization as getContactName: null or "" comes back as "", and anything
     * else is returned unchanged, so display code can use the result without a null check.
     */
    public String getReceiverName() {
        return TextUtils.isEmpty(receiverName)?"": receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return TextUtils.isEmpty(receiverPhone)?"": receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Unlike the receiver name and phone, the receiver address and every sender field are returned
     * raw, so these getters may return null.
     */
    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getUnusedCouponCode() {
        return unusedCouponCode;
    }

    public void setUnusedCouponCode(String unusedCouponCode) {
        this.unusedCouponCode = unusedCouponCode;
    }

    public String getUnusedCouponTip() {
        return unusedCouponTip;
    }

    public void setUnusedCouponTip(String unusedCouponTip) {
        this.unusedCouponTip = unusedCouponTip;
    }

    public long getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(long pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getOrderTips() {
        return orderTips;
    }

    public void setOrderTips(String orderTips) {
        this.orderTips = orderTips;
    }

    public String getMtaQrCodeUrl() {
        return mtaQrCodeUrl;
    }

    public void setMtaQrCodeUrl(String mtaQrCodeUrl) {
        this.mtaQrCodeUrl = mtaQrCodeUrl;
    }

    public String getMtaMapUrl() {
        return mtaMapUrl;
    }

    public void setMtaMapUrl(String mtaMapUrl) {
        this.mtaMapUrl = mtaMapUrl;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getPickUpTypeStr() {
        return pickUpTypeStr;
    }

    public void setPickUpTypeStr(String pickUpTypeStr) {
        this.pickUpTypeStr = pickUpTypeStr;
    }

    public String getPaymentTypeStr() {
        return paymentTypeStr;
    }

    public void setPaymentTypeStr(String paymentTypeStr) {
        this.paymentTypeStr = paymentTypeStr;
    }

    public String getZhuLiShareUrl() {
        return zhuLiShareUrl;
    }

    public void setZhuLiShareUrl(String zhuLiShareUrl) {
        this.zhuLiShareUrl = zhuLiShareUrl;
    }

    /**
     * zhuLiPartIn, zhuLiAmount and zhuLiShareUrl are independent fields. A false zhuLiPartIn does
     * not clear the amount or the URL, so any rule linking them must be kept by whoever sets them.
     */
    public boolean isZhuLiPartIn() {
        return zhuLiPartIn;
    }

    public void setZhuLiPartIn(boolean zhuLiPartIn) {
        this.zhuLiPartIn = zhuLiPartIn;
    }

    public boolean isExpressFeeFree() {
        return expressFeeFree;
    }

    public void setExpressFeeFree(boolean expressFeeFree) {
        this.expressFeeFree = expressFeeFree;
    }

    public boolean isFriendAssistanceShopIsOn() {
        return friendAssistanceShopIsOn;
    }

    public void setFriendAssistanceShopIsOn(boolean friendAssistanceShopIsOn) {
        this.friendAssistanceShopIsOn = friendAssistanceShopIsOn;
    }

    public boolean isCreditRecycle() {
        return isCreditRecycle;
    }

    public void setCreditRecycle(boolean creditRecycle) {
        isCreditRecycle = creditRecycle;
    }

    /**
     * hasComment and canComment are two separate flags with no rule between them in this class, so
     * any combination of true and false can be stored.
     */
    public boolean isHasComment() {
        return hasComment;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public boolean isExpressOnDoor() {
        return expressOnDoor;
    }

    public void setExpressOnDoor(boolean expressOnDoor) {
        this.expressOnDoor = expressOnDoor;
    }

    /**
     * expressOnDoor, hasExpressTrace, showExpressComponent and customerExpress are independent
     * flags. None of them is derived here from expressType, expressInfo or expressCabinetInfo.
     */
    public boolean isHasExpressTrace() {
        return hasExpressTrace;
    }

    public void setHasExpressTrace(boolean hasExpressTrace) {
        this.hasExpressTrace = hasExpressTrace;
    }

    public AppOrderDetialExeption getOrderException() {
        return orderException;
    }

    public void setOrderException(AppOrderDetialExeption orderException) {
        this.orderException = orderException;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    /**
     * priceValues holds Strings, so callers that need numbers must parse each entry themselves;
     * nothing here validates the format.
     */
    public List<String> getPriceValues() {
        return priceValues;
    }

    public void setPriceValues(List<String> priceValues) {
        this.priceValues = priceValues;
    }

    public List<Integer> getAvailableOperations() {
        return availableOperations;
    }

    public void setAvailableOperations(List<Integer> availableOperations) {
        this.availableOperations = availableOperations;
    }

    public ShopEntity getShop() {
        return shop;
    }

    public void setShop(ShopEntity shop) {
        this.shop = shop;
    }

    public ExpressItemInfo getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressItemInfo expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * amountParts and unusedCoupon share the AmountPartsBean type but are kept apart, so setting
     * one never adds to or removes from the other.
     */
    public List<AmountPartsBean> getAmountParts() {
        return amountParts;
    }

    public void setAmountParts(List<AmountPartsBean> amountParts) {
        this.amountParts = amountParts;
    }

    public List<OrderTracesBean> getOrderTraces() {
        return orderTraces;
    }

    public void setOrderTraces(List<OrderTracesBean> orderTraces) {
        this.orderTraces = orderTraces;
    }

    public List<OrderFlowItemConfigModel> getOrderFlowList() {
        return orderFlowList;
    }

    public void setOrderFlowList(List<OrderFlowItemConfigModel> orderFlowList) {
        this.orderFlowList = orderFlowList;
    }

    public List<InquiryPropertyName> getInquiryPropertyValueNames() {
        return inquiryPropertyValueNames;
    }

    public void setInquiryPropertyValueNames(List<InquiryPropertyName> inquiryPropertyValueNames) {
        this.inquiryPropertyValueNames = inquiryPropertyValueNames;
    }


}
