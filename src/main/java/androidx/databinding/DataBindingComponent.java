package androidx.databinding;

/**
 * What the data binding compiler generates for each app: the getters of instance binding
 * adapters. The app's binding adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
