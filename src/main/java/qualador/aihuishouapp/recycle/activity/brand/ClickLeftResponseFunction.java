/*
 * Maps a ListResponseEntity to a new stream value by calling BrandActivity's static
 * _lambda$onClickLeft$16 with the held activity.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final class ClickLeftResponseFunction implements Function {
  private final BrandActivity activity;

  private ClickLeftResponseFunction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Function lambdaFactory$(BrandActivity activity) {
    return new ClickLeftResponseFunction(activity);
  }

  @Override public Object apply(Object value) throws Exception {
    // The returned object becomes the next value, and a value of another type throws
    // ClassCastException.
    return BrandActivity._lambda$onClickLeft$16(activity, (ListResponseEntity) value);
  }
}
