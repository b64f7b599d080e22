/*
 * Holds one mutable static Scope reference, registry, shared by all code.
 */
package app.encoding;

public abstract class DefaultHolder {
    public static scope.Scope registry;
}
