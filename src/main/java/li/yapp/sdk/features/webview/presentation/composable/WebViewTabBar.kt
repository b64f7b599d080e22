/*
 * Compose toolbar with two icon groups in a 56dp row: back and forward in one group, reload and
 * close in the other. Each button is a 48dp transparent box whose tap handling is switched by its
 * flag. Its icon is dark grey when enabled and light grey when disabled. The caller owns all state
 * and callbacks, so the bar only reports taps and must be recomposed with new flags to change. A
 * preview renders it with forward and reload disabled.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * The caller's modifier comes first in the chain, so a size it sets constrains the fixed width and
 * 56dp height applied after it.
 */
@Composable
internal fun WebViewTabBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    isBackEnabled: Boolean,
    onFront: () -> Unit,
    isFrontEnabled: Boolean,
    onClose: () -> Unit,
    isCloseEnabled: Boolean,
    onReload: () -> Unit,
    isReloadEnabled: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .background(Color.Transparent, RectangleShape),
        ) {
            // With enabled false the box keeps its place in the layout but ignores taps, so only
            // the tint shows the state.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Transparent, RectangleShape)
                    .clickable(
                        enabled = isBackEnabled,
                        onClick = onBack
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = stringResource(R.string.webview_navigation_back),
                    tint = if (isBackEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Transparent, RectangleShape)
                    .clickable(
                        enabled = isFrontEnabled,
                        onClick = onFront
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = stringResource(R.string.webview_navigation_forward),
                    tint = if (isFrontEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }

        Row(
            modifier = Modifier
                .background(Color.Transparent, RectangleShape),
        ) {
            // Here background comes before size, but since the background is transparent, the
            // order has no visible effect.
            Box(
                modifier = Modifier
                    .background(Color.Transparent, RectangleShape)
                    .size(48.dp)
                    .clickable(
                        enabled = isReloadEnabled,
                        onClick = onReload,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_reload),
                    contentDescription = stringResource(R.string.webview_navigation_reload),
                    tint = if (isReloadEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Transparent, RectangleShape)
                    .clickable(
                        enabled = isCloseEnabled,
                        onClick = onClose
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.webview_navigation_close),
                    tint = if (isCloseEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }
    }
}

/**
 * Preview with mixed flags, so enabled and disabled tints show side by side.
 */
@Preview
@Composable
private fun PreviewTabbar() {
    WebViewTabBar(
        modifier = Modifier,
        onBack = {},
        isBackEnabled = true,
        onFront = {},
        isFrontEnabled = false,
        onClose = {},
        isCloseEnabled = true,
        onReload = {},
        isReloadEnabled = false,
    )
}
