package android.databinding;

/**
 * The binding component data binding generates for the app. The app declares no binding adapters
 * that need an instance, so it has no members; binding classes only pass it along.
 */
public interface DataBindingComponent {
}
