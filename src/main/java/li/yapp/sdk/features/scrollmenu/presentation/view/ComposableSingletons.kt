/*
 * Holds two composable lambda instances, each created once with a fixed key and tracking off,
 * whose bodies take a composer and an int and do nothing.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$YLScrollMenuFragmentKt` {
    @JvmField var lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(366518558, false) { _: Composer, _: Int ->
    }

    @JvmField var lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(-357733034, false) { _: Composer, _: Int ->
    }
}
