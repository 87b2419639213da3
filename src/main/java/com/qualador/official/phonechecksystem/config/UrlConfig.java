package com.qualador.official.phonechecksystem.config;

/**
 * The field is neither final nor synchronized, so any code may reassign it. Values copied from it
 * earlier keep the old address.
 */
public class UrlConfig {

    // 注意这里尾部的斜杠
    public static String baseUrl = "http://203.0.113.39:8080/servicefactory/";
}
