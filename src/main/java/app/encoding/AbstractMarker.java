/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package app.encoding;

public abstract class AbstractMarker {
}
