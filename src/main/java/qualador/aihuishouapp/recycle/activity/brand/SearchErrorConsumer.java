/*
 * Routes a search stream error to the held activity's onLoadError.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class SearchErrorConsumer implements Consumer {
  private final BrandActivity activity;

  private SearchErrorConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new SearchErrorConsumer(activity);
  }

  @Override public void accept(Object value) {
    // Any non-Throwable value fails the cast, so use this only as an error callback.
    activity.onLoadError((Throwable) value);
  }
}
