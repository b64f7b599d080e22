/*
 * Holds the constant FLAG_NONE, set to zero in the static initializer.
 */
package flags.binder;

public abstract class FlagConstants {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        FlagConstants.class.getClassLoader();
    }
}
