/*
 * Holds a single empty composable lambda taking one value, created once under a fixed key and
 * shared by callers.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsBookReaderContainer {
    internal val lambda1: ComposableLambda =
        composableLambdaInstance(715470013, false) { _: Any?, _: Composer, _: Int -> }
}
