/*
 * Registers the transaction detail route, mapping "/trade/detail" to TransactionDetailActivity in
 * the "trade" group with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$trade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/trade/detail", RouteMeta.build(RouteType.ACTIVITY, TransactionDetailActivity.class, "/trade/detail", "trade", null, -1, Integer.MIN_VALUE));
  }
}
