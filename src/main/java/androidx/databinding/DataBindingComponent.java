package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for this app. The app's binding
 * adapters are all static methods, so the component has no getters and every binding may be given
 * null for it.
 */
public interface DataBindingComponent {
}
