/*
 * Passes each emitted List, with the held activity, to BrandActivity's static
 * _lambda$onClickLeft$20.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ClickLeftListConsumer implements Consumer {
  private final BrandActivity activity;

  private ClickLeftListConsumer(BrandActivity activity) {
    this.activity = activity;
  }

  public static Consumer lambdaFactory$(BrandActivity activity) {
    return new ClickLeftListConsumer(activity);
  }

  @Override public void accept(Object value) throws Exception {
    // The raw List cast does not check element types, so a mismatch surfaces only later.
    BrandActivity._lambda$onClickLeft$20(activity, (List) value);
  }
}
