package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

/**
 * A building-block banner of the home page.
 */
public class HomeLegaoBanner implements Serializable {
}
