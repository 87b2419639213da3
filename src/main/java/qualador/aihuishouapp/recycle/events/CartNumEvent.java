/*
 * Immutable event object carrying the cart count, which subscribers read through getCartCount.
 */
package qualador.aihuishouapp.recycle.events;

/**
 * Posted when the number of items in the recycle cart is known or has changed.
 */
public class CartNumEvent {

    private final int cartCount;

    public CartNumEvent(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getCartCount() {
        return cartCount;
    }
}
