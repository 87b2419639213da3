/*
 * Hands each emitted List to the held activity's onLoadLeftData, the same target as
 * ClickTabLeftDataConsumer.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LoadLeftDataConsumer implements Consumer {
  private final BrandActivity activity;

  private LoadLeftDataConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new LoadLeftDataConsumer(activity);
  }

  @Override public void accept(Object value) {
    // Elements are not type-checked here, only by whatever onLoadLeftData does with them.
    activity.onLoadLeftData((List) value);
  }
}
