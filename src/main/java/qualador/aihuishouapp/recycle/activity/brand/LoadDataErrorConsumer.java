/*
 * Passes a loadData stream error to BrandActivity's static _lambda$loadData$13, which takes no
 * activity reference.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Consumer;

final class LoadDataErrorConsumer implements Consumer {
  /**
   * Holds no state, so one instance is shared by every lambdaFactory$ call.
   */
  private static final LoadDataErrorConsumer instance = new LoadDataErrorConsumer();

  private LoadDataErrorConsumer() {
  }

  public static Consumer lambdaFactory$() {
    return instance;
  }

  @Override public void accept(Object value) throws Exception {
    BrandActivity._lambda$loadData$13((Throwable)value);
  }
}
