/*
 * Plain data holder for a product's property information: the product itself, its list of property
 * names, a nested list of integer SKU rows, and two strings used when options are disabled. It has
 * no logic; each getter returns the stored reference, and every field stays null until its setter
 * is called.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

import com.qualador.officiallibrary.entity.ProductEntity;

import java.util.List;

/**
 * @function:属性信息
 */

public class PropertyInfo {
    private String ppvDisabledTips;
    /**
     * Each inner list is one row of integers; neither the outer nor the inner lists are checked
     * for null or length.
     */
    private List<List<Integer>> skus;
    private ProductEntity product;
    private String disabledUrl;
    private List<PropertyName> propertyNames;

    public String getPpvDisabledTips() {
        return ppvDisabledTips;
    }

    public void setPpvDisabledTips(String ppvDisabledTips) {
        this.ppvDisabledTips = ppvDisabledTips;
    }

    public List<List<Integer>> getSkus() {
        return skus;
    }

    public void setSkus(List<List<Integer>> skus) {
        this.skus = skus;
    }

    public ProductEntity getProduct() {
        return product;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public String getDisabledUrl() {
        return disabledUrl;
    }

    public void setDisabledUrl(String disabledUrl) {
        this.disabledUrl = disabledUrl;
    }

    public List<PropertyName> getPropertyNames() {
        return propertyNames;
    }

    public void setPropertyNames(List<PropertyName> propertyNames) {
        this.propertyNames = propertyNames;
    }
}
