/*
 * Serializable Lombok bean naming the cabinet drop place and courier; logisticsCompanyId is boxed,
 * so no chosen courier stays null.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Where an express-cabinet order is dropped, sent with the order.
 */
@Data
public class ExpressCabinetSubmitInfo implements Serializable {
    /**
     * Cabinet channel; 1 is the cabinet drop.
     */
    int channel;
    String provinceName;
    String cityName;
    String address;
    Integer logisticsCompanyId;
}
