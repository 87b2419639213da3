/*
 * Keeps one remembered address per pick-up way, each as a Lombok bean; a way the user has not used
 * leaves its field null.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The addresses the user last ordered with, one per pick-up way; each is offered again only in
 * its own city.
 */
@Data
public class UserCommonAddress {
    OnDoorAddressBean onDoorAddress;
    ExpressAddressBean expressAddress;
    ShopAddressBean shopAddress;

    /**
     * Door-to-door: the located place and the door plate typed after it.
     */
    @Data
    public static class OnDoorAddressBean {
        int cityId;
        String location;
        String address;
    }

    @Data
    public static class ExpressAddressBean {
        String contactName;
        /**
         * Boxed, so an express address without a region keeps null here, while the int city ids of
         * the door and shop beans fall back to 0.
         */
        Integer provinceId;
        Integer cityId;
        Integer districtId;
        String address;
    }

    @Data
    public static class ShopAddressBean {
        int cityId;
        Integer shopId;
    }
}
