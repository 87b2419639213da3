package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

/**
 * The price activity of the home page.
 */
public class PriceActivityEntity implements Serializable {
}
