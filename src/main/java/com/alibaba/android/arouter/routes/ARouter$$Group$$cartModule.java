/*
 * Registers the single cart route, mapping its path to RecycleNewCartActivity in the "cartmodule"
 * group when the router calls loadInto; the route declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.cartModule.activity.RecycleNewCartActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$cartModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the capitals the callers navigate with; the stored path and group are
    // lower case.
    atlas.put("/cartModule/RecycleNewCartActivity", RouteMeta.build(RouteType.ACTIVITY, RecycleNewCartActivity.class, "/cartmodule/recyclenewcartactivity", "cartmodule", null, -1, Integer.MIN_VALUE));
  }
}
