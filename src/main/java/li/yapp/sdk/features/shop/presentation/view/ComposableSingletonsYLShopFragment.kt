package li.yapp.sdk.features.shop.presentation.view

import W9.n_2
import app.shop.ShopComposableLambda
import t0.b_2

/**
 * Holds the shop screen's two composable lambdas as single shared instances so they are built
 * once, not on every recomposition.
 */
internal object ComposableSingletonsYLShopFragment {
    internal var lambda_1: n_2 = b_2(
        ShopComposableLambda.loadingScreen,
        false,
        -1034257221
    )
    internal var lambda_2: n_2 = b_2(
        ShopComposableLambda.themedContent,
        false,
        -1956967549
    )
}
