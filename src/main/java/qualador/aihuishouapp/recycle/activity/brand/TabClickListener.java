/*
 * Connects SmartTabLayout tab clicks to BrandActivity's static _lambda$initViews$3, passing the
 * held activity and the clicked tab position.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

final class TabClickListener implements SmartTabLayout.OnTabClickListener {
  private final BrandActivity activity;

  private TabClickListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static SmartTabLayout.OnTabClickListener lambdaFactory$(BrandActivity activity) {
    return new TabClickListener(activity);
  }

  @Override public void onTabClicked(int position) {
    // The position comes straight from SmartTabLayout, so the handler must map it to its own tab
    // data.
    BrandActivity._lambda$initViews$3(activity, position);
  }
}
