/*
 * Storage status and capacity for a report, with all four fields set to zero by the constructor so
 * they start as 0 rather than null until the Lombok setters replace them.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StorageEntity {
  @SerializedName("ExtStorageStatus")
  private Integer extStorageStatus;
  @SerializedName("ExtStorageCapacity")
  private Long extStorageCapacity;

  @SerializedName("IntStorageStatus")
  private Integer intStorageStatus;
  @SerializedName("IntStorageCapacity")
  private Long intStorageCapacity;

  public StorageEntity() {
    init();
  }

  private void init() {
    this.extStorageStatus = 0;
    this.extStorageCapacity = 0L;
    this.intStorageStatus = 0;
    this.intStorageCapacity = 0L;
  }
}
