/*
 * Logistics option with an id and a name, which a picker widget shows through getPickerViewText.
 */
package qualador.aihuishouapp.recycle.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 物流信息
 */
@Data
@AllArgsConstructor
@Accessors(prefix = "m")
public class LogisticsData implements IPickerViewData {
    /**
     * Lombok strips the m prefix, so the accessors are getId and getLogisticsName.
     */
    private int mId;
    private String mLogisticsName;

    @Override
    public String getPickerViewText() {
        return mLogisticsName;
    }
}
