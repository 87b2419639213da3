/*
 * Holds one city's id and name as a picker row, where the picker shows the name; Lombok adds
 * getters, equals, hashCode and toString.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class CityPickerData implements IPickerViewData {
    private int mId;
    private String mCityName;

    @Override
    public String getPickerViewText() {
        return mCityName;
    }
}
