/*
 * Lombok data holder splitting coupons into those usable and those not usable under the current
 * conditions.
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
public class AvailableCouponsResult {
    // 当前条件下可用的优惠券
    List<AppCoupons> availableCoupons;
    // 当前条件下不可用的优惠券
    List<AppCoupons> unAvailableCoupons;
}
