package li.yapp.sdk.features.catalog.presentation.view

import W9.n_2
import app.catalog.ui.ThemedScreenContent
import t0.b_2

/**
 * Each val is built once, when the object is first loaded, and is then shared by every use.
 */
internal object ComposableSingletonsYLProductDetailVerticalFragmentKt {

	val lambda_1: n_2 = b_2(ThemedScreenContent.DETAIL_LOADING, false, 1918341801)
	val lambda_2: n_2 = b_2(ThemedScreenContent.DETAIL_THEME, false, 1195256689)
}
