/*
 * Composition local that holds the current ApplicationDesignSettings; YappliTheme provides the
 * collected value, and readers outside any provider get ApplicationDesignSettings.default.
 */
@file:JvmName("LocalApplicationDesignSettingsKt")

package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalApplicationDesignSettings: ProvidableCompositionLocal<ApplicationDesignSettings> = compositionLocalOf { ApplicationDesignSettings.default }
