/*
 * Adds the inquiry group's single route, /inquiry/result leading to QuotepriceActivity, with two
 * extras.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$inquiry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // productid and inquirykey both carry code 8, so the two are read as the same kind of value.
    atlas.put("/inquiry/result", RouteMeta.build(RouteType.ACTIVITY, QuotepriceActivity.class, "/inquiry/result", "inquiry", new HashMap<String, Integer>() {{put("productid", 8); put("inquirykey", 8); }}, -1, Integer.MIN_VALUE));
  }
}
