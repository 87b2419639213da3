/*
 * Maps a ListResponseEntity through BrandActivity's static _lambda$onClickTab$15, which needs no
 * activity reference.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final class ClickTabListFunction implements Function {
  /**
   * Stateless, so one shared instance serves every caller of lambdaFactory$.
   */
  private static final ClickTabListFunction instance = new ClickTabListFunction();

  private ClickTabListFunction() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override public Object apply(Object value) throws Exception {
    return BrandActivity._lambda$onClickTab$15((ListResponseEntity) value);
  }
}
