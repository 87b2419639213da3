/*
 * Holds a region id and name for a picker, which shows the name; Lombok adds getters, equals,
 * hashCode and toString.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class RegionPickerData implements IPickerViewData {
    private int mId;
    private String mRegionName;

    @Override
    public String getPickerViewText() {
        return mRegionName;
    }
}
