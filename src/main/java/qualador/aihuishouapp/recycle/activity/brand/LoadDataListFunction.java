/*
 * Maps an emitted List through BrandActivity's static _lambda$loadData$11, which needs no activity
 * reference.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Function;

import java.util.List;

final class LoadDataListFunction implements Function {
  /**
   * Stateless, so a single shared instance is returned every time.
   */
  private static final LoadDataListFunction instance = new LoadDataListFunction();

  private LoadDataListFunction() {
  }

  public static Function lambdaFactory$() {
    return instance;
  }

  @Override public Object apply(Object value) throws Exception {
    return BrandActivity._lambda$loadData$11((List) value);
  }
}
