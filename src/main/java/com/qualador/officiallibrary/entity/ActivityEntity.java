/*
 * Server data for one activity: its name, page address, picture and an optional end time.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * A sales activity of the city, opened as a web page.
 */
@Data
public class ActivityEntity {
    String name;
    String url;
    String imgUrl;
    /**
     * End time in milliseconds; 0 when the activity has no end date.
     */
    long date;
}
