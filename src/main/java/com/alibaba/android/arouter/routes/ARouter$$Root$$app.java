/*
 * Builds the root index that maps each route group name to the class whose loadInto fills that
 * group's routes. The router consults this map to find which group class to load for a path's
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string that the matching group class passes to
    // RouteMeta.build; activitymodule here, for example, matches the group argument in
    // ARouter$$Group$$activitymodule.
    routes.put("account", ARouter$$Group$$account.class);
    routes.put("activitymodule", ARouter$$Group$$activitymodule.class);
    routes.put("ahs", ARouter$$Group$$ahs.class);
    routes.put("brand", ARouter$$Group$$brand.class);
    // Group keys are case-sensitive, so cartModule keeps its capital M and a lookup for cartmodule
    // would not match this entry.
    routes.put("cartModule", ARouter$$Group$$cartModule.class);
    routes.put("city", ARouter$$Group$$city.class);
    routes.put("homemodule", ARouter$$Group$$homemodule.class);
    routes.put("image", ARouter$$Group$$image.class);
    routes.put("inquiry", ARouter$$Group$$inquiry.class);
    routes.put("levelonepage", ARouter$$Group$$levelonepage.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("recycle", ARouter$$Group$$recycle.class);
    routes.put("recyclecart", ARouter$$Group$$recyclecart.class);
    routes.put("store", ARouter$$Group$$store.class);
    routes.put("trade", ARouter$$Group$$trade.class);
    routes.put("usermodule", ARouter$$Group$$usermodule.class);
  }
}
