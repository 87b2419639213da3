/*
 * An update offer from the server, read field by field by the update flow.
 */
package com.qualador.officiallibrary.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * Latest app version offered by the server. Serializable because the update screen gets it in its
 * intent.
 */
@Data
public class VersionInfoEntity implements Serializable {
    /**
     * Version name such as "5.2.0", compared with the installed versionName.
     */
    String version;
    /**
     * Download address of the apk.
     */
    String url;
    String description;
    /**
     * Boolean, so it is null when the server omits it; unboxing it directly would throw a
     * NullPointerException.
     */
    Boolean forceUpdate;
}
