/*
 * Renders the vertical item variant with two stacked texts and no image, plus a design-time
 * preview. VerticalItemD wraps everything in AtomContainer, which takes its styling and an
 * optional click handler from the VerticalItemDViewBlueprint. It hands the text column, the
 * accessory lists and the disclosure indicator to VerticalItemContentLayout for placement. A tap,
 * when an action exists, leaves the composable only through AtomInterface.event as a LinkAction
 * carrying the blueprint's action and actionEventTracking. The preview builds a full blueprint by
 * hand and pairs it with a do-nothing AtomInterface so the item can be drawn without a host.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws one item from a prebuilt blueprint and keeps no state of its own, so its output depends
 * only on modifier, blueprint and atomInterface. The onClick argument is null when
 * blueprint.action equals Action.EMPTY; any other action yields a lambda that sends
 * LinkAction(action, actionEventTracking) to atomInterface on each tap. The caller's modifier
 * reaches the container only, while the inner layouts start from a fresh Modifier.
 */
@Composable
@Keep
fun VerticalItemD(
    modifier: Modifier,
    blueprint: VerticalItemDViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container always aligns content to the top; margin, padding, border, corner radius and
    // elevation all come from the blueprint unchanged. The item has no image: its texts are
    // stacked in one column that VerticalItemContentLayout places with the accessories and the
    // disclosure indicator.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action.takeIf { blueprint.action != Action.EMPTY }
            ?.let { action -> { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) } }
    ) {
        // The layout is told the image sits at TOP, but imageContent is an empty lambda and
        // imageAccessories an empty list, so only the texts, the other two accessory lists and the
        // disclosure indicator carry content. spacingStart is the first text's top margin and
        // spacingEnd the second text's bottom margin, each converted with composeDp; a
        // textView1Margin top of 6 dp gives spacingStart 6.dp.
        VerticalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            imagePosition = VerticalItemImagePosition.TOP,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            spacingStart = blueprint.textView1Margin.top.composeDp,
            spacingEnd = blueprint.textView2Margin.bottom.composeDp,
            imageContent = {},
            textContent = {
                Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    // Each text fills the column width and gets its margin as padding through the
                    // RectDp padding extension, so the space sits inside the text's own bounds.
                    // The Column sets no arrangement, so the gap between the two texts is the
                    // first text's bottom value plus the second's top value: bottom 4 dp and top
                    // 10 dp leave 14 dp.
                    AtomText(
                        modifier = Modifier.fillMaxWidth().padding(blueprint.textView1Margin),
                        appearance = blueprint.text1Appearance,
                        text = blueprint.text1,
                    )
                    // Last text of this variant; its bottom margin is applied here as padding and
                    // is also the spacingEnd value passed to the layout above, so a change to
                    // textView2Margin affects both.
                    AtomText(
                        modifier = Modifier.fillMaxWidth().padding(blueprint.textView2Margin),
                        appearance = blueprint.text2Appearance,
                        text = blueprint.text2,
                    )
                }
            },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = emptyList(),
            textAccessories = blueprint.textAccessories,
        )
    }
}

/**
 * Private, so it is reachable only from this file; showBackground draws a plain background behind
 * the item in the preview pane.
 */
@Composable
@Keep
@Preview(showBackground = true)
private fun Preview() {
    // The blueprint takes positional arguments, so each value lands on the constructor parameter
    // at that position in VerticalItemDViewBlueprint. Several parameters share a type (four RectDp
    // values, two Dp values, two accessory lists, two String and Text pairs), so reordering the
    // constructor would still compile and quietly swap these values. The Action here is not
    // Action.EMPTY, so the previewed item gets a click handler.
    val blueprint = VerticalItemDViewBlueprint(
        "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
        Text(
            font = Font(
                color = Color.YELLOW,
                size = 16.sp,
                0
            ),
            lineCount = 4,
            align = Text.Align.START,
        ),
        "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
        Text(
            font = Font(
                color = Color.YELLOW,
                size = 14.sp,
                0
            ),
            lineCount = 2,
            align = Text.Align.START,
        ),
        RectDp.EMPTY,
        RectDp(
            left = 6.dp,
            top = 6.dp,
            right = 6.dp,
            bottom = 6.dp
        ),
        RectDp(
            left = 0.dp,
            top = 0.dp,
            right = 0.dp,
            bottom = 0.dp
        ),
        RectDp(
            left = 0.dp,
            top = 10.dp,
            right = 0.dp,
            bottom = 0.dp
        ),
        20.dp,
        Background(
            color = Color.RED,
            Uri.parse("http://images.example/background.jpg")
        ),
        Border(
            color = Color.BLUE,
            width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
        ),
        10.dp,
        DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.CONTENTS,
            iconImageUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(
                value = Color.BLUE
            ),
            iconSize = 30.dp,
            contentMargin = 10.dp
        ),
        listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.BottomRight,
                    size = SizeDp(80.dp, 40.dp),
                    margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    padding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    cornerRadius = 4.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 10.sp,
                            0
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textVerticalPosition = VerticalAlignment.Center
                ),
                label = "アクセサリ"
            )
        ),
        listOf(
            Accessory(
                appearance = AccessoryAppearance(
                    position = AccessoryAppearance.Position.Outer.LeftTop,
                    size = SizeDp(80.dp, 40.dp),
                    margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    padding = RectDp.EMPTY,
                    background = Background(
                        color = Color.LTGRAY,
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = Color.BLACK,
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    cornerRadius = 4.dp,
                    elevation = 0.dp,
                    text = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 10.sp,
                            0
                        ),
                        lineCount = 0,
                        align = Text.Align.CENTER
                    ),
                    textVerticalPosition = VerticalAlignment.Center
                ),
                label = "アクセサリ"
            )
        ),
        Action(
            uri = Uri.parse("https://www.google.com"),
            mimeType = "text/html",
            rel = "alternate"
        ),
        EventAnalytics(category = "", label = "")

    )
    // Uses a bare Modifier, so the preview's size comes only from the container and its content.
    VerticalItemD(
        modifier = Modifier,
        blueprint = blueprint,
        atomInterface = object : AtomInterface {
            // A tap in the preview still builds a LinkAction event, and this stub drops it.
            override fun event(event: AtomInterface.Event) {
                // Do nothing
            }

            // Measurement results reported to this stub are discarded.
            override fun reportSpaceMeasurementResult(
                contentsHeight: Dp,
                margin: RectDp,
                padding: RectDp
            ) {
                // Do nothing
            }
        }
    )
}
