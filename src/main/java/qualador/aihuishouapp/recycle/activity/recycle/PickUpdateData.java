/*
 * A picker item holding an id, a pick-up date text and a timestamp; the picker shows mPickUpdate,
 * and Lombok builds getters, equals/hashCode and toString over all three fields.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PickUpdateData implements IPickerViewData {

    private int mId;
    private String mPickUpdate;
    private String mTimestamp;

    @Override
    public String getPickerViewText() {
        return mPickUpdate;
    }

}
