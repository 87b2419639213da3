/*
 * Lombok bean with a cabinet's position as latitude and longitude doubles.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import lombok.Data;

/**
 * An express cabinet near the user.
 */
@Data
public class ExpressCabinetEntity {
    double latitude;
    double longitude;
}
