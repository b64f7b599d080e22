/*
 * Holds two shared composable lambdas for the vertical product detail screen, one for loading
 * content and one for themed content.
 */
package li.yapp.sdk.features.catalog.presentation.view

import app.catalog.ui.ThemedScreenContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
internal object ComposableSingletonsYLProductDetailVerticalFragmentKt {

	val lambda_1: Function2<*, *, *> = ComposableLambdaImpl(ThemedScreenContent.DETAIL_LOADING, false, 1918341801)
	val lambda_2: Function2<*, *, *> = ComposableLambdaImpl(ThemedScreenContent.DETAIL_THEME, false, 1195256689)
}
