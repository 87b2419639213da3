/*
 * Holds one BrandActivity so an RxJava Action can run BrandActivity's static
 * _lambda$onClickLeft$17 on it.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Action;

final class ClickLeftAction implements Action {
  private final BrandActivity activity;

  private ClickLeftAction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Action lambdaFactory$(BrandActivity activity) {
    return new ClickLeftAction(activity);
  }

  @Override public void run() throws Exception {
    // Any exception thrown there propagates to the RxJava stream running this Action.
    BrandActivity._lambda$onClickLeft$17(activity);
  }
}
