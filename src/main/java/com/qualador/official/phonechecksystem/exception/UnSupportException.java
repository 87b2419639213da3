/*
 * Checked exception that carries only a message, so every thrower must declare or handle it.
 */
package com.qualador.official.phonechecksystem.exception;

/**
 * The backend does not support checking this device (result code 100007 on a product lookup).
 */
public class UnSupportException extends Exception {

    public UnSupportException(String message) {
        super(message);
    }
}
