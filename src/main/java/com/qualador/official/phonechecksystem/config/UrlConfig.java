/*
 * Holds the backend base URL, taken from the app.backend.url system property with a local
 * fallback.
 */
package com.qualador.official.phonechecksystem.config;

public class UrlConfig {

    // 注意这里尾部的斜杠
    public static String baseUrl = System.getProperty("app.backend.url", "http://127.0.0.1:18080/");
}
