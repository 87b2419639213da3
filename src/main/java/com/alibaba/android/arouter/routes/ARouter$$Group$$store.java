/*
 * Registers one route in the "store" group, mapping "/store/list" to ShopCheckActivity with no
 * declared parameters, when the router asks this group to fill its route map.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Home service entries whose route ends in "store/list" open this shop list.
    atlas.put("/store/list", RouteMeta.build(RouteType.ACTIVITY, ShopCheckActivity.class, "/store/list", "store", null, -1, Integer.MIN_VALUE));
  }
}
