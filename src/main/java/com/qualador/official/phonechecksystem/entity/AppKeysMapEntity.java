/*
 * Pairs a list of app name codes with a price name id. Lombok generates the accessors and both
 * constructors, and getShortAppNameCodes derives a deduplicated set of code prefixes.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppKeysMapEntity {

    private List<String> appNameCodes;

    private Integer priceNameId;


    /**
     * Collects the part before the first dot of every app name code.
     */
    public Set<String> getShortAppNameCodes(){
        Set<String> shortCodes = new HashSet<>();
        if (appNameCodes != null && !appNameCodes.isEmpty()){
            for (String appNameCode : appNameCodes) {
                // The escaped dot splits on literal dots, so "abc.def" yields the prefix "abc".
                String[] splitArr = appNameCode.split("\\.");
                // A code made only of dots splits to an empty array, because trailing empty
                // strings are dropped, so it adds nothing.
                if (splitArr.length > 0){
                    shortCodes.add(splitArr[0]);
                }
            }
        }
        return shortCodes;
    }
}
