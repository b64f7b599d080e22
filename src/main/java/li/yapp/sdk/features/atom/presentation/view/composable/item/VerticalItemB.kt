/*
 * Draws one clickable item made of an image and two stacked texts from a single
 * VerticalItemBViewBlueprint, and provides a sample composable that fills such a blueprint.
 * VerticalItemB hands the item-wide styling to AtomContainer and the inner arrangement to
 * VerticalItemContentLayout. That layout receives the image and text bodies as composable lambdas,
 * together with the three accessory lists and the disclosure indicator. Clicks leave the item only
 * through AtomInterface.event, as a LinkAction carrying the blueprint's action and its tracking
 * data. No state is kept here: every appearance value is read from the blueprint at each
 * composition, so a changed blueprint shows the next time the item recomposes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * VerticalItemB lays out one image and two texts as a single item, with its accessories around
 * and on them. The blueprint holds all appearance values. atomInterface receives the click
 * event.
 */
@Composable
fun VerticalItemB(
    modifier: Modifier,
    blueprint: VerticalItemBViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container owns the item's background, border, margin, padding, corner radius and
    // elevation; the image, the two texts, the accessories and the disclosure indicator are laid
    // out by VerticalItemContentLayout in the order the image position gives.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the item without a click handler.
        onClick = blueprint.action.takeUnless { it == Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) }
        },
    ) {
        // The two spacing values come from the outer edges of the text margins, each converted
        // with composeDp. spacingStart is the top of textView1Margin, and spacingEnd is the bottom
        // of textView2Margin. With the sample blueprint below, text 1 has a top of 10.dp, so
        // spacingStart is 10 dp, and text 2 has a bottom of 0.dp, so spacingEnd is 0 dp. The whole
        // margins are also applied as padding to each text further down, so changing either margin
        // affects both places. imageContent and textContent are passed as unrendered lambdas, and
        // their placement is chosen by the layout from imagePosition.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            imagePosition = blueprint.imageViewPosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            spacingStart = blueprint.textView1Margin.top.composeDp,
            spacingEnd = blueprint.textView2Margin.bottom.composeDp,
            imageContent = { AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin) },
            textContent = {
                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    // Both texts share one Column, so text 1 always sits above text 2 whatever
                    // imagePosition puts around them. Each AtomText fills the column's width, and
                    // the padding extension applies the full RectDp margin. For the sample's
                    // textView1Margin, with a top of 10.dp, that is 10 dp above the first text
                    // inside the column. Its appearance, a lineCount of 4 and start alignment in
                    // the sample, is passed through unchanged as text1Appearance.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
                    // The second text is padded by its own margin. In the sample, its top of 10.dp
                    // puts 10 dp between the two texts, and its bottom of 0.dp is the same value
                    // passed above as spacingEnd.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
                }
            },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = blueprint.imageAccessories,
            textAccessories = blueprint.textAccessories,
        )
    }
}

/**
 * Builds one fully populated blueprint with fixed sample values and renders it through
 * VerticalItemB, using an AtomInterface that discards everything. It is private and takes no
 * parameters, so it can be called only from within this file. The sample sets imageViewPosition to
 * TOP, a 16:9 image at width 0.3f, a red background with a 4.dp blue border and a 10.dp corner
 * radius, and a 20.dp elevation. It also puts one accessory in each of the three lists, at outer
 * bottom-right, inner top-right and outer left-top.
 */
@Composable
private fun Preview() {
    // The arguments after text2Appearance mix named and positional forms. RectDp.EMPTY and the
    // three accessory lists are bound by their place in the VerticalItemBViewBlueprint
    // constructor, so reordering that constructor's parameters silently changes which values they
    // fill, as long as the types still match. Because the action here is not Action.EMPTY,
    // VerticalItemB builds an onClick handler for this sample.
    VerticalItemB(
        Modifier,
        VerticalItemBViewBlueprint(
            imageUri = Uri.parse("http://images.example/image.jpg"),
            imageAppearance = Image(
                width = 0.3f,
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                noImageBackgroundColor = Color.GRAY
            ),
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    typeface = Color.TRANSPARENT
                ),
                lineCount = 4,
                align = Text.Align.START
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 14.sp,
                    typeface = Color.TRANSPARENT
                ),
                lineCount = 2,
                align = Text.Align.START
            ),
            RectDp.EMPTY,
            padding = RectDp(
                left = 6.dp,
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp,
            ),
            imageViewMargin = RectDp(
                left = 0.dp,
                top = 0.dp,
                right = 0.dp,
                bottom = 0.dp,
            ),
            imageViewPosition = VerticalItemImagePosition.TOP,
            textView1Margin = RectDp(
                left = 0.dp,
                top = 10.dp,
                right = 0.dp,
                bottom = 0.dp,
            ),
            textView2Margin = RectDp(
                left = 0.dp,
                top = 10.dp,
                right = 0.dp,
                bottom = 0.dp,
            ),
            elevation = 20.dp,
            background = Background(
                color = Color.RED,
                imageUri = Uri.parse("http://images.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            cornerRadius = 10.dp,
            disclosureIndicator = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
                iconSize = 30.dp,
                contentMargin = 10.dp
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomRight,
                        size = SizeDp(
                            width = 80.dp,
                            height = 40.dp
                        ),
                        margin = RectDp(
                            left = 10.dp,
                            top = 10.dp,
                            right = 10.dp,
                            bottom = 10.dp,
                        ),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                typeface = Color.TRANSPARENT
                            ),
                            lineCount = 0,
                            align = Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Inner.TopRight,
                        size = SizeDp(
                            width = 100.dp,
                            height = 60.dp
                        ),
                        margin = RectDp(
                            left = 10.dp,
                            top = 10.dp,
                            right = 10.dp,
                            bottom = 10.dp,
                        ),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                typeface = Color.TRANSPARENT
                            ),
                            lineCount = 0,
                            align = Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.LeftTop,
                        size = SizeDp(
                            width = 80.dp,
                            height = 40.dp
                        ),
                        margin = RectDp(
                            left = 10.dp,
                            top = 10.dp,
                            right = 10.dp,
                            bottom = 10.dp,
                        ),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                typeface = Color.TRANSPARENT
                            ),
                            lineCount = 0,
                            align = Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            action = Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            actionEventTracking = EventAnalytics("", "")
        ),
        object : AtomInterface {
            // Ignores every event, so the LinkAction sent when the sample item is clicked is
            // dropped, and nothing happens on a tap.
            override fun event(event: AtomInterface.Event) {}

            // Also a no-op: any space measurement reported through this instance, with a content
            // height, margin and padding, is discarded. VerticalItemB itself never calls it.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}
