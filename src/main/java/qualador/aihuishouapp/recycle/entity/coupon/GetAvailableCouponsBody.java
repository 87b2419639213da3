/*
 * Lombok data holder of inquiry keys, payment and pickup types, plus shop and city ids boxed so
 * they may be null.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class GetAvailableCouponsBody {

    List<String> inquiryKeys;
    int paymentType;
    int pickUpType;
    Integer shopId;
    Integer cityId;
}
