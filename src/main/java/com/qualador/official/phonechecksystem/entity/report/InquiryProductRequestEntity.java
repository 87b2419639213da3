/*
 * Request body naming a product and three lists of value ids, serialized by Gson under keys that
 * differ from the Java names, e.g. basicValueIds goes out as pricePropertyValueIds.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InquiryProductRequestEntity {
  @SerializedName("productId")
  private Integer productId;

  @SerializedName("pricePropertyValueIds")
  private List<Integer> basicValueIds;

  @SerializedName("extensionPricePropertyValueIds")
  private List<Integer> extensionValueIds;

  @SerializedName("threshold_inquiry_units")
  private List<Integer> thresholdValueIds;
}
