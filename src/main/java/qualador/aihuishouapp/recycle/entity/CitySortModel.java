/*
 * Flat id/name bean plus a sort letter; Lombok supplies the accessors.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A city of the city picker with the letter it is sorted under.
 */
@Data
public class CitySortModel {
    int id;
    String name;
    String sortLetters;
}
