/*
 * Defines two reusable composable lambdas: one shows the loading screen in its variant with a
 * navigation bar, and the other shows that same screen inside YappliTheme. Each is wrapped once by
 * composableLambdaInstance and kept in an internal, mutable field.
 */
package li.yapp.sdk.features.notification.presentaion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

private val loadingContent: @Composable () -> Unit = {
    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
}

/**
 * Reuses loadingContent, so the two lambdas differ only in the surrounding theme.
 */
private val themedLoadingContent: @Composable () -> Unit = {
    YappliTheme(content = loadingContent)
}

/**
 * Composable lambda singletons used by YLNotificationFragment.
 */
object `ComposableSingletons$YLNotificationFragmentKt` {

    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-411862851, false, loadingContent)

    internal var lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(663949557, false, themedLoadingContent)
}
