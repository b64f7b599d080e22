/*
 * Renders one horizontally arranged item from a HorizontalItemAViewBlueprint: an image beside text
 * inside a styled container, with optional accessories and a disclosure indicator. HorizontalItemA
 * hands the container styling to AtomContainer and the inner arrangement to
 * HorizontalItemContentLayout. It passes AtomImage and AtomText as slot lambdas, so the layout
 * decides where each one is drawn. A tap on a clickable item goes to AtomInterface.event as a
 * LinkAction carrying the blueprint's action and its tracking data. The private Preview builds a
 * sample blueprint and a do-nothing AtomInterface so the item can be drawn in the IDE.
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
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * 横並び型ベーシック アイテムロジック
 *
 * @param [modifier] モディファイア
 * @param [blueprint] 横並び型ベーシック設計図
 * @param [atomInterface] 横並び型ベーシック アイテムインターフェース
 */
@Composable
internal fun HorizontalItemA(
    modifier: Modifier,
    blueprint: HorizontalItemAViewBlueprint,
    atomInterface: AtomInterface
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
        // The text margin is used twice. It becomes padding inside the text slot, and its top and
        // bottom values, converted with composeDp, become the disclosure indicator's top and
        // bottom padding, so editing textViewMargin moves both together. The image margin instead
        // goes to AtomImage as its own argument. Both slots fill whatever width the layout grants
        // them. Accessories arrive as three separate lists, one for the whole contents, one for
        // the image and one for the text, and each list is handed to the layout as its own
        // parameter.
        HorizontalItemContentLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            spacingBetweenImageAndText = blueprint.imageAppearance.width,
            imagePosition = blueprint.imageViewPosition,
            disclosureIndicatorAppearance = blueprint.disclosureIndicator,
            disclosureIndicatorPaddingTop = blueprint.textViewMargin.top.composeDp,
            disclosureIndicatorPaddingBottom = blueprint.textViewMargin.bottom.composeDp,
            imageContent = { AtomImage(Modifier.fillMaxWidth(), blueprint.imageUri, blueprint.imageAppearance, blueprint.imageViewMargin) },
            textContent = { AtomText(Modifier.fillMaxWidth().padding(blueprint.textViewMargin), blueprint.textAppearance, blueprint.text) },
            contentsAccessories = blueprint.contentsAccessories,
            imageAccessories = blueprint.imageAccessories,
            textAccessories = blueprint.textAccessories,
        )
    }
}

/**
 * 横並び型ベーシック アイテムロジック
 *
 * [HorizontalItemA] プレビュー
 *
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The blueprint arguments are positional, so their order must match the
    // HorizontalItemAViewBlueprint constructor exactly. Inserting or reordering a field there
    // would silently shift every value below it. Each of the three accessory lists gets one sample
    // at a different placement: outer bottom-left, inner bottom-center and outer right-top. This
    // lets all three attachment points show in a single render. The image is placed at START. The
    // action is not Action.EMPTY, so the preview item is built as clickable.
    HorizontalItemA(
        modifier = Modifier,
        blueprint = HorizontalItemAViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(
                0.3f,
                Ratio(4F, 3F),
                Image.TrimType.Circumscribed,
                0.dp,
                VerticalAlignment.Center,
                Image.ErrorContent.NoImage,
                Color.GRAY
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(Font(Color.YELLOW, 16.sp, 0), 4, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            HorizontalItemImagePosition.START,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            20.dp,
            Background(Color.RED, Uri.parse("http://sample.example/background.jpg")),
            Border(Color.BLUE, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            DisclosureIndicatorAppearance(
                DisclosureIndicatorAppearance.Position.CONTENTS,
                Uri.EMPTY,
                DisclosureIndicatorAppearance.IconColor.Tint(Color.BLUE),
                30.dp,
                10.dp
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        AccessoryAppearance.Position.Outer.BottomLeft,
                        SizeDp(80.dp, 40.dp),
                        RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        RectDp.EMPTY,
                        Background(Color.LTGRAY, Uri.EMPTY),
                        Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        4.dp,
                        0.dp,
                        Text(Font(Color.BLACK, 10.sp, 0), 0, Text.Align.CENTER),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        AccessoryAppearance.Position.Inner.BottomCenter,
                        SizeDp(80.dp, 40.dp),
                        RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        RectDp.EMPTY,
                        Background(Color.LTGRAY, Uri.EMPTY),
                        Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        4.dp,
                        0.dp,
                        Text(Font(Color.BLACK, 10.sp, 0), 0, Text.Align.CENTER),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            listOf(
                Accessory(
                    AccessoryAppearance(
                        AccessoryAppearance.Position.Outer.RightTop,
                        SizeDp(80.dp, 40.dp),
                        RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                        RectDp.EMPTY,
                        Background(Color.LTGRAY, Uri.EMPTY),
                        Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        4.dp,
                        0.dp,
                        Text(Font(Color.BLACK, 10.sp, 0), 0, Text.Align.CENTER),
                        VerticalAlignment.Center
                    ),
                    "アクセサリ"
                )
            ),
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Discards every event, so tapping the clickable preview builds a LinkAction that goes
            // nowhere.
            override fun event(event: AtomInterface.Event) {}

            // Measurement reports are ignored too; the preview keeps no space bookkeeping, so both
            // overrides can stay empty.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}
