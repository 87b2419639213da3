/*
 * Hands each emitted List for the right list to the held activity's onLoadRightData.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.List;

final class RightDataConsumer implements Consumer {
  private final BrandActivity activity;

  private RightDataConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new RightDataConsumer(activity);
  }

  @Override public void accept(Object value) {
    // A non-List value throws ClassCastException here.
    activity.onLoadRightData((List) value);
  }
}
