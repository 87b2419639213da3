/*
 * Routes a stream error from the tab-click flow to the held activity's onLoadError.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class ClickTabErrorConsumer implements Consumer {
  private final BrandActivity activity;

  private ClickTabErrorConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new ClickTabErrorConsumer(activity);
  }

  @Override public void accept(Object value) {
    // Values that are not Throwable throw ClassCastException, so use this only for errors.
    activity.onLoadError((Throwable) value);
  }
}
