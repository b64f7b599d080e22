/*
 * Invokes the receiver's s0 with the receiver itself.
 */
package app.flick

import N0.M_2

private suspend fun M_2.dispatchCoroutine() {
    s0.invoke(this)
}
