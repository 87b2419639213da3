/*
 * Serializable price point that pairs a numeric date, stored as a double, with an integer price.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PriceTrend implements Serializable {
    double date;
    int price;
}
