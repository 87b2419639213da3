/*
 * Lombok data holder for one appointment day: two date strings, its list of hour slots and an
 * enabled flag.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预约日期时间类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExpressDate {

    String date;
    String dateString;
    List<ExpressHour> hourList;
    boolean enable;
}
