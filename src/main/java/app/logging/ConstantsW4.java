/*
 * Holds the int constant DEFAULT, assigned zero during class initialization.
 */
package app.logging;

import java.util.HashMap;

public abstract class ConstantsW4 {
    public static final int DEFAULT;
    
    static {
        DEFAULT = 0;
        new HashMap<>();
    }
}
