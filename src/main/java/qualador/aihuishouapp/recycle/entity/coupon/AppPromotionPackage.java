/*
 * Public-field holder for a promotion package: code, name, per-user count limits and its
 * promotions.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.util.List;

public class AppPromotionPackage {
    public String packageCode;
    public String name;
    public String desc;
    public int    reveiveCountPerUser;
    public int    maxCountPerUser;
    public List<AppPromotion> promotions;
}
