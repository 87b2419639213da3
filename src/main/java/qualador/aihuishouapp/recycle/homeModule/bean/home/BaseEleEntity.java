/*
 * Lombok bean whose only field, trackKey, is recorded when the recycle button is tapped.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import lombok.Data;

/**
 * A home module that only carries its tracking key (the recycle button).
 */
@Data
public class BaseEleEntity {
    String trackKey;
}
