/*
 * Abstract class with no members, usable only as a base type.
 */
package app.encoding;

public abstract class EmptyBase2 {}
