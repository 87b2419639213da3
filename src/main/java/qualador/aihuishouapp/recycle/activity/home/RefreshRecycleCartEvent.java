package qualador.aihuishouapp.recycle.activity.home;

/**
 * Posted on the EventBus when the recycle cart changed elsewhere (an item added or an order
 * made from it). The cart screens then reload the next time they show.
 */
public class RefreshRecycleCartEvent {
}
