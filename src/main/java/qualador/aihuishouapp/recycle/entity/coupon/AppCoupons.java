/*
 * Serializable Lombok coupon record whose equals and hashCode are written by hand and use only the
 * numeric id, so coupons with equal ids match whatever their selection state or related inquiry
 * key.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AppCoupons implements Serializable {
    public int id;
    public String couponCode;
    public int status;
    public String startTime;
    public String endTime;
    public String description;
    public int minPriceLimit;
    public int amount;
    public String title;

    // 控制选中状态
    public boolean isSelected;

    // 优惠券是与哪个单号 key相关的
    public String relatedInquiryKey;

    public boolean equals(AppCoupons other) {
        return this.id == other.id;
    }

    /**
     * Delegates coupons to the id check; a null or non-coupon argument goes to Object identity
     * equality, which yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AppCoupons) {
            return equals((AppCoupons) obj);
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return id;
    }
}
