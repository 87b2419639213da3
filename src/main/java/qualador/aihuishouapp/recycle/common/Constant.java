/*
 * Holds ARouter path strings grouped by feature in nested classes, so every caller builds a route
 * from one shared value.
 */
package qualador.aihuishouapp.recycle.common;

/**
 * Route paths of the screens, as registered with ARouter.
 */
public final class Constant {

    private Constant() {
    }

    /**
     * Paths of the recycle flow.
     */
    public static final class Recycle {

        /**
         * The recycle page reached from a quoted price (ProductRecycleActivity).
         */
        public static final String QUOTEPRICEACTIVITY_URL = "/product/recycle";

        private Recycle() {
        }
    }
}
