/*
 * Maps a SearchResponseEntity to a new stream value through BrandActivity's static
 * _lambda$onClickLeft$18 with the held activity.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class ClickLeftSearchFunction implements Function {
  private final BrandActivity activity;

  private ClickLeftSearchFunction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Function lambdaFactory$(BrandActivity activity) {
    return new ClickLeftSearchFunction(activity);
  }

  @Override public Object apply(Object value) throws Exception {
    // Whatever that method returns is passed downstream unchanged, and a wrong input type throws
    // ClassCastException.
    return BrandActivity._lambda$onClickLeft$18(activity, (SearchResponseEntity) value);
  }
}
