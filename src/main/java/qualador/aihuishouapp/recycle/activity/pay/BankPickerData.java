/*
 * A bank id and name pair for the pickerview library. Lombok supplies the getters, an (id, name)
 * constructor, toString, and equality over both fields, so two entries with the same id and name
 * are equal.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A bank in the bank picker. The picker shows the name; the id is what gets bound.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class BankPickerData implements IPickerViewData {
    private Integer id;
    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
