package androidx.databinding;

/**
 * The app's binding component. The app's binding adapters are all static, so no binding needs an
 * adapter instance from it and it declares no getters; bindings receive it as a plain marker.
 */
public interface DataBindingComponent {
}
