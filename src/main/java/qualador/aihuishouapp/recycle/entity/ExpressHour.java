/*
 * Lombok data holder for one appointment time slot: an int hour, a string for it and an enabled
 * flag.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预约时间段
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExpressHour {
    int hour;
    String hourString;
    boolean enable;
}
