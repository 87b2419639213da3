/*
 * Groups a manufacturer and product name with two string-keyed maps of double values, using
 * Lombok-generated accessors.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PricePropertyEntity {
    private ManufactorEntity manufactor;
    private Map<String, Double> ppnThreshold;
    private Map<String, Double> ppvPercentage;
    private String productName;

    /**
     * The explicit no-arg constructor allows creating an empty instance to fill through setters.
     */
    public PricePropertyEntity() {
    }
}
