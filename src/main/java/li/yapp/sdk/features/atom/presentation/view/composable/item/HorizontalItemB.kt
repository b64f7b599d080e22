package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Lays out an image, a title over a description, and three accessory slots in one horizontal row
 * inside an AtomContainer. The blueprint supplies every style value, so this function only decides
 * arrangement and click handling.
 */
@Composable
fun HorizontalItemB(modifier: Modifier, blueprint: HorizontalItemBViewBlueprint, atomInterface: AtomInterface) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the container without a click handler.
        actionHandler = if (blueprint.action == Action.EMPTY) {
            null
        } else {
            {
                // The tracking event is read when the click happens. Its name and data are sent in
                // one event together with the action, so the receiver gets both analytics and
                // navigation from a single call.
                val analytics = blueprint.trackingEvent
                atomInterface.event(
                    AtomInterface.Event(
                        name = analytics.name,
                        data = analytics.data,
                        action = blueprint.action
                    )
                )
            }
        },
    ) {
        // The row fills the container's height so that CenterVertically centers the image and text
        // within the full item. The container itself aligns its content to the top.
        Row(
            modifier = Modifier.fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is drawn first at the start of the row and keeps its own size. Only the
            // text column flexes.
            AtomImageItem(appearance = blueprint.image)

            // The weight gives the text column whatever width is left after the image and the
            // three accessory slots are measured. Without it, a long title could take the whole
            // row and squeeze the accessories to zero width.
            Row(modifier = Modifier.weight(1f)) {
                // Filling the width lets text alignment work against the weighted width rather
                // than the text's own width. The explicit vertical centering keeps short text
                // level with the image.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically)
                ) {
                    // Title and description each fill the column's width, so their Text.Align
                    // setting applies across the full width available.
                    AtomAnnotatedText(text = blueprint.title, modifier = Modifier.fillMaxWidth())
                    AtomAnnotatedText(text = blueprint.description, modifier = Modifier.fillMaxWidth())
                }
            }
            // The three accessory slots come after the text column in this row, so they sit at its
            // end in this order. Each slot gets its own alignment for placing its accessories
            // within that slot.
            AtomAccessoryContainer(accessories = blueprint.accessoriesBottomLeft, alignment = Alignment.BottomStart)
            AtomAccessoryContainer(accessories = blueprint.accessoriesBottomCenter, alignment = Alignment.BottomCenter)
            AtomAccessoryContainer(accessories = blueprint.accessoriesRightTop, alignment = Alignment.TopEnd)
        }
    }
}

/**
 * Preview with fixed sample values. It needs a device or emulator for nothing; no network result
 * affects layout beyond the image and background loads.
 */
@Preview
@Composable
private fun Preview() {
    // The blueprint is built with positional arguments, so their order must match the
    // HorizontalItemBViewBlueprint constructor exactly. A reordered constructor would still
    // compile wherever adjacent types match.
    HorizontalItemB(
        modifier = Modifier,
        blueprint = HorizontalItemBViewBlueprint(
            Uri.parse("http://preview.example/image.jpg"),
            Image(
                0.3f,
                Ratio(4f, 3f),
                Image.TrimType.Circumscribed,
                0.dp,
                VerticalAlignment.Center,
                Image.ErrorContent.NoImage,
                0xff888888L.toInt()
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                Font(
                    0xffffff00L.toInt(),
                    16.sp,
                    0
                ),
                1,
                Text.Align.START
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                Font(
                    0xffffff00L.toInt(),
                    14.sp,
                    0
                ),
                2,
                Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            HorizontalItemImagePosition.START,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(
                0xffff0000L.toInt(),
                Uri.parse("http://preview.example/background.jpg")
            ),
            Border(
                0xff0000ffL.toInt(),
                RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            DisclosureIndicatorAppearance(
                DisclosureIndicatorAppearance.Position.CONTENTS,
                Uri.EMPTY,
                DisclosureIndicatorAppearance.IconColor.Tint(0xff0000ffL.toInt()),
                30.dp,
                10.dp,
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        AccessoryAppearance.Position.Outer.BottomLeft,
                        SizeDp(
                            80.dp,
                            40.dp
                        ),
                        RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        RectDp.EMPTY,
                        Background(
                            0xffccccccL.toInt(),
                            Uri.EMPTY
                        ),
                        Border(
                            0xff000000L.toInt(),
                            RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        4.dp,
                        0.dp,
                        Text(
                            Font(
                                0xff000000L.toInt(),
                                10.sp,
                                0
                            ),
                            0,
                            Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                ),
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        AccessoryAppearance.Position.Inner.BottomCenter,
                        SizeDp(
                            80.dp,
                            40.dp
                        ),
                        RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        RectDp.EMPTY,
                        Background(
                            0xffccccccL.toInt(),
                            Uri.EMPTY
                        ),
                        Border(
                            0xff000000L.toInt(),
                            RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        4.dp,
                        0.dp,
                        Text(
                            Font(
                                0xff000000L.toInt(),
                                10.sp,
                                0
                            ),
                            0,
                            Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                ),
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        AccessoryAppearance.Position.Outer.RightTop,
                        SizeDp(
                            80.dp,
                            40.dp
                        ),
                        RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        RectDp.EMPTY,
                        Background(
                            0xffccccccL.toInt(),
                            Uri.EMPTY
                        ),
                        Border(
                            0xff000000L.toInt(),
                            RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                        ),
                        4.dp,
                        0.dp,
                        Text(
                            Font(
                                0xff000000L.toInt(),
                                10.sp,
                                0
                            ),
                            0,
                            Text.Align.CENTER
                        ),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                ),
            ),
            Action(
                Uri.parse("https://www.google.com"),
                "text/html",
                "alternate"
            ),
            EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // No-op interface so the preview renders without a view model. Clicks and space
            // measurements are dropped.
            override fun event(event: AtomInterface.Event) {}
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}
