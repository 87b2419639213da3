/*
 * Forwards the address picker's selection callback to RecycleAllTypeViewModel.addressSelected, so
 * the view model receives the chosen province, city, county and street without implementing the
 * library listener itself.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

final class AddressSelectedDelegate implements OnAddressSelectedListener {

    private final RecycleAllTypeViewModel viewModel;

    private AddressSelectedDelegate(RecycleAllTypeViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * The constructor is private, so this factory is the only way to build the listener, and each
     * call binds a new one to the given view model.
     */
    public static OnAddressSelectedListener create(RecycleAllTypeViewModel viewModel){
        return new AddressSelectedDelegate(viewModel);
    }

    @Override
    public void a(Province province, City city, County county, Street street) {
        viewModel.addressSelected(province, city, county, street);
    }
}
