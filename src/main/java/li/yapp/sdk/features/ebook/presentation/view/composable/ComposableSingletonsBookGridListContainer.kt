/*
 * Holds empty composable lambdas, each created once under a fixed key with
 * composableLambdaInstance and not tracked, so callers share one instance instead of allocating
 * new ones.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsBookGridListContainer {
    internal val lambda1: ComposableLambda =
        composableLambdaInstance(1155892214, false) { _: Composer, _: Int -> }

    internal val lambda2: ComposableLambda =
        composableLambdaInstance(-1229034040, false) { _: Composer, _: Int -> }
}
