package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;

/**
 * A hot brand of the home page.
 */
public class HomeBrandEntity implements Serializable {
}
