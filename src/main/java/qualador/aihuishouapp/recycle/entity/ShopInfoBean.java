/*
 * Serializable Lombok bean with an empty constructor and a three-argument one.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The shop picked for an order, passed between the order page and the shop picker.
 */
@Data
@NoArgsConstructor
public class ShopInfoBean implements Serializable {
    /**
     * Stays 0 until it is set.
     */
    int shopId;
    String shopName;
    /**
     * The picker tab it came from: a shop or a self-service machine
     * (SelectStoreActivity.SHOP_TYPE_MACHINE).
     */
    int shopType;
    /**
     * Distance text such as "1.2km".
     */
    String distance;
    boolean nearest;
    /**
     * The picker opens in select mode rather than browse mode.
     */
    boolean selectStore;

    /**
     * Sets only the name, type and mode. shopId, distance and nearest stay at 0, null and false
     * until they are set.
     */
    public ShopInfoBean(String shopName, int shopType, boolean selectStore) {
        this.shopName = shopName;
        this.shopType = shopType;
        this.selectStore = selectStore;
    }
}
