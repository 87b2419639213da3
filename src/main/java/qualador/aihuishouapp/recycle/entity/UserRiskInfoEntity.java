/*
 * Lombok bean carrying the server's list of right codes this user may not use.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

/**
 * Rights the user may not use, as codes ("100102", "100103" block non-express orders).
 */
@Data
public class UserRiskInfoEntity {
    List<String> disableRights;
}
