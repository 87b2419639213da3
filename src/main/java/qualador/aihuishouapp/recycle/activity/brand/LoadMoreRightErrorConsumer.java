/*
 * Routes a load-more error for the right list to the held activity's onLoadError.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class LoadMoreRightErrorConsumer implements Consumer {
  private final BrandActivity activity;

  private LoadMoreRightErrorConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new LoadMoreRightErrorConsumer(activity);
  }

  @Override public void accept(Object value) {
    // Only a Throwable value is accepted, since anything else fails the cast.
    activity.onLoadError((Throwable) value);
  }
}
