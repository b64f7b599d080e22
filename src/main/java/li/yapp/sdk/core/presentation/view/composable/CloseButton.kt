/*
 * Draws a 44 dp round close icon and three themed versions of it that take their colors from the
 * app's design settings. CloseButton is the shared base: it tints the close drawable with one
 * color, fills the circle with another, and becomes clickable only when a handler is given. The
 * error-screen, fullscreen and popup versions each wrap it in YappliTheme so that
 * LocalApplicationDesignSettings can be read inside. They then pass colors from the
 * fullscreen-window or popup-window close-button settings.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * 閉じるボタン（共通のUI）
 */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
    onClick: (() -> Unit)? = null,
) {
    // The modifier order matters. Clip comes before clickable and background, so both the ripple
    // and the fill stay inside the circle. Padding comes last, so the 10 dp inset shrinks only the
    // icon, leaving a 24 dp glyph inside the 44 dp tap area.
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .then(
                if (onClick != null) {
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }
            )
            .background(backgroundColor)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(
            color = iconColor,
            blendMode = BlendMode.SrcIn,
        )
    )
}

/**
 * ErrorScreenにおける閉じるボタン
 */
@Composable
fun BoxScope.ErrorScreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The theme wrapper is needed because the button background is read from the design settings
    // inside it.
    YappliTheme {
        // Pins the button to the top-end corner of the enclosing Box, which is why this version is
        // a BoxScope extension. The icon stays white whatever the settings say.
        CloseButton(
            modifier = modifier.align(Alignment.TopEnd),
            backgroundColor = Color(LocalApplicationDesignSettings.current.fullScreenWindow.closeButton.backgroundColor),
            iconColor = Color.White,
            onClick = onClick,
        )
    }
}

/**
 * フルスクリーン画面における閉じるボタン
 */
@Composable
fun FullscreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    YappliTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(LocalApplicationDesignSettings.current.fullScreenWindow.closeButton.backgroundColor),
            iconColor = Color(LocalApplicationDesignSettings.current.fullScreenWindow.closeButton.iconColor),
            onClick = onClick
        )
    }
}

/**
 * ダイアログ型画面における閉じるボタン
 */
@Composable
fun PopupCloseButton(
    modifier: Modifier = Modifier
) {
    // This version takes no onClick, so the CloseButton it builds is never clickable itself.
    YappliTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(LocalApplicationDesignSettings.current.popupWindow.closeButton.backgroundColor),
            iconColor = Color(LocalApplicationDesignSettings.current.popupWindow.closeButton.iconColor),
        )
    }
}

/**
 * 閉じるボタン
 */
@Preview
@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}

/**
 * 閉じるボタン
 */
@Preview
@Composable
fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

/**
 * 閉じるボタン
 */
@Preview
@Composable
fun PreviewDefaultErrorScreenCloseButton() {
    // ErrorScreenCloseButton needs a BoxScope receiver, so the preview supplies an empty Box.
    Box {
        ErrorScreenCloseButton(
            onClick = {},
        )
    }
}
