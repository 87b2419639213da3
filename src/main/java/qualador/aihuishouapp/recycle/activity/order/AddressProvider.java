/*
 * Turns a tree of RegionEntity objects into the address selector's province, city and county
 * models. Each level's request is answered by walking the tree in the regions field and sending
 * the result to the receiver passed in, within the same call. Provinces are the top-level entries,
 * cities come from the children of the province whose id matches, and counties from the children
 * of any city with a matching id in any province. Streets are never supplied.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.entity.RegionEntity;

import android.content.Context;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider implements chihane.jdaddressselector.AddressProvider {
    List<RegionEntity> regions = new ArrayList<>();

    /**
     * The list is stored by reference, not copied, so later changes to it show up in later
     * lookups.
     */
    public AddressProvider(Context context,List<RegionEntity> regions){
        this.regions = regions;
    }

    @Override
    public void provideProvinces(final AddressReceiver<chihane.jdaddressselector.model.Province> addressReceiver) {
        // Maps top-level regions one-to-one and keeps their order; an empty regions list sends an
        // empty list.
        List<Province> provinces = new ArrayList<>();
        for (RegionEntity region : regions) {
            Province province = new Province();
            province.id = region.getId();
            province.name = region.getName();
            provinces.add(province);
        }
        addressReceiver.send(provinces);

    }

    @Override
    public void provideCitiesWith(int id, AddressReceiver<City> addressReceiver) {
        List<City> resultCities = new ArrayList<>();
        // An exception thrown while walking is swallowed, and whatever cities were collected
        // before it are still sent.
        try {
            for (RegionEntity provinceRegion : regions) {
                // Only the first province with this id is used, and break stops the search there;
                // with no match the receiver gets an empty list.
                if (provinceRegion.getId() == id) {
                    for (RegionEntity cityRegion : provinceRegion.getChildRegions()) {
                        City city = new City();
                        city.id = cityRegion.getId();
                        city.name = cityRegion.getName();
                        resultCities.add(city);
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        addressReceiver.send(resultCities);
    }

    @Override
    public void provideCountiesWith(int id, AddressReceiver<County> addressReceiver) {
        List<County> resultCounties = new ArrayList<>();
        try {
            for (RegionEntity provinceRegion : regions) {
                // Every province is scanned because a county request carries only the city id, not
                // its province.
                List<RegionEntity> cities = provinceRegion.getChildRegions();
                for (RegionEntity cityRegion : cities) {
                    if (id == cityRegion.getId()) {
                        for (RegionEntity countyRegion : cityRegion.getChildRegions()) {
                            County county = new County();
                            county.id = countyRegion.getId();
                            county.name = countyRegion.getName();
                            resultCounties.add(county);
                        }
                        // This break only leaves the city loop, so the scan continues through
                        // later provinces; a city id repeated under another province would add
                        // that city's counties too.
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        addressReceiver.send(resultCounties);
    }

    @Override
    public void provideStreetsWith(int i, AddressReceiver<Street> addressReceiver) {
        // Sends null rather than an empty list.
        addressReceiver.send(null);
    }
}
