/*
 * Holds one empty composable lambda with a ColumnScope receiver, a content slot that draws
 * nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OuterAccessoryContainerKt` {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    }
}
