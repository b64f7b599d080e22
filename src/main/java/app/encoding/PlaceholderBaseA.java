/*
 * Empty abstract type with no members, usable only as a supertype.
 */
package app.encoding;

public abstract class PlaceholderBaseA {
}
