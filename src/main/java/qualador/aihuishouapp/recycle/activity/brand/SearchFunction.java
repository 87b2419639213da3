/*
 * Maps a SearchResponseEntity through BrandActivity's static _lambda$null$0 with the held
 * activity.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class SearchFunction implements Function {
  private final BrandActivity activity;

  private SearchFunction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Function lambdaFactory$(BrandActivity activity) {
    return new SearchFunction(activity);
  }

  @Override public Object apply(Object value) throws Exception {
    // The result is emitted downstream as is, and a wrong input type throws ClassCastException.
    return BrandActivity._lambda$null$0(activity, (SearchResponseEntity) value);
  }
}
