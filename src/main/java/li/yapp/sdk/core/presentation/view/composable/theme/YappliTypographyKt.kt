/*
 * Composition local for YappliTypography, defaulting to default settings over TextStyle.Default.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalYappliTypography = compositionLocalOf { YappliTypography(ApplicationDesignSettings.default, TextStyle.Default) }
