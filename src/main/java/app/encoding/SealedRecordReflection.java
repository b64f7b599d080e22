/*
 * Looks up the Class methods for sealed types and records once, then caches them in a ClassMethods
 * holder.
 */
package app.encoding;

import reflection.ClassMethods;

public abstract class SealedRecordReflection {
    public static ClassMethods reflectionCache = null;

    public static ClassMethods getReflectionHelper() {
        if (reflectionCache == null) {
            try {
                reflectionCache = new ClassMethods(
                    Class.class.getMethod("isSealed"),
                    Class.class.getMethod("getPermittedSubclasses"),
                    Class.class.getMethod("isRecord"),
                    Class.class.getMethod("getRecordComponents"),
                    17
                );
            } catch (NoSuchMethodException ex) {
                // If any of the four methods is missing, all four are stored as null; the non-null
                // cache then stops later lookups.
                reflectionCache = new ClassMethods(null, null, null, null, 17);
            }
        }
        return reflectionCache;
    }
}
