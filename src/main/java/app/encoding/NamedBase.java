/*
 * Abstract base whose subclasses must supply a name string via getName.
 */
package app.encoding;

public abstract class NamedBase {
    public abstract String getName();
}
