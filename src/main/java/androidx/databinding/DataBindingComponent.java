package androidx.databinding;

/**
 * The component interface the data-binding compiler would generate. It declares no getters, since
 * every binding adapter of the project is static.
 */
public interface DataBindingComponent {
}
