/*
 * Adds one activity route, /ahs/webview leading to BrowserActivity, to the atlas filled when the
 * ahs group is loaded.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ahs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The inner map names the extras the router may inject, each with a type code; title and url
    // share code 8 and so are handled alike, while type uses 3.
    atlas.put("/ahs/webview", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/ahs/webview", "ahs", new HashMap<String, Integer>() {{put("type", 3); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
