/*
 * Holds four More-screen preview lambdas. Each is wrapped once as a composable lambda instance
 * with a fixed integer key and the tracked flag set to false, so the same instances can be reused
 * instead of being created again each time.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.content.MoreItemIconPreviewLambda
import app.compose.content.MoreItemPreviewLambda
import app.compose.content.MoreItemTitlePreviewLambda
import app.compose.content.MoreListPreviewLambda

internal object ComposableSingletonsMoreScreen {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-303279566, false, MoreListPreviewLambda)
    internal var lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(294847645, false, MoreItemPreviewLambda)
    internal var lambda_3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-50167964, false, MoreItemIconPreviewLambda)
    internal var lambda_4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-886662887, false, MoreItemTitlePreviewLambda)
}
