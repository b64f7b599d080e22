package app.ui

import app.lambdas.SwitchingLambda
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope
import g2.T_2

// Registers a listener on [scope], then suspends until [source] is closed.
internal suspend fun collectSource(source: ProducerScope<*>, scope: T_2) {
    // The listener is built before registration so the same instance can be handed to the close
    // callback for removal.
    val childJob = ZeroArgLambda(0, source, scope)
    scope.b(childJob)
    // Suspends here until the source closes, and then the callback detaches the listener from the
    // scope.
    source.awaitClose(SwitchingLambda(6, scope, childJob))
}
