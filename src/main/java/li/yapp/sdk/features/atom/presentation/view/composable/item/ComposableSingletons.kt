/*
 * Holds one reusable empty two-argument lambda for each of three names. Each is built once by b_2
 * with false and its own fixed integer, and the three differ only in that integer.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import t0.b_2

internal object ComposableSingletons {
    internal object TextItemAKt {
        internal val lambda_1: Function2<*, *, *> = b_2({ _: Any?, _: Int -> }, false, 215156236)
    }
    internal object VerticalItemDKt {
        internal val lambda_1: Function2<*, *, *> = b_2({ _: Any?, _: Int -> }, false, 325692609)
    }
    internal object VerticalItemEKt {
        internal val lambda_1: Function2<*, *, *> = b_2({ _: Any?, _: Int -> }, false, 1561905152)
    }
}
