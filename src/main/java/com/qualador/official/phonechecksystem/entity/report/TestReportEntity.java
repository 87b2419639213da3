/*
 * Body of the test report upload. Lombok's @Data supplies getters, setters, equals, hashCode and
 * toString, and @SerializedName fixes the capitalized JSON keys. getTestReport assembles a report
 * from stored trade data, the storage sizes measured at call time and the saved per-test codes,
 * passing 0 as each test's fallback. Call it only after the tests have stored their results.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The report sent after the app-run tests. Each test result is the code TestManager saved under
 * the test's JSON key: 0 not tested, 1 pass, 3 not supported, any other value a failure. Gson
 * leaves out null fields.
 */
@Data
public class TestReportEntity {
    @SerializedName("ProductId")
    private Integer productId;
    @SerializedName("TradeId")
    private Integer tradeId;
    @SerializedName("TradeNo")
    private String tradeNo;
    @SerializedName("TesterName")
    private String testerName;
    @SerializedName("XiaoMiAccountStatus")
    private Boolean xiaoMiAccountStatus;

    @SerializedName("DeviceInfo")
    private DeviceInfoEntity deviceInfo;
    @SerializedName("Storage")
    private StorageEntity storage;
    @SerializedName("Telephony")
    private TelephonyEntity telephony;

    /**
     * Each test's JSON key matches the key its result is read under in getTestReport, so renaming
     * only one side breaks the match.
     */
    @SerializedName("TouchScreen")
    private Integer touchScreen;
    @SerializedName("Screen")
    private Integer screen;
    @SerializedName("MainCamera")
    private Integer mainCamera;
    @SerializedName("FrontCamera")
    private Integer frontCamera;
    @SerializedName("PSensor")
    private Integer pSensor;
    @SerializedName("MicAndSpeaker")
    private Integer micAndSpeaker;
    @SerializedName("WIFI")
    private Integer wifi;
    @SerializedName("Key")
    private Integer key;

    /**
     * Builds a report from this device and the results stored so far.
     */
    public static TestReportEntity getTestReport() {
        TestReportEntity report = new TestReportEntity();
        report.productId = AppConfig.getProductId(null);
        report.tradeId = AppConfig.getTradeId(null);
        report.tradeNo = AppConfig.getTradeNo(null);
        report.testerName = AppConfig.getTesterName(null);
        report.xiaoMiAccountStatus = AppConfig.getXiaoMiAccountStatus();

        // DeviceInfo and Telephony are sent as freshly constructed objects, so their content comes
        // from their own constructors.
        report.deviceInfo = new DeviceInfoEntity();
        report.storage = new StorageEntity();
        // Status 1 marks a storage that is present; an unmounted external one keeps status 0.
        report.storage.setIntStorageStatus(1);
        // Internal capacity is the sum of the system and data sizes in DeviceUtils' unit. For
        // example, 5000 and 59000 give 64000.
        report.storage.setIntStorageCapacity(DeviceUtils.getSystemSpace() + DeviceUtils.getDataSpace());
        long external = DeviceUtils.getExternalSpace();
        // A zero or negative size leaves both external fields as StorageEntity initialized them,
        // so the device reports no external storage.
        if (external > 0) {
            report.storage.setExtStorageStatus(1);
            report.storage.setExtStorageCapacity(external);
        }
        report.telephony = new TelephonyEntity();

        report.touchScreen = AppConfig.getIntOrDefault("TouchScreen", 0);
        report.screen = AppConfig.getIntOrDefault("Screen", 0);
        report.mainCamera = AppConfig.getIntOrDefault("MainCamera", 0);
        report.frontCamera = AppConfig.getIntOrDefault("FrontCamera", 0);
        report.pSensor = AppConfig.getIntOrDefault("PSensor", 0);
        report.micAndSpeaker = AppConfig.getIntOrDefault("MicAndSpeaker", 0);
        report.wifi = AppConfig.getIntOrDefault("WIFI", 0);
        // Key uses its own getter rather than the generic lookup, with the same 0 fallback as the
        // other tests.
        report.key = AppConfig.getKeyResult(0);
        return report;
    }
}
