/*
 * Wraps ShopComposableLambda.loadingScreen and ShopComposableLambda.themedContent in
 * ComposableLambdaImpl instances, each held as a field of one singleton object with its own fixed
 * integer key.
 */
package li.yapp.sdk.features.shop.presentation.view

import app.shop.ShopComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
internal object ComposableSingletonsYLShopFragment {
    internal var lambda_1: Function2<*, *, *> = ComposableLambdaImpl(
        ShopComposableLambda.loadingScreen,
        false,
        -1034257221
    )
    internal var lambda_2: Function2<*, *, *> = ComposableLambdaImpl(
        ShopComposableLambda.themedContent,
        false,
        -1956967549
    )
}
