/*
 * Runs BrandActivity's static _lambda$null$5 for the held activity when the stream invokes this
 * Action.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import io.reactivex.functions.Action;

final class SearchNullAction implements Action {
  private final BrandActivity activity;

  private SearchNullAction(BrandActivity activity) {
    this.activity = activity;
  }

  public static Action lambdaFactory$(BrandActivity activity) {
    return new SearchNullAction(activity);
  }

  @Override public void run() throws Exception {
    // Exceptions from the handler propagate to the stream.
    BrandActivity._lambda$null$5(activity);
  }
}
