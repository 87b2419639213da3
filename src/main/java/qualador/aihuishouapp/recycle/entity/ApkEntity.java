/*
 * Lombok bean with an empty constructor and an all-fields constructor that takes apkName, then
 * packageName.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An app installed on the device: its label and package name.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApkEntity {
    String apkName;
    String packageName;
}
