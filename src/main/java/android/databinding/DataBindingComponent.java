package android.databinding;

/**
 * The component handed through DataBindingUtil to every binding class. The layouts bind no
 * adapter with instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
