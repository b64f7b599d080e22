package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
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
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws one vertical item from its blueprint, forwarding taps to atomInterface as action events.
 * Title, description, column text, accessories and the disclosure indicator held in the blueprint
 * are not drawn by this function.
 */
@Composable
fun VerticalItemC(
    modifier: Modifier,
    blueprint: VerticalItemCViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container always aligns to the top; the blueprint's own vertical alignment values are
    // not used at this level, and margin, padding, corner radius and elevation are taken from the
    // blueprint unchanged.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { action ->
                {
                    // The event carries the blueprint itself as its source alongside the
                    // destination action, so the receiver can tell which item was tapped.
                    atomInterface.event(
                        AtomInterface.Event.Action(
                            from = blueprint,
                            dst = action
                        )
                    )
                }
            }
    ) { constraintScope ->

        blueprint.detailImage?.let {
            // The image content is drawn only when detailImage is non-null and differs from
            // Image.EMPTY; in both other cases the container's content block draws nothing, so the
            // item shows only its background, border and padding.
            if(it != Image.EMPTY){

                // ImageContent is called on the constraint scope handed in by AtomContainer, so it
                // must stay inside this content lambda; ImageId is the id it is placed under
                // within that scope.
                constraintScope.ImageContent(
                    blueprint = blueprint,
                    id = ImageId,
                )
            }
        }

    }
}

/**
 * Preview with a fixed sample blueprint; the URIs, colours and long repeated texts only exercise
 * layout and do not come from real data.
 */
@Preview
@Composable
private fun Preview() {

    // The detail image is set and not Image.EMPTY, so the preview exercises the image branch. Its
    // width 0.3f with a 16:9 ratio gives an image 0.3 of the available width and 9/16 of that
    // width tall, for example 108 by 60.75 dp inside a 360 dp wide space.
    val blueprint = VerticalItemCViewBlueprint(
        imageUrl = Uri.parse("http://image-host.example/image.jpg"),
        detailImage = Image(
            width = 0.3f,
            ratio = Ratio(width = 16f, height = 9f),
            trimType = Image.TrimType.Circumscribed,
            cornerRadius = 0.dp,
            verticalAlignment = VerticalAlignment.Center,
            errorContent = Image.ErrorContent.NoImage,
            backgroundColor = Color.GRAY
        ),
        title = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
        titleTextAppearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 16.sp,
                0,
            ),
            numLines = 4,
            textAlign = Text.Align.START
        ),
        description = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
        descriptionTextAppearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 14.sp,
                0,
            ),
            numLines = 2,
            textAlign = Text.Align.START
        ),
        columnName = "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
        columnTextAppearance = Text(
            font = Font(
                color = Color.YELLOW,
                size = 12.sp,
                0,
            ),
            numLines = 2,
            textAlign = Text.Align.START
        ),
        imageSpace = RectDp.EMPTY,
        textSpace = RectDp(
            top = 6.dp,
            left = 6.dp,
            right = 6.dp,
            bottom = 6.dp
        ),
        footerSpace = RectDp(
            top = 0.dp,
            left = 0.dp,
            right = 0.dp,
            bottom = 0.dp
        ),
        imagePosition = VerticalItemImagePosition.TOP,
        detailImageTextSpacing = RectDp(
            0.dp,
            10.dp,
            0.dp,
            0.dp
        ),
        titleTextSpacing = RectDp(
            0.dp,
            10.dp,
            0.dp,
            0.dp
        ),
        descriptionTextSpacing = RectDp(
            0.dp,
            10.dp,
            0.dp,
            0.dp
        ),
        contentsCornerRadius = 20.dp,
        background = Background(
            color = Color.RED,
            thumbnailUri = Uri.parse("http://image-host.example/background.jpg"),
        ),
        border = Border(
            color = Color.BLUE,
            padding = RectDp(
                top = 4.dp,
                left = 4.dp,
                right = 4.dp,
                bottom = 4.dp
            )
        ),
        elevation = 10.dp,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            iconResId = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
            iconSize = 30.dp,
            iconPadding = 10.dp
        ),
        accessories = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomRight,
                    size = SizeDp(80.dp, 40.dp),
                    margin = RectDp(top=10.dp, right=10.dp, bottom=10.dp, left=10.dp),
                    textPadding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        thumbnailUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        padding = RectDp(top=1.dp, right=1.dp, bottom=1.dp, left=1.dp)
                    ),
                    cornerRadius = 4.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 10.sp,
                            0
                        ),
                        numLines = 0,
                        textAlign = Text.Align.CENTER
                    ),
                    contentsVerticalAlignment = VerticalAlignment.Center
                ),
                content = "アクセサリ"
            )
        ),
        accessories2 = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Inner.TopRight,
                    size = SizeDp(100.dp, 60.dp),
                    margin = RectDp(top=10.dp, right=10.dp, bottom=10.dp, left=10.dp),
                    textPadding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        thumbnailUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        padding = RectDp(top=4.dp, right=4.dp, bottom=4.dp, left=4.dp)
                    ),
                    cornerRadius = 10.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 10.sp,
                            0
                        ),
                        numLines = 0,
                        textAlign = Text.Align.CENTER
                    ),
                    contentsVerticalAlignment =  VerticalAlignment.Center
                ),
                content = "アクセサリ"
            )
        ),
        accessories3 = listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.LeftTop,
                    size = SizeDp(80.dp, 40.dp),
                    margin = RectDp(top=10.dp, right=10.dp, bottom=10.dp, left=10.dp),
                    textPadding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        thumbnailUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        padding = RectDp(top=1.dp, right=1.dp, bottom=1.dp, left=1.dp)
                    ),
                    cornerRadius = 4.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 10.sp,
                            0
                        ),
                        numLines = 0,
                        textAlign = Text.Align.CENTER
                    ),
                    contentsVerticalAlignment = VerticalAlignment.Center
                ),
                content = "アクセサリ"
            )
        ),
        action = Action(
            uri = Uri.parse("https://www.google.com"),
            contentType = "text/html",
            slideTransition = "alternate",
        ),
        analytics = EventAnalytics("", "")
    )

    // The action here is not Action.EMPTY, so the previewed item is clickable, but taps reach the
    // no-op interface below and have no visible effect.
    VerticalItemC(
        modifier = Modifier,
        blueprint = blueprint,
        atomInterface = object: AtomInterface {
            // Events are dropped in the preview, so tapping does not navigate.
            override fun event(event: AtomInterface.Event) { }
            // Space measurement reports are ignored here; nothing in the preview reacts to the
            // measured height, margin or padding.
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp
            ) {
            }
        }
    )

}
