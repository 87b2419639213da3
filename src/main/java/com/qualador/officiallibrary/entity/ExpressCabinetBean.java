/*
 * The box code and its expiry text, Serializable so they can travel inside OrderSuccessInfoEntity.
 */
package com.qualador.officiallibrary.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * The express-cabinet drop of a submitted order: the code that opens a box and until when it
 * works.
 */
@Data
public class ExpressCabinetBean implements Serializable {
    String boxCode;
    String boxCodeExpireTime;
}
