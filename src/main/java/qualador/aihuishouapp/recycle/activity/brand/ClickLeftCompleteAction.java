/*
 * Holds one BrandActivity so an RxJava Action can run the static _lambda$onClickLeft$19 on it.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Action;

final class ClickLeftCompleteAction implements Action {
  private final BrandActivity activity;

  private ClickLeftCompleteAction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Action lambdaFactory$(BrandActivity activity) {
    return new ClickLeftCompleteAction(activity);
  }

  @Override public void run() throws Exception {
    // Exceptions propagate to the stream that invokes run.
    BrandActivity._lambda$onClickLeft$19(activity);
  }
}
