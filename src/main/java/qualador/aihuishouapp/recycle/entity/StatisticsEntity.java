/*
 * Serializable Lombok bean; the counts are long and rank is a nullable Double.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Totals shown as guarantees on the home page; rank is a fraction (0.98 shows as 98%).
 */
@Data
public class StatisticsEntity implements Serializable {
    long userCount;
    long orderCount;
    Double rank;
}
