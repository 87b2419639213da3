/*
 * Carries one order summary: amount, creation time, product name and image, user mobile, pickup
 * type and order number.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The names listed here must stay in field order, since they label the generated all-args
 * constructor's parameters.
 */
@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"amount", "createDt", "productName","userMobile","pickupType","orderNo","productImg"})))
@NoArgsConstructor
@Data
public class RecentOrderEntity {
    int amount;
    String createDt;
    String productName;
    String userMobile;
    int pickupType;
    String orderNo;
    String productImg;

}
