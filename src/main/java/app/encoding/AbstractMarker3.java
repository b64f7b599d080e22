/*
 * Empty abstract class with no fields, methods or constructors of its own.
 */
package app.encoding;

public abstract class AbstractMarker3
{
}
