/*
 * Links a product id to a comma-separated string of property ids and converts that string into
 * integers on request.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SelectedPricePropertyEntity {
    private String dtCreated;
    private Integer id;
    private Integer idProduct;
    private String mappedProperty;

    public SelectedPricePropertyEntity(){

    }

    // Parses the comma-separated ids in mappedProperty, skipping entries that are not numbers.
    public List<Integer> getSelectedPricePropertyIdList() {
        List<Integer> selectedList = new ArrayList<>();

        // A null mappedProperty throws NullPointerException here, because the null is not checked
        // before splitting.
        String[] selectedStringList = mappedProperty.split(",");

        for (String str : selectedStringList) {
            try {
                // parseInt does not trim, so "1, 2" yields only [1]: " 2" fails and is skipped.
                selectedList.add(Integer.parseInt(str));
            } catch (Exception e) {
                // Failures are only printed, so the list can hold fewer ids than there are tokens.
                e.printStackTrace();
            }
        }

        return selectedList;
    }
}
