/*
 * Lays out a horizontal list item as a row holding an image slot and a text slot, where the image
 * slot's width is a fraction of the row's measured width and sits before or after the text. The
 * public composable measures its own row and keeps the derived width in remembered state. It
 * passes that width to a private helper that orders the two slots. Because the width starts at
 * zero, the image appears only on the recomposition after the first measure. Image and text each
 * get their own accessory wrapper, the pair may be wrapped again with contents-level accessories,
 * and a disclosure indicator may trail the content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp as YappDp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * spacingBetweenImageAndText is a fraction of the row width that sets the image slot's width, not
 * a gap between image and text. disclosureIndicatorPaddingTop and disclosureIndicatorPaddingBottom
 * only reach the indicator drawn for TEXT_CONTENTS.
 */
@Composable
internal fun HorizontalItemContentLayout(
    modifier: Modifier,
    spacingBetweenImageAndText: Float,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    disclosureIndicatorPaddingTop: Dp,
    disclosureIndicatorPaddingBottom: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
) {
    // Read during composition so the size callback below can convert pixels to Dp.
    val density = LocalDensity.current
    // Image width derived from the measured width of the whole layout
    var availableWidth by remember { mutableStateOf(0.dp) }
    // The image slot with its inner-positioned accessories. It is built once here so both branches
    // below reuse the same wrapper.
    val measurableImageContent = @Composable {
        InnerAccessoryContainer(
            accessories = imageAccessories,
            content = { imageContent() },
        )
    }
    // The text slot wrapped with outer-positioned accessories.
    val measurableTextContent = @Composable {
        OuterAccessoryContainer(
            modifier = Modifier,
            accessories = textAccessories,
            content = { textContent() },
        )
    }

    Row(
        modifier = modifier.onSizeChanged { size ->
            with(density) {
                // Worked example: a row 1000 px wide with ratio 0.4 gives 400 px, which is 160 dp
                // at density 2.5. The measured width is the whole row, including any disclosure
                // indicator, so the image takes that fraction of the full row. Writing the state
                // triggers a recomposition with the new width.
                availableWidth = (size.width * spacingBetweenImageAndText).toDp()
            }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With contents accessories, image and text are nested in a weighted container that fills
        // the row beside the indicator, so those accessories surround the pair as one unit.
        // Without them, the slots go straight into this row.
        if (contentsAccessories.isNotEmpty()) {
            OuterAccessoryContainer(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                accessories = contentsAccessories,
                content = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The inner Row supplies the RowScope that layoutContents needs for its
                        // weight modifier.
                        layoutContents(
                            spacing = availableWidth,
                            imagePosition = imagePosition,
                            imageContent = measurableImageContent,
                            textContent = measurableTextContent,
                        )
                    }
                },
            )
        } else {
            layoutContents(
                spacing = availableWidth,
                imagePosition = imagePosition,
                imageContent = measurableImageContent,
                textContent = measurableTextContent,
            )
        }

        // Both indicator branches place the indicator at the row's end, after the content. Only
        // the TEXT_CONTENTS branch applies the caller's vertical padding, and any other position
        // draws no indicator in this row.
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
            DisclosureIndicator(
                modifier = Modifier.padding(
                    top = disclosureIndicatorPaddingTop,
                    bottom = disclosureIndicatorPaddingBottom,
                ),
                appearance = disclosureIndicatorAppearance,
            )
        }
        // The CONTENTS indicator is drawn with no padding, so it centres vertically against the
        // whole content.
        if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
            DisclosureIndicator(
                modifier = Modifier,
                appearance = disclosureIndicatorAppearance,
            )
        }
    }
}

/**
 * Gives the image slot the fixed width spacing and gives the text all remaining width through
 * weight(1f). START puts the image first and END puts it last; with any other position only the
 * text is shown.
 */
@Composable
private fun RowScope.layoutContents(
    spacing: Dp,
    imagePosition: HorizontalItemImagePosition,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // The spacing > 0 check skips the image on the first pass, before the row has been measured.
    // It also skips the image whenever the ratio is zero or negative, and the text then fills the
    // row alone.
    if (imagePosition == HorizontalItemImagePosition.START && spacing > 0.dp) {
        Box(modifier = Modifier.width(spacing)) {
            imageContent()
        }
    }

    // Weighted so the text shrinks to whatever width the image and the indicator leave.
    Box(modifier = Modifier.weight(1f)) {
        textContent()
    }

    if (imagePosition == HorizontalItemImagePosition.END && spacing > 0.dp) {
        Box(modifier = Modifier.width(spacing)) {
            imageContent()
        }
    }
}

/**
 * Preview placeholder that fills its slot's width at a 4:3 aspect ratio. Its height therefore
 * follows the width derived from the ratio: a 160 dp slot gives 120 dp.
 */
@Composable
private fun SampleImage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .background(Color.Cyan, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "画像", color = Color.Green)
    }
}

/**
 * Preview placeholder of three text lines, with a background that shows its padded bounds within
 * the row.
 */
@Composable
private fun SampleText(paddingTop: Dp, paddingBottom: Dp) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTop, bottom = paddingBottom)
            .background(Color.Red, RectangleShape),
    ) {
        Text(text = "テキスト1")
        Text(text = "テキスト2")
        Text(text = "テキスト3")
    }
}

/**
 * Builds an indicator appearance for previews from the given position, an empty icon Uri, an
 * opaque blue tint and two fixed YappDp values.
 */
private fun sampleDisclosureIndicatorAppearance(
    position: DisclosureIndicatorAppearance.Position,
): DisclosureIndicatorAppearance = DisclosureIndicatorAppearance(
    position,
    Uri.EMPTY,
    DisclosureIndicatorAppearance.IconColor.Tint(0xFF0000FF.toInt()),
    YappDp(30f),
    YappDp(10f),
)

/**
 * Image before text at ratio 0.4 with DisclosureIndicatorAppearance.NONE. The padding values only
 * take effect when the position is TEXT_CONTENTS.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        spacingBetweenImageAndText = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        disclosureIndicatorPaddingTop = 0.dp,
        disclosureIndicatorPaddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Same setup as the preview above, with the image after the text.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorNone() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        spacingBetweenImageAndText = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        disclosureIndicatorPaddingTop = 0.dp,
        disclosureIndicatorPaddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Image first, with the CONTENTS indicator at the row's end drawn without the padding values.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        spacingBetweenImageAndText = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
        ),
        disclosureIndicatorPaddingTop = 0.dp,
        disclosureIndicatorPaddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Image last, so the CONTENTS indicator directly follows the image slot.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        spacingBetweenImageAndText = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
        ),
        disclosureIndicatorPaddingTop = 0.dp,
        disclosureIndicatorPaddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Image first, with the TEXT_CONTENTS indicator, which here receives the 20 dp bottom padding.
 */
@Preview
@Composable
private fun Preview_ImageStart_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        spacingBetweenImageAndText = 0.4f,
        imagePosition = HorizontalItemImagePosition.START,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
        ),
        disclosureIndicatorPaddingTop = 0.dp,
        disclosureIndicatorPaddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Image last, with the padded TEXT_CONTENTS indicator after the image slot.
 */
@Preview
@Composable
private fun Preview_ImageEnd_DisclosureIndicatorTextContents() {
    HorizontalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        spacingBetweenImageAndText = 0.4f,
        imagePosition = HorizontalItemImagePosition.END,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
        ),
        disclosureIndicatorPaddingTop = 0.dp,
        disclosureIndicatorPaddingBottom = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}
