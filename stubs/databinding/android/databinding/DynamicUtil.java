package android.databinding;

/**
 * Stand-in for the data-binding runtime's DynamicUtil (later runtimes than the 1.3.1 served here):
 * the null-safe unboxing that generated binding code calls.
 */
public class DynamicUtil {

    /** A null Float unboxes to 0. */
    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }
}
