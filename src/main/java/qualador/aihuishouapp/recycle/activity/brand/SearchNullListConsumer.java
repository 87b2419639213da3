/*
 * Passes each emitted List, with the held activity, to BrandActivity's static _lambda$null$6.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SearchNullListConsumer implements Consumer {
  private final BrandActivity activity;

  private SearchNullListConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new SearchNullListConsumer(activity);
  }

  @Override public void accept(Object value) throws Exception {
    // The raw List cast does not check element types here.
    BrandActivity._lambda$null$6(activity, (List) value);
  }
}
