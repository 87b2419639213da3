package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A share target of the share dialog: its icon and label.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ShareChannelEntity {
    int iconResId;
    String name;
}
