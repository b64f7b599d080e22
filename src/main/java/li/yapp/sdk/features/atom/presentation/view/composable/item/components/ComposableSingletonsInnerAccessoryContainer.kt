/*
 * Holds one empty composable lambda with a BoxScope receiver, passed where a content slot must
 * draw nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$InnerAccessoryContainerKt` {
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
    }
}
