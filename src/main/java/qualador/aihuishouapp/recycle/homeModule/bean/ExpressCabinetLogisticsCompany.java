/*
 * Lombok bean for one courier company; its boxed id stays null when the server sends none.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import lombok.Data;

/**
 * A courier company that collects from express cabinets.
 */
@Data
public class ExpressCabinetLogisticsCompany {
    Integer logisticsCompanyId;
    String logisticsCompanyName;
    /**
     * Device-side choice of the user.
     */
    boolean selected;
}
