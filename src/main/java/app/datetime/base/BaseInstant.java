/*
 * Instant base whose toString is fixed to the shared formatter's output.
 */
package app.datetime.base;

import app.joda.format.ToStringHelper;

public abstract class BaseInstant extends AbstractInstant {
    @Override
    public final String toString() {
        return ToStringHelper.FORMATTER.print(this);
    }
}
