/*
 * Lombok bean holding a balance and a page of wallet movements.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.Data;

@Data
public class WalletTraceInfo {
    double balance;
    List<WalletTraceEntity> walletTraces;
}
