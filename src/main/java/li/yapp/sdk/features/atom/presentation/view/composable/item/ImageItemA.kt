/*
 * Renders an image-only item. The container applies background, border, margin, padding, corner
 * radius and elevation, and inside it the image is drawn with its inner accessories laid over it.
 * ImageItemA reads everything from an ImageItemAViewBlueprint and holds no state. A tap becomes a
 * LinkAction sent to AtomInterface.event with the blueprint's action and tracking data, while an
 * EMPTY action leaves the item without a click handler. A private preview renders one sample with
 * a bottom-right accessory and a no-op AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainer
import androidx.compose.foundation.layout.BoxScope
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
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** ImageItemAを表示します
 * @param modifier レイアウトやアニメーションを設定するModifier
 * @param blueprint 表示内容
 */
@Composable
internal fun ImageItemA(
    modifier: Modifier,
    blueprint: ImageItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The container is set up as in HorizontalItemC, with content aligned to the top. The click
    // lambda is built on each composition from the current blueprint, so a tap sends the action
    // and tracking data that blueprint holds.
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
        // ImageItemAAccessoryContent is declared as a BoxScope extension, so it can only be called
        // inside a content lambda that supplies a BoxScope receiver, as this one does.
        ImageItemAAccessoryContent(blueprint)
    }
}

/**
 * The image with its inner accessories laid over it.
 */
@Composable
private fun BoxScope.ImageItemAAccessoryContent(blueprint: ImageItemAViewBlueprint) {
    // Only the image accessories are passed here, because this blueprint has no separate lists for
    // contents or text accessories. The image is the wrapped content, and each accessory is placed
    // over it.
    InnerAccessoryContainer(accessories = blueprint.imageAccessories) {
        // The image fills the width and wraps its height, so its height is measured from the image
        // itself rather than forced by the parent. No margin argument is given, unlike the image
        // in HorizontalItemC.
        AtomImage(Modifier.fillMaxWidth().wrapContentHeight(), blueprint.imageUri, blueprint.imageAppearance)
    }
}

/**
 * The preview is private, so only the tooling renders it, using fixed sample values.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The image uri and image appearance are positional and must stay first, while the rest are
    // named. The sample appearance uses a width of 0.5f with a 16:9 ratio.
    ImageItemA(
        modifier = Modifier,
        blueprint = ImageItemAViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(
                width = 0.5f,
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                errorContent = Image.ErrorContent.NoImage,
                noImageBackgroundColor = Color.GRAY
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            cornerRadius = 20.dp,
            background = Background(Color.RED, Uri.parse("http://sample.example/background.jpg")),
            border = Border(Color.BLUE, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            elevation = 10.dp,
            imageAccessories = listOf(
                Accessory(
                    AccessoryAppearance(
                        position = AccessoryAppearance.Position.Inner.BottomRight,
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
            // Events are ignored, so the sample action does nothing when tapped.
            override fun event(event: AtomInterface.Event) {
            }

            // Measurement results are discarded, because the preview does not use the content
            // height, margin or padding.
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
            }
        }
    )
}
