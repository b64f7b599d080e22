/*
 * Compose theme wrapper that resolves design settings and builds YappliColors and YappliTypography
 * from them. It exposes all three through composition locals around a MaterialTheme. In preview
 * tooling it uses fixed dummy settings; at runtime it collects the settings flow from a Hilt entry
 * point. Colors and typography are remembered derived states, so they are rebuilt only when the
 * settings value they read changes.
 */
@file:JvmName("YappliThemeKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import dagger.hilt.EntryPoints
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.dialog.isInPopup

/** YappliThemeの紐付き用にダミーで作成したApplicationDesignSettings */
private val defaultDesignSettings = ApplicationDesignSettings.default.let {
    // Sets list titles and body text to black on a white background, so that previewed list cells
    // use these fixed colours.
    it.copy(
        list = it.list.copy(
            titleColor = Color.Black.toArgb(),
            bodyTextColor = Color.Black.toArgb(),
            backgroundColor = Color.White.toArgb()
        )
    )
}

/**
 * Yappli用のテーマ
 *
 * @param materialColors Materialのカラー（デフォルトはprimaryをアプリのprimary_colorに置き換えたもの）
 * @param content 子コンポーネント
 */
@Composable
fun YappliTheme(
    materialColors: Colors = MaterialTheme.colors.copy(
        primary = Color(LocalContext.current.getColor(R.color.primary_color))
    ),
    content: @Composable () -> Unit
) {
    // LocalInspectionMode is true when rendered by preview or inspection tooling.
    val designSettings = if (LocalInspectionMode.current) {
        // Preview時にはローカルレポジトリのデータを読み込めないため、スカフォールドとのつながりにはダミーのApplicationDesignSettingsを利用する
        remember { mutableStateOf(defaultDesignSettings) }
    } else {
        val context = LocalContext.current
        // The use case is fetched from the Hilt entry point on the application context, not
        // injected into the composable.
        val applicationDesignSettingsUseCase = EntryPoints
            .get(context.applicationContext, YappliThemeEntryPoint::class.java)
            .applicationDesignSettingsUseCase
        // The default settings serve as the initial state until the flow emits.
        applicationDesignSettingsUseCase.observe().collectAsState(ApplicationDesignSettings.default)
    }

    // The parent text style is captured once, because the remember below has no keys; later
    // changes to LocalTextStyle do not rebuild the typography, while settings changes do, through
    // derivedStateOf.
    val textStyle = LocalTextStyle.current
    val typography = remember {
        derivedStateOf {
            YappliTypography(
                applicationDesignSettings = designSettings.value,
                defaultTextStyle = textStyle
            )
        }
    }
    val view = LocalView.current
    val colors = remember {
        // findFragment throws when no fragment owns the view, and that case is treated as null,
        // meaning not in a popup.
        val fragment = try {
            view.findFragment<Fragment>()
        } catch (e: Exception) {
            null
        }
        // Inside a popup, the loading background is transparent; otherwise it is black at 40%
        // alpha, decided once for as long as this composable stays in the composition.
        val loadingScreenBackgroundColor = if (fragment != null && fragment.isInPopup()) {
            Color.Transparent
        } else {
            Color.Black.copy(0.4f)
        }
        derivedStateOf {
            YappliColors(
                applicationDesignSettings = designSettings.value,
                loadingScreenBackground = loadingScreenBackgroundColor
            )
        }
    }
    // Reading .value here subscribes this composable to all three states, so a settings change
    // recomposes the subtree with the new locals.
    CompositionLocalProvider(
        LocalApplicationDesignSettings provides designSettings.value,
        LocalYappliColors provides colors.value,
        LocalYappliTypography provides typography.value,
    ) {
        // MaterialTheme is nested inside the providers, so the content sees both the Yappli locals
        // and the given Material colors.
        MaterialTheme(colors = materialColors, content = content)
    }
}
