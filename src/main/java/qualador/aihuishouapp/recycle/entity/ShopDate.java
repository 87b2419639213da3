/*
 * Lombok bean that pairs two date strings with a list of ShopHour entries and an enable flag.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShopDate {
  String date;
  String dateString;
  List<ShopHour> hourList;
  boolean enable;
}
