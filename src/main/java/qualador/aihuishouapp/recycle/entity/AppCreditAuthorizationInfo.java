/*
 * Single-field Lombok bean carrying the URL of the authorization page.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Where the user authorizes the credit assessment.
 */
@Data
public class AppCreditAuthorizationInfo {
    String creditAuthorizationUrl;
}
