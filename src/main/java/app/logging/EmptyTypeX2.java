/*
 * An abstract type with no members; it cannot be instantiated directly.
 */
package app.logging;

public abstract class EmptyTypeX2 {}
