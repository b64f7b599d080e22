/*
 * A failed future that also satisfies ScheduledFuture. It reports a delay of zero and sorts before
 * any other Delayed value.
 */
package app.futures;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FailedScheduledFuture extends FailedFuture implements ScheduledFuture {
    public FailedScheduledFuture(Exception exc) {
        super(exc);
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast makes a non-Delayed argument fail with ClassCastException; otherwise the result
        // is -1 regardless of the argument.
        Delayed delayed = (Delayed) obj;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
