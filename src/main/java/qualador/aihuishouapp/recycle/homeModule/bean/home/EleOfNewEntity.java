/*
 * Lombok bean for the module; HomeFragmentAdapter copies recommendProductList into a new list,
 * treating null as empty.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.home;

import java.util.List;

import lombok.Data;

/**
 * The trade-in-for-new module of the home page: its title and the new phones it recommends.
 */
@Data
public class EleOfNewEntity {
    String title;
    List<RecommendProductListBean> recommendProductList;

    /**
     * A new phone offered for trade-in: its price and the most the user saves, in yuan.
     */
    @Data
    public static class RecommendProductListBean {
        String productName;
        String productImg;
        /**
         * Boxed, so a missing price or subsidy stays null.
         */
        Integer price;
        Integer subsidies;
    }
}
