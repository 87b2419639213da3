/*
 * Routes a stream error to the held BrandActivity's onLoadError, behaving the same as
 * ClickLeftErrorConsumer.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class ClickLeftErrorConsumer2 implements Consumer {
  private final BrandActivity activity;

  private ClickLeftErrorConsumer2(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new ClickLeftErrorConsumer2(activity);
  }

  @Override public void accept(Object value) {
    // A non-Throwable value throws ClassCastException here, so pass this only as an error
    // callback.
    activity.onLoadError((Throwable) value);
  }
}
