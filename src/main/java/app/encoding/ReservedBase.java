/*
 * Empty abstract base type with no members or behaviour.
 */
package app.encoding;

public abstract class ReservedBase {
}
