/*
 * Empty abstract base type; it defines no fields, constructors or methods.
 */
package app.encoding;

public abstract class BaseEncoder {}
