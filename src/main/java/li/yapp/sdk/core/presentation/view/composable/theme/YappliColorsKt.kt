/*
 * Composition local for YappliColors, falling back to default settings with a transparent loading
 * background.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalYappliColors = compositionLocalOf { YappliColors(ApplicationDesignSettings.default, Color.Transparent) }
