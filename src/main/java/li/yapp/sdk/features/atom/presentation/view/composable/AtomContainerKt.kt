/*
 * Wraps content in a decorated container: outer margin, then a shadowed rounded shape that clips
 * its children and may be clickable, then the content. Inside that shape the layers are drawn in
 * this order, each over the last: a border stroke, a background color fill, a cropped background
 * image, and the content. The fill, image and content are inset by the border widths and clipped
 * to a smaller inner shape, so their corners follow the inside of the stroke. The caller's
 * modifier applies to the outer box, and the content box reads it only to choose its own width and
 * height behaviour.
 */
@file:JvmName("AtomContainerKt")

package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * 各コンポーネントを外観や装飾を持ったコンテナに入れるcomposable
 */
@Composable
internal fun AtomContainer(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment? = Alignment.TopStart,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Margin is applied as padding outside the shadow. The layer is set not to clip, so a shadow
    // that reaches past the inner box into the margin stays visible.
    Box(
        modifier = modifier
            .padding(margin)
            .graphicsLayer(clip = false)
    ) {
        // clip = true cuts every child to the rounded corners. This happens even when elevation is
        // zero and no shadow is drawn.
        var containerModifier = Modifier.shadow(
            elevation = elevation.composeDp,
            shape = RoundedCornerShape(cornerRadius.composeDp),
            clip = true
        )
        // With no onClick, the container gets no click handling.
        if (onClick != null) {
            // remember(onClick) keeps the wrapper lambda the same between recompositions while the
            // caller passes the same onClick instance, and builds a new one when that instance
            // changes.
            containerModifier = containerModifier.clickable(
                onClick = remember(onClick) { { onClick() } }
            )
        }
        // This box has no size of its own; its size comes from the content box, and the
        // matchParentSize layers copy that size.
        Box(modifier = containerModifier) {
            // A border is drawn only when its width is set and its color is non-zero; a color of 0
            // means no border.
            if (border.width.isSet && border.color != 0) {
                // key restarts this canvas group whenever the border or the corner radius changes.
                key(border, cornerRadius) {
                    Canvas(
                        modifier = Modifier.matchParentSize(),
                        onDraw = remember<DrawScope.() -> Unit>(border, cornerRadius) {
                            {
                                // The stroke width comes only from the top border width and is
                                // used for every side. Because the stroke is centred on the canvas
                                // edge, the outer half is cut off by the container clip. For
                                // example, a 10dp stroke shows 5dp inside the container.
                                drawRoundRect(
                                    color = Color(border.color),
                                    cornerRadius = CornerRadius(cornerRadius.composeDp.toPx()),
                                    style = Stroke(width = border.width.top.composeDp.toPx())
                                )
                            }
                        }
                    )
                }
            }

            // Each inner corner shrinks by half of the two border widths meeting there, never below zero
            val innerShape = RoundedCornerShape(
                topStart = maxOf(cornerRadius - (border.width.top + border.width.left) / 2, 0.dp).composeDp,
                topEnd = maxOf(cornerRadius - (border.width.top + border.width.right) / 2, 0.dp).composeDp,
                bottomStart = maxOf(cornerRadius - (border.width.bottom + border.width.left) / 2, 0.dp).composeDp,
                bottomEnd = maxOf(cornerRadius - (border.width.bottom + border.width.right) / 2, 0.dp).composeDp,
            )

            // A background color of 0 means no fill. Example: with cornerRadius 20dp and 10dp
            // borders, the fill is inset 10dp on each side and its corners are 20 - (10 + 10) / 2
            // = 10dp.
            if (background.color != 0) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(innerShape)
                        .background(
                            color = Color(background.color),
                            shape = RectangleShape
                        )
                )
            }

            // The image is loaded only when imageUri is not Uri.EMPTY. Crop makes the image cover
            // the inset area and cuts off whatever spills over.
            if (background.imageUri != Uri.EMPTY) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(background.imageUri)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(innerShape),
                    alignment = when (verticalAlignment) {
                        // Every branch centres the image horizontally; only the part of the
                        // cropped image kept in view vertically follows the setting.
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    },
                    contentScale = ContentScale.Crop
                )
            }

            // The content follows the caller's sizing: wraps its width only when asked to, fills its height only when asked to
            Box(
                modifier = (
                    if (modifier.any { it == Modifier.wrapContentWidth() }) {
                        // Each element of the caller's modifier chain is compared by equality with
                        // a fresh default wrapContentWidth() element. Only an element equal to
                        // that default counts as a match.
                        Modifier.wrapContentWidth()
                    } else {
                        // Otherwise the content takes the full width it is offered.
                        Modifier.fillMaxWidth()
                    }
                    )
                    .then(
                        if (modifier.any { it == Modifier.fillMaxHeight() }) {
                            // The same equality check against a default fillMaxHeight() element
                            // decides whether the content fills the available height.
                            Modifier.fillMaxHeight()
                        } else {
                            // Otherwise the content is as tall as it needs; it is then inset by
                            // the border widths, clipped to the inner shape, and padded inside
                            // that clip.
                            Modifier.wrapContentHeight()
                        }
                    )
                    .padding(border.width)
                    .clip(innerShape)
                    .padding(padding),
                contentAlignment = contentAlignment ?: Alignment.TopStart,
                content = content
            )
        }
    }
}

/**
 * Design-time preview that sets every decoration at once: border, fill, image, margin, padding,
 * radius and elevation.
 */
@Preview
@Composable
private fun Preview() {
    val uri = Uri.parse("https://media.example/assets/img/company/img-about.jpg")
    // With cornerRadius 20dp and 10dp borders on all sides, each inner corner here comes out at
    // 10dp.
    AtomContainer(
        background = Background(-16776961, uri),
        verticalAlignment = VerticalAlignment.Top,
        border = Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
        padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp),
        cornerRadius = 20.dp,
        elevation = 10.dp,
        content = {
            BasicText(text = "Preview text")
        }
    )
}
