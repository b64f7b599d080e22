/*
 * An empty abstract type with no members. EncoderConfig uses its class as a registration key.
 */
package app.encoding;

public abstract class MarkerBase {
}
