/*
 * Routes a right-list load error to the held activity's onLoadError.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class RightErrorConsumer implements Consumer {
  private final BrandActivity activity;

  private RightErrorConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new RightErrorConsumer(activity);
  }

  @Override public void accept(Object value) {
    // The Throwable cast restricts this to error callbacks.
    activity.onLoadError((Throwable) value);
  }
}
