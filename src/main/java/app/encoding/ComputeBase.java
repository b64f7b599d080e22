/*
 * Abstract base for per-position computations: subclasses supply computeAt, and fallbackValue
 * returns null unless overridden.
 */
package app.encoding;

import component.AppComponent;
import compute.ComputeContext;

public abstract class ComputeBase {
    public abstract int computeAt(int i, AppComponent appComponent, ComputeContext computeContext, int i2);

    public Integer fallbackValue(ComputeContext computeContext) {
        return null;
    }
}
