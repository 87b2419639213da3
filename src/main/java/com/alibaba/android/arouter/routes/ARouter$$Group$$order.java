/*
 * Fills the atlas with the seven activity routes of the order group, covering express booking,
 * cancellation, delivery, detail, report, return and submit success. Every route but submitSuccess
 * declares an ordernum extra, each with code 8, so a caller can pass the same order number to any
 * of them. Two keys keep mixed case while the path stored in their metadata is all lower case;
 * lookups in this map match on the key.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.activity.order.ExpressDeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /order/appointExpress differs in case from the stored path /order/appointexpress. Of
    // the extras, ordernum and username share code 8, while isAppoint uses 0.
    atlas.put("/order/appointExpress", RouteMeta.build(RouteType.ACTIVITY, AppointSfExpressActivity.class, "/order/appointexpress", "order", new HashMap<String, Integer>() {{put("ordernum", 8); put("isAppoint", 0); put("username", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/cancel", RouteMeta.build(RouteType.ACTIVITY, OrderCancelActivity.class, "/order/cancel", "order", new HashMap<String, Integer>() {{put("ordernum", 8); }}, -1, Integer.MIN_VALUE));
    // The same key-versus-path case difference holds here (expressDelivery against
    // expressdelivery). The two extras both carry code 8.
    atlas.put("/order/expressDelivery", RouteMeta.build(RouteType.ACTIVITY, ExpressDeliveryActivity.class, "/order/expressdelivery", "order", new HashMap<String, Integer>() {{put("ordernum", 8); put("username", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/orderdetail", RouteMeta.build(RouteType.ACTIVITY, OrderNewDetailActivity.class, "/order/orderdetail", "order", new HashMap<String, Integer>() {{put("ordernum", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/report", RouteMeta.build(RouteType.ACTIVITY, InspectionReportNewActivity.class, "/order/report", "order", new HashMap<String, Integer>() {{put("ordernum", 8); }}, -1, Integer.MIN_VALUE));
    // isReturnOrder carries code 0, the same as isAppoint on the express route, so both are
    // handled as the same kind of value.
    atlas.put("/order/returnorder", RouteMeta.build(RouteType.ACTIVITY, ReturnOrderActivity.class, "/order/returnorder", "order", new HashMap<String, Integer>() {{put("ordernum", 8); put("isReturnOrder", 0); }}, -1, Integer.MIN_VALUE));
    // Passing null declares no extras for this route.
    atlas.put("/order/submitSuccess", RouteMeta.build(RouteType.ACTIVITY, OrderSubmitSuccessActivity.class, "/order/submitsuccess", "order", null, -1, Integer.MIN_VALUE));
  }
}
