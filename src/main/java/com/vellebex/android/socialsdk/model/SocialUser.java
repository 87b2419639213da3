/*
 * Profile fields a WeChat login fills. gender is boxed, so null means no code was given.
 */
package com.vellebex.android.socialsdk.model;

import lombok.Data;

/**
 * The WeChat account a login returned. gender is WeChat's sex code: 1 male, 2 female, 0 unknown.
 */
@Data
public class SocialUser {
    private String openId;
    private String unionId;
    private String name;
    private String avatar;
    private Integer gender;
}
