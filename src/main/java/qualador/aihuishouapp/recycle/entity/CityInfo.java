/*
 * Two lists of id/name pairs from one answer. The hot-city type has the same fields as the
 * served-city type but is a separate class, so the two are not interchangeable.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

/**
 * Cities of the city picker: every served city and the hot ones shown on top.
 */
@Data
public class CityInfo {
    List<AllCitiesBean> allCities;
    List<HotCitiesBean> hotCities;

    /**
     * A served city; also the answer when the app locates the user's city.
     */
    @Data
    public static class AllCitiesBean {
        int id;
        String name;
    }

    @Data
    public static class HotCitiesBean {
        int id;
        String name;
    }
}
