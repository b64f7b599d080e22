package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.annotation.Keep
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders a vertical item inside an AtomContainer: title, subtitle, then a row of left accessories
 * and a row of right accessories, stacked top to bottom in that order.
 */
@Composable
@Keep
fun VerticalItemD(
    modifier: Modifier,
    blueprint: VerticalItemDViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container always aligns content to the top; margin, padding, border, corner radius and
    // elevation all come from the blueprint unchanged.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        linkClick = blueprint.action.takeIf { blueprint.action != Action.EMPTY }
            ?.let { VerticalItemDLinkClick(atomInterface, it, blueprint) }
    ) {
        // Each child below is added only when it has content, so an item with no text and no
        // accessories leaves the column empty.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A blank title, meaning empty or only whitespace, is skipped entirely, so it takes no
            // line height.
            blueprint.title.takeIf { it.isNotBlank() }?.let {
                AtomText(text = it, textStyle = blueprint.titleStyle)
            }
            // The check covers both null and blank, which matches the title rule for an optional
            // subtitle.
            if (blueprint.subtitle.isNullOrBlank().not()) {
                AtomText(text = blueprint.subtitle, textStyle = blueprint.subtitleStyle)
            }
            // This row appears only when the list is non-null and non-empty. Its accessories are
            // packed from the start edge in list order.
            if (blueprint.leftAccessory.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    blueprint.leftAccessory.forEach {
                        // Each accessory's own margin becomes outer padding, so neighbours are
                        // spaced by the sum of their margins. For example, two 10dp margins give a
                        // 20dp gap.
                        AtomAccessory(
                            modifier = Modifier.padding(it.appearance.margin.toOuterPadding()),
                            accessory = it
                        )
                    }
                }
            }

            // The right accessories get their own full-width row below the left one.
            // Arrangement.End pushes them to the end edge, so the two groups never share a line.
            if (blueprint.rightAccessory.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    blueprint.rightAccessory.forEach {
                        AtomAccessory(
                            modifier = Modifier.padding(it.appearance.margin.toOuterPadding()),
                            accessory = it
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adapter from the LinkClick contract to the atom event stream. It is only built when the
 * blueprint action is not Action.EMPTY.
 */
private class VerticalItemDLinkClick(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val blueprint: VerticalItemDViewBlueprint,
) : LinkClick {
    override fun click() {
        // The whole blueprint goes with the action, so whatever handles VerticalItemDItemClicked
        // sees the exact data that was rendered.
        atomInterface.event(event = AtomInterface.Event.VerticalItemDItemClicked(action, blueprint))
    }

    /**
     * Both tracking values are read straight from the blueprint each time they are called, so an
     * empty string here is passed through as is.
     */
    override fun trackingImpression() = blueprint.eventAnalytics.impression

    override fun trackingTapAnalytics() = blueprint.eventAnalytics.tapAnalytics
}

/**
 * This preview fills every slot, with long titles, both accessory lists and a non-empty action, so
 * all branches render. Its AtomInterface ignores every event.
 */
@Composable
@Keep
@Preview(showBackground = true)
private fun Preview() {
    // The arguments are positional, so their order must follow the VerticalItemDViewBlueprint
    // constructor exactly.
    val blueprint = VerticalItemDViewBlueprint(
        "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
        Text(
            font = Font(
                color = Color.YELLOW,
                size = 16.sp,
                0
            ),
            numberOfLines = 4,
            align = Text.Align.START,
        ),
        "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
        Text(
            font = Font(
                color = Color.YELLOW,
                size = 14.sp,
                0
            ),
            numberOfLines = 2,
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
            imgUrl = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(
                color = Color.BLUE
            ),
            width = 30.dp,
            height = 10.dp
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
                        url = Uri.EMPTY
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
                        numberOfLines = 0,
                        align = Text.Align.CENTER
                    ),
                    verticalAlignment = VerticalAlignment.Center
                ),
                title = "アクセサリ"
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
                        url = Uri.EMPTY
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
                        numberOfLines = 0,
                        align = Text.Align.CENTER
                    ),
                    verticalAlignment = VerticalAlignment.Center
                ),
                title = "アクセサリ"
            )
        ),
        Action(
            url = Uri.parse("https://www.google.com"),
            mimeType = "text/html",
            type = "alternate"
        ),
        EventAnalytics(impression = "", tapAnalytics = "")

    )
    VerticalItemD(
        modifier = Modifier,
        blueprint = blueprint,
        atomInterface = object : AtomInterface {
            override fun event(event: AtomInterface.Event) {
                // Do nothing
            }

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
