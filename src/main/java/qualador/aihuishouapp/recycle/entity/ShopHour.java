/*
 * Lombok bean for one hour entry: an int hour, five time-related strings and an enable flag.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShopHour {
  int hour;
  String startTimeSpan;
  String endTimeSpan;
  String durationTime;
  String startTime;
  String endTime;
  boolean enable;
}
