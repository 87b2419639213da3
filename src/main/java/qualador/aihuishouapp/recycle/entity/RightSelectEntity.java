/*
 * Represents a selectable date or time-slot entry with a selected flag; three extra constructors
 * fill different field subsets and leave the rest at Java defaults.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor(onConstructor = @__(@java.beans.ConstructorProperties({"dateString", "timeStamp", "startTime","endTime","isSelected","id"})))
@NoArgsConstructor
@Data
public class RightSelectEntity {
    String dateString;
    String timeStamp;
    String startTime;
    String endTime;
    boolean isSelected;
    int id;

    // Fills everything except id, which stays 0.
    public RightSelectEntity(String dateString, String timeStamp, String startTime, String endTime, boolean isSelected) {
        this.dateString = dateString;
        this.timeStamp = timeStamp;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSelected = isSelected;
    }

    // Date-only entry: startTime and endTime stay null and id stays 0.
    public RightSelectEntity(String dateString, String timeStamp, boolean isSelected) {
        this.dateString = dateString;
        this.timeStamp = timeStamp;
        this.isSelected = isSelected;
    }

    // Identified by id rather than timestamp, so timeStamp, startTime and endTime stay null.
    public RightSelectEntity(int id, String dateString, boolean isSelected) {
        this.dateString = dateString;
        this.id = id;
        this.isSelected = isSelected;
    }
}
