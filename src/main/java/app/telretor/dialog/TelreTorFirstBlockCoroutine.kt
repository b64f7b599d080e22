/*
 * Emits the false click event in a child coroutine; returns only after that emission completes.
 */
package app.telretor.dialog

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun launchClickOff() = coroutineScope {
    launch { emitClickOff() }
}
