/*
 * Holds two shared composable lambdas for the product list screen, one for loading content and one
 * for themed content.
 */
package li.yapp.sdk.features.catalog.presentation.view

import app.catalog.ui.ThemedScreenContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
internal object ComposableSingletonsYLProductFragmentKt {
	val lambda_1: Function2<*, *, *> = ComposableLambdaImpl(ThemedScreenContent.LIST_LOADING, false, 686946424)
	val lambda_2: Function2<*, *, *> = ComposableLambdaImpl(ThemedScreenContent.LIST_THEME, false, -717300048)

}
