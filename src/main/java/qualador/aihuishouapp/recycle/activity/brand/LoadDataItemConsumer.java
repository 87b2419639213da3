/*
 * Passes each emitted RecycleItem, with the held activity, to BrandActivity's static
 * _lambda$loadData$12.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.recycle.entity.brand.RecycleItem;

import io.reactivex.functions.Consumer;

final class LoadDataItemConsumer implements Consumer {
  private final BrandActivity activity;

  private LoadDataItemConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new LoadDataItemConsumer(activity);
  }

  @Override public void accept(Object value) throws Exception {
    // An item that is not a RecycleItem throws ClassCastException into the stream.
    BrandActivity._lambda$loadData$12(activity, (RecycleItem) value);
  }
}
