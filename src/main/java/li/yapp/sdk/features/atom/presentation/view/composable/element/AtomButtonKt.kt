/*
 * Draws a button whose look comes entirely from a Button appearance. AtomButton hands the
 * alignment, background, border, margin, padding, corner radius, elevation and click handler to
 * AtomContainer, then fills it with ButtonContent. ButtonContent lays out an optional icon and an
 * optional label in one row, with the icon on the side the appearance names and a gap only when
 * both are present. Icon sizes a square box to one text line of the label's font and loads the
 * image into it asynchronously, removing the image after a load error.
 */
@file:JvmName("AtomButtonKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 * The same modifier goes to the container and to ButtonContent. ButtonContent only inspects it to
 * choose between wrapping and filling the width and never applies it to the row.
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    appearance: Button,
    label: String,
    iconImageUri: Uri,
    onClick: (() -> Unit)?,
) {
    AtomContainer(
        modifier = modifier,
        contentAlignment = appearance.align.composeAlignment,
        background = appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
        onClick = onClick,
    ) {
        ButtonContent(
            modifier = modifier,
            appearance = appearance,
            iconImageUri = iconImageUri,
            label = label,
        )
    }
}

/**
 * The button's content: one row with the icon before or after the label, as the appearance says,
 * and the gap between them only when both are shown. The row fills the width unless the caller's
 * modifier wraps its width; the label takes the room the icon leaves.
 */
@Composable
private fun ButtonContent(
    modifier: Modifier,
    appearance: Button,
    iconImageUri: Uri,
    label: String,
) {
    // The check compares each element of the caller's chain with a freshly built
    // wrapContentWidth(), so it matches only an element equal to that default call. Any other
    // chain, including wrapContentWidth with other arguments or fillMaxWidth, makes the row fill
    // the width.
    Row(
        modifier = if (modifier.any { it == Modifier.wrapContentWidth() }) {
            Modifier.wrapContentWidth()
        } else {
            Modifier.fillMaxWidth()
        },
        horizontalArrangement = appearance.align.composeArrangementHorizontal,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A label shows only when it is not hidden and its text is non-empty. This flag also
        // decides whether either gap spacer is added, so an icon alone never gets a stray gap.
        val labelShown = !appearance.textHidden && label.isNotEmpty()
        // A start icon needs three things: icon not hidden, START position, and a non-empty uri.
        // Uri.EMPTY therefore means no icon whatever the flags say. In PreviewIconOnly the label
        // is empty, so labelShown is false and the icon is drawn with no spacer.
        if (!appearance.iconHidden && appearance.iconPosition == Button.IconPosition.START && iconImageUri != Uri.EMPTY) {
            Icon(font = appearance.text.font, uri = iconImageUri)
            if (labelShown) {
                Spacer(modifier = Modifier.width(appearance.gap.composeDp))
            }
        }
        if (labelShown) {
            // Weighted children are measured after the icon and spacers, so weight(1f, false) caps
            // the label at the width they leave without stretching it. The row's arrangement can
            // still place the group, and a long label shrinks instead of pushing the icon out.
            AtomText(
                modifier = Modifier.weight(1f, false),
                appearance = appearance.text,
                text = label,
            )
        }
        // This mirrors the start case: the spacer comes before the icon, so the gap always sits
        // between label and icon.
        if (!appearance.iconHidden && appearance.iconPosition == Button.IconPosition.END && iconImageUri != Uri.EMPTY) {
            if (labelShown) {
                Spacer(modifier = Modifier.width(appearance.gap.composeDp))
            }
            Icon(font = appearance.text.font, uri = iconImageUri)
        }
    }
}

/**
 * The icon takes its size from the font rather than from the image, so it scales with the label's
 * text size.
 */
@Composable
private fun Icon(
    modifier: Modifier = Modifier,
    font: Font,
    uri: Uri,
) {
    // This flag is remembered across recompositions. Once a load fails, the image is dropped and
    // only the invisible text remains, so the box keeps its size.
    var isImageFailed by remember { mutableStateOf(false) }
    // aspectRatio(1f) makes the width equal the height, and the height comes from the text line
    // below, so the icon is a square one line tall.
    Box(modifier = modifier.aspectRatio(1f)) {
        // A zero-width space gives the box the height of one line in this font
        Text(
            text = "\u200b",
            fontSize = font.size.composeSp,
            fontStyle = FontStyle(font.fontStyle),
            fontWeight = font.fontWeight,
        )
        if (!isImageFailed) {
            // fillMaxSize makes the image fill exactly that square.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                // Placeholder is only drawn in the preview
                placeholder = if (LocalInspectionMode.current && uri != Uri.EMPTY) {
                    painterResource(R.drawable.ic_camera)
                } else {
                    null
                },
                onError = { isImageFailed = true },
            )
        }
    }
}

/**
 * The caller passes fillMaxWidth, so the row fills the width. The empty label gives an icon with
 * no text and no gap.
 */
@Composable
private fun PreviewIconOnly() {
    AtomButton(
        modifier = Modifier.fillMaxWidth(),
        appearance = Button(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            20.dp,
            0.dp,
            Text(Font(-1, 20.sp, 1), 0, Text.Align.CENTER),
            true,
            false,
            Button.IconPosition.START,
            HorizontalAlignment.Left,
        ),
        label = "",
        iconImageUri = Uri.parse("https://cdn.example/icon/example.png"),
        onClick = null,
    )
}

/**
 * The uri is Uri.EMPTY, so no icon is drawn whatever the icon flags are, and only the label shows.
 */
@Composable
private fun PreviewTextOnly() {
    AtomButton(
        appearance = Button(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            20.dp,
            0.dp,
            Text(Font(-1, 20.sp, 1), 0, Text.Align.CENTER),
            false,
            true,
            Button.IconPosition.START,
            HorizontalAlignment.Left,
        ),
        label = "ATOM",
        iconImageUri = Uri.EMPTY,
        onClick = null,
    )
}

/**
 * This preview uses a non-zero gap and the START position, so the icon, a spacer and the label
 * appear in that order.
 */
@Composable
private fun PreviewWithLeftIcon() {
    AtomButton(
        appearance = Button(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            20.dp,
            20.dp,
            Text(Font(-1, 20.sp, 1), 0, Text.Align.CENTER),
            false,
            false,
            Button.IconPosition.START,
            HorizontalAlignment.Left,
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://cdn.example/icon/example.png"),
        onClick = null,
    )
}

/**
 * This preview is the same as the start-icon case except for the END position, so the label comes
 * first, then the spacer and the icon.
 */
@Composable
private fun PreviewWithRightIcon() {
    AtomButton(
        appearance = Button(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            20.dp,
            20.dp,
            Text(Font(-1, 20.sp, 1), 0, Text.Align.CENTER),
            false,
            false,
            Button.IconPosition.END,
            HorizontalAlignment.Left,
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://cdn.example/icon/example.png"),
        onClick = null,
    )
}
