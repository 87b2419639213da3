/*
 * Maps a SearchResponseEntity through BrandActivity's static _lambda$null$4 with the held
 * activity.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class SearchNullFunction implements Function {
  private final BrandActivity activity;

  private SearchNullFunction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Function lambdaFactory$(BrandActivity activity) {
    return new SearchNullFunction(activity);
  }

  @Override public Object apply(Object value) throws Exception {
    // The returned object becomes the next stream value, and an input of another type throws
    // ClassCastException.
    return BrandActivity._lambda$null$4(activity, (SearchResponseEntity) value);
  }
}
