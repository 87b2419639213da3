/*
 * An immutable login event: all four fields are final and set once in the constructor, and only
 * getters expose them.
 */
package com.vellebex.android.socialsdk.otto;

import com.vellebex.android.socialsdk.model.SocialUser;

/**
 * One step of a social login, posted on {@link BusProvider}. The type tells which of the other
 * fields is set: the token for TYPE_GET_TOKEN, the user for TYPE_GET_USER, the exception for
 * TYPE_FAILURE, and none for TYPE_CANCEL.
 */
public class SSOBusEvent {

    public static final int TYPE_GET_TOKEN = 0;
    public static final int TYPE_GET_USER = 1;
    public static final int TYPE_FAILURE = 2;
    public static final int TYPE_CANCEL = 3;

    private final int type;
    private final String token;
    private final SocialUser user;
    private final Exception exception;

    /**
     * Nothing checks that the fields match the type, so the poster passes null for the unused
     * ones. Subscribers branch on getType() before reading a field, since the others may be null.
     */
    public SSOBusEvent(int type, String token, SocialUser user, Exception exception) {
        this.type = type;
        this.token = token;
        this.user = user;
        this.exception = exception;
    }

    public int getType() {
        return type;
    }

    public SocialUser getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public Exception getException() {
        return exception;
    }
}
