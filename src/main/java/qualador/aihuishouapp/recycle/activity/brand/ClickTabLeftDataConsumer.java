/*
 * Hands each emitted List to the held activity's onLoadLeftData, the same target
 * LoadLeftDataConsumer uses.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ClickTabLeftDataConsumer implements Consumer {
  private final BrandActivity activity;

  private ClickTabLeftDataConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new ClickTabLeftDataConsumer(activity);
  }

  @Override public void accept(Object value) {
    // The raw cast leaves element types unchecked until onLoadLeftData reads them.
    activity.onLoadLeftData((List) value);
  }
}
