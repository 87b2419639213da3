/*
 * Holds a snapshot of the running device for a report, filled in by the no-arg constructor from
 * Build constants, DeviceUtils, AccountUtils and system properties, with Gson names giving the
 * JSON keys. Common fields are read for every device, and the Samsung-specific CSC, baseband and
 * warranty fields only when DeviceUtils.isSamsung() is true.
 */
package com.qualador.official.phonechecksystem.entity.report;

import android.os.Build;
import android.text.TextUtils;

import com.qualador.official.phonechecksystem.util.AccountUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.FileUtils;
import com.qualador.official.phonechecksystem.util.SystemPropertiesProxy;
import com.qualador.official.phonechecksystem.util.SystemPropertyUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import lombok.Data;

@Data
public class DeviceInfoEntity {
  @SerializedName("Model")
  private String model;

  @SerializedName("Brand")
  private String brand;

  @SerializedName("RAM")
  private Long ram;

  @SerializedName("IMEI")
  private String imei;

  @SerializedName("AndroidVersion")
  private String androidVersion;

  @SerializedName("CPUModel")
  private String cpuModel;

  @SerializedName("CPUCoreNum")
  private Integer cpuCoreNum;

  @SerializedName("CPUFrequent")
  private Long cpuFrequent;

  @SerializedName("canPowerOn")
  private Boolean canPowerOn;

  @SerializedName("hasFlyMeAccount")
  private Boolean hasFlyMeAccount;

  @SerializedName("AccountStatus")
  private Integer accountStatus;

  @SerializedName("SamSungFirmwareCSC")
  private String samSungFrimwareCSC;

  @SerializedName("SamSungActiveCSC")
  private String samSungActiveCSC;

  @SerializedName("SamSungRilProductCode")
  private String samSungRilProductCode;

  @SerializedName("SamSungGsmVersionBand")
  private String samSungGsmVersionBand;

  @SerializedName("SamSungWarrantyBit")
  private String samSungWarrantyBit;

  public DeviceInfoEntity() {
    init();
  }

  private void init() {
    this.model = DeviceUtils.getModel();
    this.brand = DeviceUtils.getBrand();
    this.ram = DeviceUtils.getTotalRam();
    this.imei = DeviceUtils.getImei();
    this.androidVersion = android.os.Build.VERSION.RELEASE;

    // Joins hardware and board and upper-cases the result, e.g. hardware "qcom" and board
    // "msmnile" give "QCOM_MSMNILE".
    this.cpuModel = String.format(Locale.getDefault(), "%s_%s", Build.HARDWARE, Build.BOARD).toUpperCase();
    this.cpuCoreNum = DeviceUtils.getCpuCoreNum();
    try {
      // A non-numeric or null frequency string makes parseLong throw, so the field falls back to 0
      // instead of failing construction.
      this.cpuFrequent = Long.parseLong(DeviceUtils.getCpuFrequency());
    } catch (Exception e) {
      e.printStackTrace();
      this.cpuFrequent = 0L;
    }

    // Set to true unconditionally.
    this.canPowerOn = true;

    // Account
    this.hasFlyMeAccount = AccountUtils.hasFlymeAccount();

    // Status is 1 when any of the three account checks reports an account, otherwise 0.
    if (AccountUtils.hasCloudAccount() || AccountUtils.hasVendorAccount() || AccountUtils.hasFlymeAccount())
      this.accountStatus = 1;
    else
      this.accountStatus = 0;

    // On other brands the Samsung fields are never assigned and stay null.
    if (DeviceUtils.isSamsung()) {
      try {
        // Any exception here skips the remaining Samsung reads, leaving later fields null while
        // values already assigned are kept.
        samSungWarrantyBit = DeviceUtils.getWarrantyBit();
        samSungGsmVersionBand = SystemPropertyUtils.get("gsm.version.baseband");
        samSungRilProductCode = SystemPropertyUtils.get("ril.product_code");
        String salesCodeStr = FileUtils.readFile("/system/csc/sales_code.dat");
        if (salesCodeStr != null) {
          // Drops newlines from the file contents, so a line ending does not end up in the CSC
          // value.
          samSungFrimwareCSC = salesCodeStr.replace("\n", "");
        }

        try {
          String salesCodeRil = SystemPropertiesProxy.get("ril.sales_code");
          String salesCodeCsc = SystemPropertiesProxy.get("ro.csc.sales_code");
          // Prefers ril.sales_code, falls back to ro.csc.sales_code, and stores "" when both are
          // empty; an exception leaves the field null instead.
          if (!TextUtils.isEmpty(salesCodeRil)) {
            samSungActiveCSC = salesCodeRil;
          } else {
            if (!TextUtils.isEmpty(salesCodeCsc)) {
              samSungActiveCSC = salesCodeCsc;
            } else {
              samSungActiveCSC = "";
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
