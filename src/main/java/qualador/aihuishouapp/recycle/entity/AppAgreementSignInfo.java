/*
 * Single-field Lombok bean carrying the URL of the signing page.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Where the user signs the credit recycle agreement.
 */
@Data
public class AppAgreementSignInfo {
    String agreementSignUrl;
}
