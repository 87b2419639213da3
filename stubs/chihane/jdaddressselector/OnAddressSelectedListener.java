// A replacement for chihane's JDAddressSelector OnAddressSelectedListener, under the callers' name
// a: told the chosen province, city, county and street, the levels below the last chosen null.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public interface OnAddressSelectedListener {
    void a(Province province, City city, County county, Street street);
}
