package app.encoding;

/**
 * An abstract class with no members that can never be instantiated directly.
 */
public abstract class EmptyHolder {}
