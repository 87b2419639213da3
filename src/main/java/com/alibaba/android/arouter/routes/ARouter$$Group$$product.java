/*
 * Registers the five activity routes of the product group: category choice, two price-property
 * screens, recycling and search. Four routes declare typed extras; search passes null. Extra names
 * are case-sensitive keys, and several near-identical spellings appear across these entries.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // categoryId here is camel case, while the brand route spells its extra categoryid; a caller
    // must use each route's exact spelling.
    atlas.put("/product/category", RouteMeta.build(RouteType.ACTIVITY, CategoryChooseActivity.class, "/product/category", "product", new HashMap<String, Integer>() {{put("categoryId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product/priceproperty", RouteMeta.build(RouteType.ACTIVITY, ProductPropertyActivity.class, "/product/priceproperty", "product", new HashMap<String, Integer>() {{put("productid", 8); }}, -1, Integer.MIN_VALUE));
    // This route and priceproperty declare the same single extra productid with code 8 but point
    // to different activities, so callers choose the screen by path alone.
    atlas.put("/product/priceproperty_new", RouteMeta.build(RouteType.ACTIVITY, QueryPriceActivity.class, "/product/priceproperty_new", "product", new HashMap<String, Integer>() {{put("productid", 8); }}, -1, Integer.MIN_VALUE));
    // Seven extras are declared. productId and inquirykey share code 8 with productid elsewhere,
    // but productId and productid are distinct keys, as are inquiryKeys and inquirykey.
    // inquiryKeys and params share code 10, and the three flags isRecycleCart, fromPhoneCheck and
    // isFromSearch share code 0.
    atlas.put("/product/recycle", RouteMeta.build(RouteType.ACTIVITY, ProductRecycleActivity.class, "/product/recycle", "product", new HashMap<String, Integer>() {{put("productId", 8); put("inquiryKeys", 10); put("isRecycleCart", 0); put("inquirykey", 8); put("params", 10); put("fromPhoneCheck", 0); put("isFromSearch", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/product/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/product/search", "product", null, -1, Integer.MIN_VALUE));
  }
}
