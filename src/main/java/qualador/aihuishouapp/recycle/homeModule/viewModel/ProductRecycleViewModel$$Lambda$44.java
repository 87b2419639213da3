/*
 * Listener for the address selector: when the user picks an address, the chosen province, city,
 * county and street are forwarded with the captured view model to lambda$showPickAddressDialog$11.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

final /* synthetic */ class ProductRecycleViewModel$$Lambda$44 implements OnAddressSelectedListener {
    private final ProductRecycleViewModel arg$1;

    private ProductRecycleViewModel$$Lambda$44(ProductRecycleViewModel productRecycleViewModel) {
        this.arg$1 = productRecycleViewModel;
    }

    public static OnAddressSelectedListener lambdaFactory$(ProductRecycleViewModel productRecycleViewModel) {
        return new ProductRecycleViewModel$$Lambda$44(productRecycleViewModel);
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // The four parts are passed unchanged and in the listener's order; no check or conversion
        // happens here.
        ProductRecycleViewModel.lambda$showPickAddressDialog$11(this.arg$1, province, city, county, street);
    }
}
