/*
 * Lays out one vertical item as an image block and a text block stacked in the order the image
 * position gives, wrapping each block in accessory containers only when accessories exist.
 * VerticalItemContentLayout nests composable lambdas: the image goes inside inner accessories and
 * the text inside outer text accessories; both are handed to Contents, whose column sits inside
 * the outer contents accessories. The disclosure indicator position chooses the wrapping point:
 * CONTENTS puts the indicator beside the whole wrapped block, TEXT_CONTENTS puts it beside the
 * text inside Contents, and any other position value adds no indicator. Private previews render
 * both image positions with sample content for each indicator case.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator
import li.yapp.sdk.core.domain.util.Dp as AppearanceDp

@Composable
public fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    spacingStart: Dp,
    spacingEnd: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
) {
    // This lambda becomes Contents' imageContent, so the inner accessory container moves with the
    // image whichever order Contents picks.
    val innerFillContent = @Composable {
        InnerAccessoryContainerContent(
            innerAccessories = imageAccessories,
            content = imageContent
        )
    }
    val outerFillContent = @Composable {
        OuterAccessoryFillContent(
            fillAccessories = textAccessories,
            content = textContent
        )
    }
    // The caller's modifier reaches only the Column inside Contents, not this outer accessory
    // container, so contents accessories surround the already-sized column.
    val verticalItemContent = @Composable {
        OuterAccessoryFillContent(
            fillAccessories = contentsAccessories
        ) {
            Contents(
                modifier = modifier,
                imagePosition = imagePosition,
                appearance = disclosureIndicatorAppearance,
                spacingStart = spacingStart,
                spacingEnd = spacingEnd,
                imageContent = innerFillContent,
                textContent = outerFillContent
            )
        }
    }

    // Only CONTENTS wraps here, and only TEXT_CONTENTS wraps inside Contents, so one position
    // value never yields two indicators. No spacing is passed here, so the indicator gets the
    // default 0dp padding and centres against the full block.
    if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
        withDisclosureIndicator(verticalItemContent, disclosureIndicatorAppearance)
    } else {
        verticalItemContent()
    }
}

/**
 * Wraps the image in an inner accessory container; without inner accessories the content is shown
 * alone.
 */
@Composable
private fun InnerAccessoryContainerContent(
    innerAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable () -> Unit,
) {
    if (innerAccessories.isNotEmpty()) {
        InnerAccessoryContainer(accessories = innerAccessories) { content() }
    } else {
        content()
    }
}

/**
 * Places the content in an outer accessory container filling the width; without outer accessories
 * the content is shown alone.
 */
@Composable
private fun OuterAccessoryFillContent(
    fillAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable () -> Unit,
) {
    if (fillAccessories.isNotEmpty()) {
        // The container spans the available width and takes its height from what it holds, so the
        // accessories never stretch the item vertically.
        OuterAccessoryContainer(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            accessories = fillAccessories,
        ) { content() }
    } else {
        content()
    }
}

/**
 * ディスクロージャーインジケータ
 */
@Composable
private fun withDisclosureIndicator(
    content: @Composable () -> Unit,
    appearance: DisclosureIndicatorAppearance,
    spacingStart: Dp = 0.dp,
    spacingEnd: Dp = 0.dp
) {
    // The content Box has weight 1f, so it takes whatever width is left once the indicator is
    // measured, and the indicator keeps its own size at the row's end. CenterVertically centres
    // the padded indicator against the content's height.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.weight(1f)) {
            content()
        }
        // Uneven padding shifts the icon off the row centre. For example, top 20dp and bottom 0dp
        // centre the padded box, which leaves the icon 10dp below the centre. That matches text
        // that has 20dp of top padding, so the icon lines up with the text body rather than its
        // padded area.
        DisclosureIndicator(
            modifier = Modifier
                .padding(
                    top = spacingStart,
                    bottom = spacingEnd
                ),
            appearance = appearance
        )
    }
}

@Composable
private fun Contents(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    appearance: DisclosureIndicatorAppearance,
    spacingStart: Dp,
    spacingEnd: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // The column height is capped at 2000dp, so a tall image and text together never measure
    // taller than that.
    Column(modifier = modifier.heightIn(max = 2000.dp)) {
        // Both branches handle the text identically; only its order relative to the image differs.
        when (imagePosition) {
            VerticalItemImagePosition.TOP -> {
                imageContent()
                // Spacing is passed so the indicator's top and bottom padding mirror the spacing
                // around the text.
                if (appearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    withDisclosureIndicator(textContent, appearance, spacingStart, spacingEnd)
                } else {
                    textContent()
                }
            }

            VerticalItemImagePosition.BOTTOM -> {
                if (appearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    withDisclosureIndicator(textContent, appearance, spacingStart, spacingEnd)
                } else {
                    textContent()
                }
                imageContent()
            }

            // Other positions lay out nothing.
            else -> {}
        }
    }
}

/**
 * Preview placeholder whose height follows its width at 4:3, for example 360dp wide gives 270dp
 * tall.
 */
@Composable
private fun SampleImage() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .background(Color.Yellow),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "\u753b\u50cf", color = Color.Red)
    }
}

/**
 * The padding arguments mirror spacingStart and spacingEnd in each preview, so indicator alignment
 * can be checked against real text padding.
 */
@Composable
private fun SampleText(paddingTop: Dp, paddingBottom: Dp) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTop, bottom = paddingBottom)
            .background(Color.White)
    ) {
        Text(text = "\u30c6\u30ad\u30b9\u30c81")
        Text(text = "\u30c6\u30ad\u30b9\u30c82")
        Text(text = "\u30c6\u30ad\u30b9\u30c83")
    }
}

/**
 * Only the position varies between previews; every other constructor argument is fixed.
 */
private fun sampleDisclosureIndicatorAppearance(
    position: DisclosureIndicatorAppearance.Position
): DisclosureIndicatorAppearance = DisclosureIndicatorAppearance(
    position,
    Uri.EMPTY,
    DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
    AppearanceDp(30f),
    AppearanceDp(10f)
)

/**
 * Uses the NONE appearance and empty accessory lists, so each accessory helper falls back to its
 * bare content.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorNone() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        spacingStart = 20.dp,
        spacingEnd = 0.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(20.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * Text comes first with 20dp bottom padding, and the image follows.
 */
@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorNone() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        spacingStart = 0.dp,
        spacingEnd = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * The indicator sits beside the whole image-and-text column with no padding, centred on the
 * combined height.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS
        ),
        spacingStart = 20.dp,
        spacingEnd = 0.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(20.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * As the previous preview but with the text above the image, so the indicator still centres on the
 * combined column.
 */
@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS
        ),
        spacingStart = 0.dp,
        spacingEnd = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * The image spans the full width, and only the text row below it carries the indicator, padded
 * 20dp on top to match the text.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorTextContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
        ),
        spacingStart = 20.dp,
        spacingEnd = 0.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(20.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

/**
 * The text row above the image carries the indicator, padded 20dp at the bottom to mirror the
 * text's bottom padding.
 */
@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorTextContents() {
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = sampleDisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
        ),
        spacingStart = 0.dp,
        spacingEnd = 20.dp,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 20.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}
