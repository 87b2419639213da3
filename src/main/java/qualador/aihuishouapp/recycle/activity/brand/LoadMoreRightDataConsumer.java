/*
 * Hands each emitted List from a load-more request to the held activity's onLoadMoreRightData.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LoadMoreRightDataConsumer implements Consumer {
  private final BrandActivity activity;

  private LoadMoreRightDataConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new LoadMoreRightDataConsumer(activity);
  }

  @Override public void accept(Object value) {
    // A value that is not a List throws ClassCastException.
    activity.onLoadMoreRightData((List) value);
  }
}
