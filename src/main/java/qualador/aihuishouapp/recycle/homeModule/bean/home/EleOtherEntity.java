/*
 * Serializable holder for extra values: a cart count, a city id and a list of integer pickup
 * types. The ints default to 0 and the list to null until the setters run, and the list reference
 * is stored and returned exactly as given.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * @function:不定参数实体类
 */

public class EleOtherEntity implements Serializable {

    private int cartCount;
    private List<Integer> supportPickupTypes;
    private int cityId;

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public List<Integer> getSupportPickupTypes() {
        return supportPickupTypes;
    }

    public void setSupportPickupTypes(List<Integer> supportPickupTypes) {
        this.supportPickupTypes = supportPickupTypes;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
