/*
 * Runs action on failure unless the cause is a CancellationException, and always returns the same
 * Result.
 */
package li.yapp.sdk.core.extension

import java.util.concurrent.CancellationException

public fun <T> Result<T>.onFailureWithoutCancel(action: (cause: Throwable) -> Unit): Result<T> =
    exceptionOrNull()?.takeIf { cause -> cause !is CancellationException }?.let(action).run { this@onFailureWithoutCancel }
