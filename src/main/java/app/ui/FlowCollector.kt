package app.ui

import app.lambdas.SwitchingLambda
import app.encoding.DelayUtils
import pb.t_2
import g2.T_2

// Registers a listener on [scope], then suspends until [source] is closed.
internal suspend fun collectSource(source: t_2, scope: T_2) {
    // The listener is built before registration so the same instance can be handed to the close
    // callback for removal.
    val childJob = ZeroArgLambda(0, source, scope)
    scope.b(childJob)
    // Suspends here until the source closes, and then the callback detaches the listener from the
    // scope.
    DelayUtils.awaitClose(source, SwitchingLambda(6, scope, childJob))
}
