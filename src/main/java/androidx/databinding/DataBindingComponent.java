package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate. Every binding
 * adapter in the app is static (GlideBindingAdapter, BindingAdapterExt ...), so the component
 * hands out no adapter instances.
 */
public interface DataBindingComponent {
}
