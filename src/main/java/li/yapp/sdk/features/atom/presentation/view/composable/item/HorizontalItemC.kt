/*
 * Renders a horizontal list item: a decorated container holding an image beside a column of three
 * texts. Accessories can be attached to the whole contents, to the image and to the text area, and
 * an optional disclosure indicator can be shown. HorizontalItemC reads every value from one
 * HorizontalItemCViewBlueprint and passes it down without keeping any state of its own. A tap is
 * forwarded to AtomInterface.event as a LinkAction carrying the blueprint's action and its
 * tracking data, unless the action is Action.EMPTY. A private preview builds a full sample
 * blueprint with a no-op AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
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
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** HorizontalItemCを表示します
 * @param modifier レイアウトやアニメーションを設定するModifier
 * @param blueprint 表示内容
 */
@Composable
internal fun HorizontalItemC(
    modifier: Modifier,
    blueprint: HorizontalItemCViewBlueprint,
    atomInterface: AtomInterface,
) {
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
        // The content layout takes the image position, the disclosure indicator and the three
        // accessory lists straight from the blueprint. The value passed as
        // spacingBetweenImageAndText is the image appearance's width, 0.3f in the preview below.
        // The indicator's vertical insets come from the text margins: the top inset from the first
        // text's top margin and the bottom inset from the second text's bottom margin, each
        // converted with composeDp. Changing those margins therefore also moves the indicator. The
        // image and text slots are passed as composable lambdas, so the layout decides where each
        // one is placed.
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
                    // Each text first fills the row width and then applies its own margin through
                    // the RectDp padding extension, so the margin sits inside the full width
                    // rather than widening the item. The three AtomText calls stack in a Column in
                    // order, text 1 above text 2 above text 3. Line limits come from each Text
                    // appearance: 1, 2 and 2 in the preview.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView1Margin), blueprint.text1Appearance, blueprint.text1)
                    // The second text uses its own appearance and margin, and the bottom edge of
                    // that margin also sets the disclosure indicator's bottom inset above.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView2Margin), blueprint.text2Appearance, blueprint.text2)
                    // The third text's margin is used only for its own spacing; unlike the first
                    // two margins, it does not feed the disclosure indicator.
                    AtomText(Modifier.fillMaxWidth().padding(blueprint.textView3Margin), blueprint.text3Appearance, blueprint.text3)
                }
            },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = blueprint.imageAccessories,
            textAccessories = blueprint.textAccessories,
        )
    }
}

/**
 * The preview is private, so only the tooling renders it, and showBackground draws a backdrop
 * behind the item.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The first six blueprint arguments are positional, so they must follow the constructor order:
    // image uri, image appearance, then the text and its appearance for texts 1 to 3. The sample
    // puts one accessory in each list, so all three accessory paths are drawn at once: an outer
    // bottom-left one on the contents, an inner bottom-center one on the image and an outer
    // right-top one on the text.
    HorizontalItemC(
        modifier = Modifier,
        blueprint = HorizontalItemCViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(
                width = 0.3f,
                aspectRatio = Ratio(4f, 3f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                noImageBackgroundColor = Color.GRAY
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                font = Font(Color.YELLOW, 16.sp, 0),
                lineCount = 1,
                align = Text.Align.START
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                font = Font(Color.YELLOW, 14.sp, 0),
                lineCount = 2,
                align = Text.Align.START
            ),
            "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            Text(
                font = Font(Color.YELLOW, 12.sp, 0),
                lineCount = 2,
                align = Text.Align.START
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            imageViewMargin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            imageViewPosition = HorizontalItemImagePosition.START,
            textView1Margin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            textView2Margin = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            textView3Margin = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(Color.RED, Uri.parse("http://sample.example/background.jpg")),
            border = Border(Color.BLUE, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            elevation = 10.dp,
            disclosureIndicator = DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.CONTENTS,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
                iconSize = 30.dp,
                contentMargin = 10.dp
            ),
            contentsAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.BottomLeft,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, Uri.EMPTY),
                        border = Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, 10.sp, 0),
                            lineCount = 0,
                            align = Text.Align.CENTER
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "アクセサリ"
                )
            ),
            imageAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Inner.BottomCenter,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, Uri.EMPTY),
                        border = Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, 10.sp, 0),
                            lineCount = 0,
                            align = Text.Align.CENTER
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "アクセサリ"
                )
            ),
            textAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Outer.RightTop,
                        size = SizeDp(80.dp, 40.dp),
                        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        padding = RectDp.EMPTY,
                        background = Background(Color.LTGRAY, Uri.EMPTY),
                        border = Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        cornerRadius = 4.dp,
                        elevation = 0.dp,
                        text = Text(
                            font = Font(Color.BLACK, 10.sp, 0),
                            lineCount = 0,
                            align = Text.Align.CENTER
                        ),
                        textVerticalPosition = VerticalAlignment.Center
                    ),
                    label = "アクセサリ"
                )
            ),
            action = Action("https://www.google.com".toUri(), "text/html", "alternate"),
            actionEventTracking = EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Every event is ignored, so tapping the preview sends nothing even though its action
            // is not EMPTY.
            override fun event(event: AtomInterface.Event) {
            }

            // Measurement reports are dropped, because the preview does not use the content
            // height, margin or padding.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
            }
        }
    )
}
