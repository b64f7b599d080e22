/*
 * Renders one point-card item that pairs a scannable code with text: the point total and up to
 * three accessory lines. PointCardQRCode wraps everything in an AtomContainer and, when the
 * blueprint carries a non-empty Action, turns a tap into a LinkAction event sent through
 * AtomInterface. Inside the container, QrCodeArea draws the code and TextArea then draws the
 * texts. When backgroundImagePosition.excludeCodeArea is set, the container gets the background
 * with its image cleared and TextArea draws that image behind the text alone. Both functions read
 * the same flag, so they must change together.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.net.toUri
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Entry point for a QRCode item. The blueprint supplies the container's styling, the code and the
 * text lines. atomInterface is used only for the click event, which carries the blueprint's
 * actionEventTracking along with the action.
 */
@Composable
fun PointCardQRCode(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.QRCode,
    atomInterface: AtomInterface,
) {
    // Action.EMPTY marks "no link". Turning it into null lets the onClick expression below pass
    // null instead of a lambda, so an item without a link gets no click handler at all.
    val action = if (blueprint.action == Action.EMPTY) null else blueprint.action
    // The container receives the background, margin, padding, corner radius, elevation and border
    // from the blueprint. backgroundImagePosition.alignment is passed as its vertical alignment.
    AtomContainer(
        modifier = modifier,
        background = if (blueprint.backgroundImagePosition.excludeCodeArea) {
            // The image is removed here, but the colour is kept, because TextArea draws the image
            // itself over the text region only. For example, excludeCodeArea = true with an image
            // URI gives a container with only the colour, and the image appears behind the texts.
            blueprint.background.copy(imageUri = Uri.EMPTY)
        } else {
            blueprint.background
        },
        verticalAlignment = blueprint.backgroundImagePosition.alignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (action != null) {
            { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) }
        } else {
            // No action means no click handler, rather than a handler that does nothing.
            null
        },
    ) {
        // The code area is emitted before the text area, which fixes their order inside the
        // container.
        QrCodeArea(
            code = blueprint.qrCode,
        )
        // TextArea takes the whole blueprint rather than just the texts, because it also needs the
        // background image and its position.
        TextArea(
            modifier = Modifier
                .fillMaxWidth(),
            code = blueprint,
        )
    }
}

/**
 * Draws the optional background image, then a centred column of up to three accessory texts and
 * the point line. Each piece is skipped when its appearance is hidden.
 */
@Composable
private fun TextArea(
    modifier: Modifier,
    code: PointCardBlockViewBlueprint.Item.QRCode,
) {
    Box(
        modifier = modifier,
    ) {
        // Both conditions are needed. With no image URI there is nothing to load. Without
        // excludeCodeArea the container already shows the image, so drawing it here would show it
        // twice.
        if (code.background.imageUri != Uri.EMPTY && code.backgroundImagePosition.excludeCodeArea) {
            // matchParentSize sizes the image to the Box without affecting the Box's own size. The
            // text Column therefore decides the height, and the image only fills the area behind
            // it.
            AsyncImage(
                modifier = Modifier
                    .matchParentSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(code.background.imageUri)
                    .crossfade(true)
                    .build(),
                alignment = when (code.backgroundImagePosition.alignment) {
                    // The blueprint's vertical alignment is mapped onto a horizontally centred
                    // Compose alignment. For example, Bottom becomes BottomCenter, so the image is
                    // anchored to the lower edge of the text area. The when has no else, so a new
                    // VerticalAlignment value will not compile until it is mapped here.
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                },
                contentDescription = null,
            )
        }

        // The Column centres children horizontally by default. Each accessory text overrides this
        // with its own full-width Box and alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val accessoryText1 = code.accessoryText1
            // A hidden accessory text composes nothing, so it takes up no space in the column.
            if (!accessoryText1.appearance.hidden) {
                // The full-width Box gives the text a whole row, so the item's own alignment (for
                // example Left or Right) can place it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    contentAlignment = accessoryText1.appearance.alignment.composeAlignment,
                ) {
                    AccessoryText(item = accessoryText1)
                }
            }
            // The point line appears between the first and second accessory texts, fixed by where
            // it sits in the column.
            val pointText = code.pointText
            if (!pointText.appearance.hidden) {
                // Laid out right-to-left so the point value lines up from the end side
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl,
                ) {
                    // The margin is applied as padding on the full-width Row. Bottom vertical
                    // alignment lines up the bottoms of the value and the unit when their font
                    // sizes differ, as in the preview's 35sp value and 20sp unit.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(
                                start = pointText.appearance.margin.left.composeDp,
                                top = pointText.appearance.margin.top.composeDp,
                                end = pointText.appearance.margin.right.composeDp,
                                bottom = pointText.appearance.margin.bottom.composeDp,
                            ),
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Under RTL the first child sits at the start, which is the right edge, so
                        // the unit appears to the right of the point value. Swapping these two
                        // calls reverses the on-screen order.
                        BasicText(text = pointText.pointUnitText)
                        // Only the raw strings are passed to BasicText here. No style from
                        // pointText.appearance is applied in this Row.
                        BasicText(text = pointText.pointText)
                    }
                }
            }
            // Same hide-or-show pattern as the first accessory text, placed below the point line.
            val accessoryText2 = code.accessoryText2
            if (!accessoryText2.appearance.hidden) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    contentAlignment = accessoryText2.appearance.alignment.composeAlignment,
                ) {
                    AccessoryText(item = accessoryText2)
                }
            }

            // The third accessory text is the last item in the column.
            val accessoryText3 = code.accessoryText3
            if (!accessoryText3.appearance.hidden) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    contentAlignment = accessoryText3.appearance.alignment.composeAlignment,
                ) {
                    AccessoryText(item = accessoryText3)
                }
            }
        }
    }
}

/**
 * Draws the code alone, wrapped in the margin from its appearance. It returns before composing
 * anything when the code is hidden.
 */
@Composable
private fun QrCodeArea(
    code: PointCardBlockViewBlueprint.Item.QRCode.QRCode,
) {
    // An early return leaves no Box and no margin, so a hidden code takes up no space.
    if (code.appearance.hidden) return

    // The code's margin is applied as Box padding, mapping left and right to start and end. This
    // Box is outside TextArea's RTL provider, so it follows the surrounding layout direction.
    Box(
        modifier = Modifier
            .padding(
                start = code.appearance.margin.left.composeDp,
                top = code.appearance.margin.top.composeDp,
                end = code.appearance.margin.right.composeDp,
                bottom = code.appearance.margin.bottom.composeDp,
            ),
    ) {
        // CodeType.QR goes to QRCode. Every other code type goes to Barcode, which also receives
        // the type and a Modifier, and false as its last argument.
        when (code.type) {
            CodeType.QR -> QRCode(
                text = code.code,
                size = code.appearance.size,
            )
            else -> Barcode(
                Modifier,
                code.code,
                code.type,
                code.appearance.size,
                false,
            )
        }
    }
}

/**
 * A design-time preview with sample data. excludeCodeArea is true and an image URI is set, so this
 * path exercises TextArea drawing the image itself while the container shows only the blue colour.
 */
@Preview
@Composable
private fun Preview() {
    // The sample item shows all three accessory texts, each with a different alignment (Left,
    // Center, Right). It also uses a QR code type and a non-empty Action, so the click handler is
    // present.
    PointCardQRCode(
        modifier = Modifier,
        blueprint = PointCardBlockViewBlueprint.Item.QRCode(
            background = Background(
                color = Color.BLUE,
                imageUri = "https://assets.example/img/about.jpg".toUri(),
            ),
            backgroundImagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(
                excludeCodeArea = true,
                alignment = VerticalAlignment.Top,
            ),
            border = Border(
                color = Color.RED,
                width = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            ),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            VerticalAlignment.Center,
            pointText = PointCardBlockViewBlueprint.PointText(
                appearance = PointCardItemAppearance.PointText(
                    margin = RectDp(0.dp, 0.dp, 0.dp, 6.dp),
                    text = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 35.sp,
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    unitText = Text(
                        font = Font(
                            color = Color.BLACK,
                            size = 20.sp,
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    alignment = li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment.Center,
                    false,
                ),
                pointText = "120,000",
                pointUnitText = "pt",
            ),
            qrCode = PointCardBlockViewBlueprint.Item.QRCode.QRCode(
                appearance = PointCardItemAppearance.QRCodeLayout.QRCode(
                    position = PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right,
                    size = PointCardItemAppearance.Size.Small,
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    false,
                ),
                code = "https://code.example",
                type = CodeType.QR,
            ),
            accessoryText1 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    Background(
                        color = Color.RED,
                        imageUri = Uri.EMPTY,
                    ),
                    Border(
                        color = Color.RED,
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp),
                    ),
                    RectDp(0.dp, 0.dp, 0.dp, 6.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(
                        font = Font(
                            color = Color.WHITE,
                            size = 14.sp,
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Left,
                    false,
                ),
                text = "山田花子さん",
            ),
            accessoryText2 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    Background(
                        color = Color.RED,
                        imageUri = Uri.EMPTY,
                    ),
                    Border(
                        color = Color.RED,
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp),
                    ),
                    RectDp(0.dp, 0.dp, 0.dp, 6.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(
                        font = Font(
                            color = Color.WHITE,
                            size = 11.sp,
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Center,
                    false,
                ),
                text = "テキスト2",
            ),
            accessoryText3 = PointCardBlockViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    Background(
                        color = Color.RED,
                        imageUri = Uri.EMPTY,
                    ),
                    Border(
                        color = Color.RED,
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp),
                    ),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    4.dp,
                    10.dp,
                    Text(
                        font = Font(
                            color = Color.WHITE,
                            size = 11.sp,
                            0,
                        ),
                        0,
                        Text.Align.START,
                    ),
                    HorizontalAlignment.Right,
                    false,
                ),
                text = "現在のポイント",
            ),
            action = Action("https://www.google.com".toUri(), "text/html", "alternate"),
            actionEventTracking = EventAnalytics(
                category = "",
                label = "",
            ),
        ),
        atomInterface = PointCardQRCodePreviewClosure(),
    )
}
