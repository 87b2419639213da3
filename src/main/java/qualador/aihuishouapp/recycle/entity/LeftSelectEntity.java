/*
 * Holds one entry of the left-hand date selector: display text, raw date, selection flag and its
 * nested right-side options.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 左侧日期选择的实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LeftSelectEntity {
    String dateString;
    String date;
    boolean isSelected;

    List<RightSelectEntity> rightSelectEntities;
}
