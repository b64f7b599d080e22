/*
 * Builds text buttons in three fixed heights: 56 dp large, 48 dp medium and 44 dp small. Each size
 * wraps its text in a Text, turns null colours into Color.Unspecified and passes everything to the
 * private BasicTextButton. BasicTextButton builds a Material Button with no elevation, a
 * percent-rounded shape and a border from the given width and colour. An optional icon is drawn
 * ahead of the text inside the button's row. Preview functions at the end render sample setups of
 * each size.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * large
 */

@Composable
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    containerColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any height it already sets takes
    // precedence over the 56 dp added here.
    BasicTextButton(
        modifier = modifier.height(56.dp),
        content = {
            Text(
                text = text,
                color = color ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        containerColor = containerColor ?: Color.Unspecified,
        borderColor = borderColor ?: Color.Unspecified,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

/**
 * medium
 */

@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    containerColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) {
    // Same as the large button except for the 48 dp height.
    BasicTextButton(
        modifier = modifier.height(48.dp),
        content = {
            Text(
                text = text,
                color = color ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        containerColor = containerColor ?: Color.Unspecified,
        borderColor = borderColor ?: Color.Unspecified,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

/**
 * small
 */

@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    containerColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) {
    // Same as the large button except for the 44 dp height.
    BasicTextButton(
        modifier = modifier.height(44.dp),
        content = {
            Text(
                text = text,
                color = color ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        containerColor = containerColor ?: Color.Unspecified,
        borderColor = borderColor ?: Color.Unspecified,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

/**
 * @param content: ボタンに表示するテキスト
 * @param icon: ボタンに表示するアイコン
 * @param iconColor: アイコン色
 * @param containerColor: ボタンの背景色
 * @param borderColor: 枠線の色
 * @param borderWidth: 枠線の太さ
 * @param onClick: クリック時の処理
 */
@Composable
private fun BasicTextButton(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    icon: Painter? = null,
    iconColor: Color? = null,
    enabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    borderWidth: Dp = 0.dp,
    onClick: () -> Unit
) {
    // RoundedCornerShape(4) is a percentage of the shorter side, so a 56 dp tall, wider button
    // gets corners of about 2.24 dp. The disabled background reuses containerColor, so turning
    // enabled off keeps the fill. Disabled content colour is containerColor at 40 percent alpha.
    // The Text's colour is passed explicitly, so it does not come from contentColor.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = remember { MutableInteractionSource() },
        elevation = null,
        shape = RoundedCornerShape(4),
        border = BorderStroke(borderWidth, SolidColor(borderColor)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = Color.Unspecified,
            disabledBackgroundColor = containerColor,
            disabledContentColor = containerColor.copy(alpha = 0.4f)
        ),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        // The icon is left out entirely when null. With no contentDescription it is treated as
        // decorative. A null iconColor becomes Unspecified, which tells Icon to apply no tint, so
        // the painter's own colours show.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                tint = iconColor ?: Color.Unspecified
            )
        }
        // Content is emitted after the icon, so the text follows it in the row with no added
        // spacing.
        content()
    }
}

/**
 * Preview of the large button with an icon and no iconColor, so the arrow drawable is shown
 * untinted.
 */
@Preview
@Composable
private fun TestLargeTextButtonWithIcon() {
    LargeTextButton(
        modifier = Modifier,
        text = "hoge",
        color = Color.LightGray,
        icon = painterResource(R.drawable.ic_arrow_right),
        containerColor = Color.Green,
        onClick = {}
    )
}

/**
 * Preview of the disabled state. The background stays green because the disabled background reuses
 * containerColor. The 1 dp border is transparent, so it only takes space.
 */
@Preview
@Composable
private fun TestMediumTextButtonWithIcon() {
    MediumTextButton(
        modifier = Modifier,
        text = "hogehoge",
        color = Color.LightGray,
        enabled = false,
        icon = painterResource(R.drawable.ic_walk),
        iconColor = Color.Magenta,
        containerColor = Color.Green,
        borderColor = Color.Transparent,
        borderWidth = 1.dp,
        onClick = {}
    )
}

/**
 * Preview of the small button with a fixed 200 dp width and a 5 dp blue border and no icon.
 */
@Preview
@Composable
private fun TextSmallTextButton() {
    SmallTextButton(
        modifier = Modifier.width(200.dp).alpha(1.0f),
        text = "hoge",
        color = Color.Green,
        containerColor = Color.Cyan,
        borderColor = Color.Blue,
        borderWidth = 5.dp,
        onClick = {}
    )
}
