/*
 * Maps a ListResponseEntity through the static _lambda$onClickTab$14, passing the activity and tab
 * fixed at creation.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final class ClickTabResponseFunction implements Function {
  private final BrandActivity activity;

  /**
   * The tab is fixed per instance, so a click on a different tab needs a new function from
   * lambdaFactory$.
   */
  private final BrandTab tab;

  private ClickTabResponseFunction(BrandActivity activity, BrandTab tab) {
    this.activity = activity;
    this.tab = tab;
  }

  public static Function lambdaFactory$(BrandActivity activity, BrandTab tab) {
    return new ClickTabResponseFunction(activity, tab);
  }

  @Override public Object apply(Object value) throws Exception {
    return BrandActivity._lambda$onClickTab$14(activity, tab, (ListResponseEntity) value);
  }
}
