/*
 * Passes each emitted Map, with the held activity, to BrandActivity's static _lambda$loadData$9.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class LoadDataMapConsumer implements Consumer {
  private final BrandActivity activity;

  private LoadDataMapConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new LoadDataMapConsumer(activity);
  }

  @Override public void accept(Object value) throws Exception {
    // The raw Map cast leaves key and value types unchecked here.
    BrandActivity._lambda$loadData$9(activity, (Map) value);
  }
}
