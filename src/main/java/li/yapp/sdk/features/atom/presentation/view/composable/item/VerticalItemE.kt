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
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * This works like VerticalItemD but adds a third text line, subtitle2. Title and subtitle span the
 * full width here, while subtitle2 wraps to its own content width.
 */
@Composable
@Keep
fun VerticalItemE(
    modifier: Modifier,
    blueprint: VerticalItemEViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container setup is the same as in VerticalItemD: content is top-aligned and the
    // blueprint styling is passed through unchanged.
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
            ?.let { VerticalItemELinkClick(atomInterface, it, blueprint) }
    ) {
        // Children are added top to bottom in this order: title, subtitle, subtitle2, left
        // accessory row, right accessory row. Each one is left out when it has nothing to show.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // A blank title is skipped. When it is shown it fills the width, so its alignment is
            // measured against the whole row.
            blueprint.title.takeIf { it.isNotBlank() }?.let {
                AtomText(modifier = Modifier.fillMaxWidth(), text = it, textStyle = blueprint.titleStyle)
            }
            // The subtitle is optional: null or blank hides it, and when shown it is full width
            // like the title.
            if (blueprint.subtitle.isNullOrBlank().not()) {
                AtomText(
                    modifier = Modifier.fillMaxWidth(),
                    text = blueprint.subtitle,
                    textStyle = blueprint.subtitleStyle
                )
            }
            // Unlike the two lines above, subtitle2 gets no fillMaxWidth. Its alignment therefore
            // applies only within its own measured width.
            if (blueprint.subtitle2.isNullOrBlank().not()) {
                AtomText(text = blueprint.subtitle2, textStyle = blueprint.subtitle2Style)
            }
            // Left accessories appear only for a non-null, non-empty list and start at the leading
            // edge.
            if (blueprint.leftAccessory.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    blueprint.leftAccessory.forEach {
                        // Margins turn into outer padding, so spacing between accessories is
                        // additive. Two 10dp margins give a 20dp gap.
                        AtomAccessory(
                            modifier = Modifier.padding(it.appearance.margin.toOuterPadding()),
                            accessory = it
                        )
                    }
                }
            }
            // Right accessories sit on a separate row below the left ones, aligned to the end
            // edge.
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
 * Routes clicks to the VerticalItemEItemClicked event together with the full blueprint. Impression
 * and tap analytics come directly from the blueprint.
 */
private class VerticalItemELinkClick(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val blueprint: VerticalItemEViewBlueprint,
) : LinkClick {
    override fun click() {
        // Passing the blueprint lets the event handler tell which item was tapped and what was on
        // it.
        atomInterface.event(event = AtomInterface.Event.VerticalItemEItemClicked(action, blueprint))
    }

    override fun trackingImpression() = blueprint.eventAnalytics.impression

    override fun trackingTapAnalytics() = blueprint.eventAnalytics.tapAnalytics
}

/**
 * This preview fills every slot, including subtitle2 and both accessory lists, so all conditional
 * branches render. Its AtomInterface discards every callback.
 */
@Composable
@Keep
@Preview(showBackground = true)
private fun Preview() {
    // The arguments are positional and must match the VerticalItemEViewBlueprint constructor
    // order. There is one more RectDp here than in VerticalItemD.
    val blueprint = VerticalItemEViewBlueprint(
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
        "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
        Text(
            font = Font(
                color = Color.YELLOW,
                size = 12.sp,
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
    VerticalItemE(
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
