/*
 * Abstract unchecked CancellationException subtype, also catchable as IllegalStateException.
 */
package nb;

import java.util.concurrent.CancellationException;

public abstract class ContinuationCancellationException extends CancellationException {
}
