package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.Dp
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
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * VerticalItemB lays out one image and up to two texts as a single item, then draws its
 * accessories on top. The blueprint holds all appearance values. atomInterface receives the click
 * event.
 */
@Composable
fun VerticalItemB(
    modifier: Modifier,
    blueprint: VerticalItemBViewBlueprint,
    atomInterface: AtomInterface
) {
    // The outer container owns the item's background, border, margin, padding, corner radius and
    // elevation. The inner containers only add textMargin or imageViewMargin on top of these. The
    // background is always aligned to the top, whatever the image position is.
    AtomContainer(
        modifier = modifier,
        backgroundAppearance = blueprint.background,
        backgroundVerticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action makes the item not clickable
        onClick = blueprint.action.takeUnless { it == Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.Click(action, blueprint.eventAnalytics)) }
        }
    ) {
        // The image position decides both the order of the children and which side the text takes.
        // RIGHT puts the text first and the image after it. TOP puts the image first and the text
        // below it. A new position value must be added to this when, or it will not compile.
        when (blueprint.imagePosition) {
            // Both RIGHT branches give the text container the full width. The image container
            // after it uses only the width it needs.
            VerticalItemImagePosition.RIGHT -> {
                // With no second text, a single text view is centred vertically next to the image.
                // With a second text, both texts share one column that fills the available size.
                if (blueprint.text2 == null) {
                    // textMargin spaces the text away from the image and the item edges. The image
                    // uses imageViewMargin on its own side.
                    AtomContainer(
                        modifier = Modifier.fillMaxWidth(),
                        margin = blueprint.textMargin
                    ) {
                        // Vertical centring only matters when the row is taller than one text, for
                        // example when the image is the tallest child.
                        AtomTextView(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = blueprint.text1,
                            textAppearance = blueprint.text1Appearance
                        )
                    }
                } else {
                    // This container and the single-text one above both use fillMaxWidth with
                    // textMargin. Switching between one and two texts changes only the content,
                    // and the text width stays the same.
                    AtomContainer(
                        modifier = Modifier
                            .fillMaxWidth(),
                        margin = blueprint.textMargin
                    ) {
                        // The column fills its container, so the second text sits directly under
                        // the first.
                        AtomTextViewColumn(
                            text1 = blueprint.text1,
                            text1Appearance = blueprint.text1Appearance,
                            text2 = blueprint.text2,
                            text2Appearance = blueprint.text2Appearance,
                            fillMaxSize = true
                        )
                    }
                }

                // The image container is centred vertically against the text, so a text taller
                // than the image does not pull the image to the top.
                AtomContainer(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    margin = blueprint.imageViewMargin
                ) {
                    // The image fills the width of its container. Its height follows from the
                    // aspect ratio in imageAppearance.
                    AtomImageView(
                        modifier = Modifier.fillMaxWidth(),
                        imageAppearance = blueprint.imageAppearance,
                        imageUri = blueprint.imageUri
                    )
                }
            }
            // In this layout the text column is given fillMaxWidth on top of fillMaxSize. The text
            // stretches across the full width under the image, where RIGHT leaves it sharing the
            // row with the image.
            VerticalItemImagePosition.TOP -> {
                // The container takes the full width, so imageViewMargin is measured from the
                // item's padding edges.
                AtomContainer(
                    modifier = Modifier
                        .fillMaxWidth(),
                    margin = blueprint.imageViewMargin
                ) {
                    // The same image view as in RIGHT, but here its container spans the item's
                    // full width, so the image takes the whole width above the text.
                    AtomImageView(
                        modifier = Modifier.fillMaxWidth(),
                        imageAppearance = blueprint.imageAppearance,
                        imageUri = blueprint.imageUri
                    )
                }
                // textMargin's top value sets the gap between the image and the text below it. In
                // the sample it is 10.dp.
                AtomContainer(
                    modifier = Modifier
                        .fillMaxWidth(),
                    margin = blueprint.textMargin
                ) {
                    // text2 can be null here, because TOP does not branch on it the way RIGHT
                    // does. AtomTextViewColumn receives the null as it is.
                    AtomTextViewColumn(
                        modifier = Modifier.fillMaxWidth(),
                        text1 = blueprint.text1,
                        text1Appearance = blueprint.text1Appearance,
                        text2 = blueprint.text2,
                        text2Appearance = blueprint.text2Appearance,
                        fillMaxSize = true
                    )
                }
            }
        }

        // 画像の上に配置するアクセサリー
        blueprint.accessoryViewContainers
            .filterIsInstance<AccessoryViewContainer.OnImageView>()
            .forEach { container ->
                AccessoryView(
                    modifier = container.accessoryAppearance.toModifier(),
                    text = container.text
                )
            }

        // Every accessory that is not placed on the image is drawn after the image accessories and
        // gets its own border. The two passes split the same list, so each container is drawn
        // exactly once. An empty list draws nothing.
        blueprint.accessoryViewContainers
            .filterNot { it is AccessoryViewContainer.OnImageView }
            .forEach { container ->
                AccessoryView(
                    modifier = container.accessoryAppearance.toModifier(),
                    text = container.text,
                    border = container.accessoryAppearance.border
                )
            }
    }
}

/**
 * This is a sample item with the image on top, two long texts, a disclosure indicator and three
 * accessory lists. The positional RectDp.EMPTY and the unnamed lists depend on the order of the
 * blueprint constructor's parameters. Reordering that constructor silently changes what they bind
 * to.
 */
@Composable
private fun Preview() {
    // The action here is not Action.EMPTY, so the sample item is clickable. Its click goes to the
    // no-op interface below.
    VerticalItemB(
        Modifier,
        VerticalItemBViewBlueprint(
            imageUri = Uri.parse("http://images.example/image.jpg"),
            imageAppearance = Image(
                alpha = 0.3f,
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                contentsAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                tintColor = Color.GRAY
            ),
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    fontSize = 16.sp,
                    backgroundColor = Color.TRANSPARENT
                ),
                lineNum = 4,
                textAlign = Text.Align.START
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    fontSize = 14.sp,
                    backgroundColor = Color.TRANSPARENT
                ),
                lineNum = 2,
                textAlign = Text.Align.START
            ),
            RectDp.EMPTY,
            padding = RectDp(
                start = 6.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 6.dp,
            ),
            imageViewMargin = RectDp(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
            imagePosition = VerticalItemImagePosition.TOP,
            margin = RectDp(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
            textMargin = RectDp(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
            elevation = 20.dp,
            background = Background(
                color = Color.RED,
                uri = Uri.parse("http://images.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            cornerRadius = 10.dp,
            disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
                iconUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
                viewSize = 30.dp,
                margin = 10.dp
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
                            start = 10.dp,
                            top = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp,
                        ),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, uri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                fontSize = 10.sp,
                                backgroundColor = Color.TRANSPARENT
                            ),
                            lineNum = 0,
                            textAlign = Text.Align.CENTER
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
                            start = 10.dp,
                            top = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp,
                        ),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, uri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                fontSize = 10.sp,
                                backgroundColor = Color.TRANSPARENT
                            ),
                            lineNum = 0,
                            textAlign = Text.Align.CENTER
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
                            start = 10.dp,
                            top = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp,
                        ),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, uri = Uri.EMPTY),
                        border = Border(color = Color.BLACK, width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                fontSize = 10.sp,
                                backgroundColor = Color.TRANSPARENT
                            ),
                            lineNum = 0,
                            textAlign = Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            action = Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            eventAnalytics = EventAnalytics("", "")
        ),
        object : AtomInterface {
            // Events are discarded, so clicking the sample item has no effect.
            override fun event(event: AtomInterface.Event) {}

            // Space measurement results are ignored in the sample.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}
