/*
 * Carries only the captcha picture address from a captcha check.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * Answer of a captcha check: when the server wants an image captcha first, captchaUrl points to
 * the picture to show.
 */
@Data
public class CheckImageCaptchaEntity {
    String captchaUrl;
}
