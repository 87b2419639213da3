package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 询价记录实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class InquiryRecord {
    /**
     * id
     */
    int productId;
    /**
     * 产品名字
     */
    String productName;
    /**
     * 询价日期
     */
    String inquiryDate;
    /**
     * inquiryKey
     */
    String inquiryKey;
    /**
     * 过期日期
     */
    long expireDate;
    /**
     * 个数
     */
    int amount;

    /**
     * 是不是家电
     */
    boolean isAppliance;
    /**
     * 产品图片url
     */
    String imgUrl;
    /**
     * 最高价
     */
    int topPrice;
}
