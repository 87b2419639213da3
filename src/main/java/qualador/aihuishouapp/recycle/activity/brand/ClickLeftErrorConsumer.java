/*
 * Routes a stream error to the held BrandActivity's onLoadError, for the left-list click flow.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class ClickLeftErrorConsumer implements Consumer {
  private final BrandActivity activity;

  private ClickLeftErrorConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new ClickLeftErrorConsumer(activity);
  }

  @Override public void accept(Object value) {
    // The cast means this fits only an error callback; a non-Throwable value throws
    // ClassCastException.
    activity.onLoadError((Throwable) value);
  }
}
