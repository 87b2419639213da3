/*
 * Builds the telephony section of a report from values already stored in AppConfig, so
 * constructing it is enough to fill its fields. The SerializedName keys set the field names Gson
 * reads and writes. The constructor calls init once, which copies the overall result, the SIM
 * detection and network flags and, for each of three carriers, a support flag and a maximum
 * network class.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.qualador.official.phonechecksystem.config.AppConfig;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 通话功能
 */

@Data
public class TelephonyEntity {
    @SerializedName("Status")
    private Integer status;
    @SerializedName("RealStatus")
    private Integer realStatus;
    @SerializedName("Sim1Detect")
    private Boolean sim1Detect;
    @SerializedName("Sim1Network")
    private Boolean sim1Network;
    @SerializedName("Sim2Detect")
    private Boolean sim2Detect;
    @SerializedName("isSupportCMCC")
    private Boolean isSupportCMCC;
    @SerializedName("detectMaxNetworkClassOfCMCC")
    private Integer detectMaxNetworkClassOfCMCC;
    @SerializedName("isSupportCUCC")
    private Boolean isSupportCUCC;
    @SerializedName("detectMaxNetworkClassOfCUCC")
    private Integer detectMaxNetworkClassOfCUCC;
    @SerializedName("isSupportCTCC")
    private Boolean isSupportCTCC;
    @SerializedName("detectMaxNetworkClassOfCTCC")
    private Integer detectMaxNetworkClassOfCTCC;

    /**
     * Every AppConfig getter is given a fallback of 0 or false, so a missing setting still yields
     * a value. For example, a stored Telephony of 2 ends as status 1 with realStatus 2, while 3
     * leaves status 3 and realStatus null.
     */
    private void init() {
        status = AppConfig.getIntOrDefault("Telephony", 0);
        // 除 3 以外的结果都上报为 1，原值保存在 realStatus
        if (status !=3){
            realStatus = status;
            status = 1;
        }
        sim1Detect = AppConfig.getTelephonySim1Status(false);
        sim2Detect = AppConfig.getTelephonySim2Status(false);
        sim1Network = AppConfig.getTelephonyNetwork1Status(false);


        // A carrier's pair of fields is filled only when its stored maximum network class is above
        // 0, and the getter is read a second time for the stored value. Otherwise both fields stay
        // null.
        if (AppConfig.getTelephonyNetworkClassMaxCmcc(0) > 0){
            // perform CMCC check
            isSupportCMCC = AppConfig.getTelephonySupportCmcc(false);
            detectMaxNetworkClassOfCMCC = AppConfig.getTelephonyNetworkClassMaxCmcc(0);
        }

        if (AppConfig.getTelephonyNetworkClassMaxCucc(0) > 0){
            // perform CUCC check
            isSupportCUCC = AppConfig.getTelephonySupportCucc(false);
            detectMaxNetworkClassOfCUCC = AppConfig.getTelephonyNetworkClassMaxCucc(0);
        }

        if (AppConfig.getTelephonyNetworkClassMaxCtcc(0) > 0){
            // perform CTCC check
            isSupportCTCC = AppConfig.getTelephonySupportCtcc(false);
            detectMaxNetworkClassOfCTCC = AppConfig.getTelephonyNetworkClassMaxCtcc(0);
        }

    }

    public TelephonyEntity() {
        init();
    }
}
