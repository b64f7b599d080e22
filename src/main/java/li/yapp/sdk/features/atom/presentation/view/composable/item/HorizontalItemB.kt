/*
 * Renders one horizontal list item from a HorizontalItemBViewBlueprint. The blueprint's box
 * styling goes to AtomContainer. Its image, two text lines, three accessory lists and disclosure
 * indicator go to HorizontalItemContentLayout, which places them side by side. Data only flows
 * down from the blueprint into the composables. The one path back out is a tap, which becomes a
 * LinkAction event sent through AtomInterface. A private preview builds a complete blueprint by
 * hand and pairs it with an AtomInterface that does nothing, so the item can be rendered in the
 * IDE.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import androidx.compose.foundation.layout.wrapContentHeight
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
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
 * Takes no state of its own: each recomposition reads the blueprint again. For onClick, takeIf
 * turns Action.EMPTY into null, so AtomContainer receives no click handler. Any other action is
 * wrapped in a lambda that captures that action and blueprint.actionEventTracking. Calling it
 * sends a single LinkAction event to atomInterface. The composable does not open the link itself;
 * what the event triggers depends on the AtomInterface implementation passed in.
 */
@Composable
fun HorizontalItemB(modifier: Modifier, blueprint: HorizontalItemBViewBlueprint, atomInterface: AtomInterface) {
    // The container owns background, border, margin, padding, corner radius and elevation; the
    // image, the texts, the accessories and the disclosure indicator are laid out by
    // HorizontalItemContentLayout, the image taking the fraction of the row its appearance gives.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An EMPTY action means the item is not clickable
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action -> { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) } },
    ) {
        // Fills the container's width but wraps its own height, so the tallest of the image column
        // and the text column sets the row height. The disclosure indicator's top padding is taken
        // from the first text's top margin, and its bottom padding from the second text's bottom
        // margin. This lines the indicator up with the outer edges of the text column rather than
        // with the container. If either text margin changes, the indicator moves with it.
        // imageViewPosition is passed through unchanged and decides which side the image sits on.
        HorizontalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            spacingBetweenImageAndText = blueprint.imageAppearance.width,
            imagePosition = blueprint.imageViewPosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            disclosureIndicatorPaddingTop = blueprint.textView1Margin.top.composeDp,
            disclosureIndicatorPaddingBottom = blueprint.textView2Margin.bottom.composeDp,
            imageContent = { AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin) },
            textContent = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Column stacks its children in call order, so text1 always sits above text2.
                    // Each line gets its own margin as padding inside the full column width. Each
                    // AtomText receives its own appearance together with its string.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
                    // The second line's bottom margin is the same value that sets the disclosure
                    // indicator's bottom padding. Changing it shifts both this text and the
                    // indicator.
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
 * Shows the item only in the IDE and is private to this file, so nothing else can call it. The
 * blueprint arguments are positional, so their order must match the HorizontalItemBViewBlueprint
 * constructor. Colours are written as Long literals and then converted with toInt(). A hex literal
 * whose top byte is ff is larger than Int.MAX_VALUE, so it cannot be written directly as an Int.
 * toInt() keeps the low 32 bits, which gives a negative Int with the same bit pattern.
 */
@Preview
@Composable
private fun Preview() {
    // Passes the plain Modifier, so the preview's size comes only from the blueprint's margin,
    // padding and content. The action given below is not Action.EMPTY, so the preview gets a click
    // handler. A tap still has no effect, because the interface below ignores every event.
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
            // Discards every event, including the LinkAction a tap on the preview would send. This
            // lets the preview render without the real handling behind AtomInterface.
            override fun event(event: AtomInterface.Event) {}
            // Ignores the reported content height, margin and padding. Nothing in the preview
            // depends on these measurements, so an empty body is enough to satisfy the interface.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}
