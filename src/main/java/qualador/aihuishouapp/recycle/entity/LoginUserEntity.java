/*
 * Lombok bean. The flags are primitives, so an absent flag reads false, meaning not set or not
 * bound.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * The logged-in user, as the server sends it and as UserUtils keeps it in the preferences.
 */
@Data
public class LoginUserEntity {
    String userKey;
    String mobile;
    /**
     * Real name and id card number, set once the identity is verified.
     */
    String name;
    String identityNo;
    /**
     * identitySet reports whether verification has filled name and identityNo.
     */
    boolean identitySet;
    boolean loginPwdSet;
    /**
     * A withdrawal password is set.
     */
    boolean payPwdSet;
    /**
     * A withholding (automatic deduction) account is bound.
     */
    boolean withholdBind;
}
