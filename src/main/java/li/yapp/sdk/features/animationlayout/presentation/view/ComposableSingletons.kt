/*
 * Stores two composable lambdas that both show LoadingScreenContent, kept as single shared
 * instances rather than new lambdas per use.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.compose.runtime.Composable
import app.animationlayout.ui.LoadingScreenContent

internal object `ComposableSingletons$YLHomeFragmentKt`
{
	internal val `lambda-1`: @Composable () -> Unit = {
		LoadingScreenContent()
	}

	internal val `lambda-2`: @Composable () -> Unit = {
		LoadingScreenContent()
	}
}
