package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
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
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders a card item from its blueprint. A tap is reported to the view model as
 * AtomInterface.Event.Action, carrying both the action and the blueprint so the receiver knows
 * which item was tapped.
 */
@Composable
fun CardItemA(
    modifier: Modifier,
    blueprint: CardItemAViewBlueprint,
    atomInterface: AtomInterface,
){
    // Card chrome (background, border, margin, corner radius, elevation) is drawn by the
    // container, so CardItemAContent draws only the inner content. contentsMargin is RectDp.EMPTY,
    // so the container adds no inset of its own around that content.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        contentsMargin = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        actionHandler = blueprint.action
            .takeUnless { it == Action.EMPTY }
            ?.let { action -> { atomInterface.event(AtomInterface.Event.Action(action, blueprint)) } },
        content = { CardItemAContent(blueprint = blueprint) }
    )
}

/**
 * Design-time preview only. The blueprint takes several arguments by position: the image URI
 * first, then the two accessory lists after titleOverlaidImageBackgroundColor. Reordering
 * CardItemAViewBlueprint's constructor parameters would silently swap those values here, because
 * the lists share a type.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The sample covers the non-obvious layout paths: a 4:6 image at 0.3 scale, a four-line title,
    // a fully transparent overlay (alpha 0), and accessories at all four outer corners. The first
    // list uses 100x60 accessories with a 10dp margin, the second 80x40 ones with no margin.
    CardItemA(
        modifier = Modifier,
        blueprint = CardItemAViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(
                aspectRatio = Ratio(4f, 6f),
                trimType = Image.TrimType.Circumscribed,
                scalePercent = 0.3f,
                cornerRadius = 0.dp,
                alignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                errorContentBackgroundColor = Color.GRAY
            ),
            title = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            titleText = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    0
                ),
                maxLines = 4,
                textAlign = Text.Align.START
            ),
            titleMargin = RectDp.EMPTY,
            margin = RectDp(
                start = 6.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 6.dp
            ),
            cardContentsAlignment = VerticalAlignment.Top,
            captionMargin = RectDp(
                start = 10.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                imageUri = Uri.parse("http://sample.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                thickness = RectDp(
                    start = 4.dp,
                    top = 4.dp,
                    end = 4.dp,
                    bottom = 4.dp
                )
            ),
            elevation = 10.dp,
            titleOverlaidImageBackgroundColor = OverlayColor(
                color = Color.RED,
                alpha = 0
            ),
            listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.TopLeft,
                        size = SizeDp(100.dp, 60.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            thickness = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
                        ),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
                            ),
                            maxLines = 0,
                            textAlign = Text.Align.CENTER
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    name = "アクセサリ"
                ),
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomRight,
                        size = SizeDp(100.dp, 60.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            thickness = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
                        ),
                        cornerRadius = 10.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
                            ),
                            maxLines = 0,
                            textAlign = Text.Align.CENTER
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    name = "アクセサリ"
                )
            ),
            listOf(
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.TopRight,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp.EMPTY,
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            thickness = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
                            ),
                            maxLines = 0,
                            textAlign = Text.Align.CENTER
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    name = "アクセサリ"
                ),
                Accessory(
                    appearance = AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomLeft,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp.EMPTY,
                        padding = RectDp.EMPTY,
                        background = Background(color = Color.LTGRAY, imageUri = Uri.EMPTY),
                        border = Border(
                            color = Color.BLACK,
                            thickness = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(
                                color = Color.BLACK,
                                size = 10.sp,
                                0
                            ),
                            maxLines = 0,
                            textAlign = Text.Align.CENTER
                        ),
                        verticalAlignment = VerticalAlignment.Center
                    ),
                    name = "アクセサリ"
                )
            ),
            action = Action(
                destination = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                directory = "alternate"
            ),
            analyticsExtraParameters = EventAnalytics(
                service = "",
                action = ""
            )
        ),
        atomInterface = object : AtomInterface {
            // Empty stub: the preview has no view model, so measurement reports are dropped.
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp
            ) {
            }

            // Events are dropped too, so tapping the preview's action does nothing even though its
            // action is not EMPTY.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}
