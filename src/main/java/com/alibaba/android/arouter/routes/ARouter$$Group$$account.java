/*
 * Registers the account group's routes with ARouter: loadInto puts one RouteMeta per path into the
 * map the router passes in, each naming the activity class to start. The map key and the path
 * stored in the meta are the same string, all in the "account" group, so navigation by that path
 * finds its target here. Every route passes the same last two values, -1 and Integer.MIN_VALUE.
 * Only the order detail route passes a parameter map; the others pass null.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderDetailActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The account pages of the user centre. Only the order detail route types a key: its
 * "orderNo" is the order number OrderDetailActivity reads.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/bankcard", RouteMeta.build(RouteType.ACTIVITY, BankCardManagerActivity.class, "/account/bankcard", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/coupons", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/account/coupons", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/lockbalance", RouteMeta.build(RouteType.ACTIVITY, LockBalanceDetailActivity.class, "/account/lockbalance", "account", null, -1, Integer.MIN_VALUE));
    // The parameter map is an anonymous HashMap subclass whose instance initializer adds its
    // single entry when it is built.
    atlas.put("/account/orderdetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/account/orderdetail", "account", new HashMap<String, Integer>() {{put("orderNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/account/orderlist", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/pricesubscribe", RouteMeta.build(RouteType.ACTIVITY, PriceSubscribeActivity.class, "/account/pricesubscribe", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/setting", RouteMeta.build(RouteType.ACTIVITY, AccountManagerActivity.class, "/account/setting", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/totalamount", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/account/totalamount", "account", null, -1, Integer.MIN_VALUE));
  }
}
