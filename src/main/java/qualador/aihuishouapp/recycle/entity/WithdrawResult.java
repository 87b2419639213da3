/*
 * Lombok bean; timeLeftCount is an int, so it reads 0 when absent.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Extra data of a refused withdrawal: tries left after a wrong password, or a picture to show.
 */
@Data
public class WithdrawResult {
    int timeLeftCount;
    String imgUrl;
}
