/*
 * Lays out a card whose text sits over an image, with a gradient overlay and accessories around
 * the text. The heights of the image, the overlay and the text block are measured after layout
 * into remembered state, and the paddings and the text frame height are recomputed from them. As a
 * result, the first pass lays out with zeros and a later pass settles the sizes. The gradient is
 * cut by top or bottom padding so that it runs from the text to the edge on the text's side. The
 * text column is limited to the image height minus the room taken by top and bottom accessories.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * カードレイアウト画像のアクセサリーコンテナー
 */
@Composable
internal fun BoxScope.CardItemTextContainer(
    modifier: Modifier,
    imageUri: Uri,
    imageAppearance: Image,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    textElements: @Composable ColumnScope.() -> Unit,
) {
    // Used to turn measured pixel sizes into dp.
    val density = LocalDensity.current

    // These all start at 0.dp and are written by the onGloballyPositioned callbacks below; each
    // write recomposes and feeds the padding and height calculations.
    var mImageHeightDp by remember { mutableStateOf(0.dp) }
    var mOverlayHeightDp by remember { mutableStateOf(0.dp) }
    var mTextHeightDp by remember { mutableStateOf(0.dp) }

    // 上部アクセサリーの最大の高さに上の余白を足した値
    val mAccessoryTopGap by remember {
        // Example: a top accessory of height 20 with margins of 4 and 4, and another of height 16
        // with no margins, give a maximum of 28; with padding.top at 8 the gap is 36dp. With no
        // top accessories the gap is just padding.top.
        mutableStateOf(
            (contentsAccessories
                .filter {
                    (it.appearance.position == AccessoryAppearance.Position.Outer.TopLeft) ||
                            (it.appearance.position == AccessoryAppearance.Position.Outer.TopCenter) ||
                            (it.appearance.position == AccessoryAppearance.Position.Outer.TopRight)
                }
                .maxOfOrNull { (it.appearance.size.height + it.appearance.margin.top + it.appearance.margin.bottom).composeDp }
                ?: 0.dp) + padding.top.composeDp
        )
    }
    // 下部アクセサリーの最大の高さに下の余白を足した値
    val mAccessoryBottomGap by remember {
        // The same rule applies to bottom positions, and with no bottom accessories only
        // padding.bottom is left.
        mutableStateOf(
            (contentsAccessories
                .filter {
                    (it.appearance.position == AccessoryAppearance.Position.Outer.BottomLeft) ||
                            (it.appearance.position == AccessoryAppearance.Position.Outer.BottomCenter) ||
                            (it.appearance.position == AccessoryAppearance.Position.Outer.BottomRight)
                }
                .maxOfOrNull { (it.appearance.size.height + it.appearance.margin.top + it.appearance.margin.bottom).composeDp }
                ?: 0.dp) + padding.bottom.composeDp
        )
    }
    // テキストの位置に合わせてオーバーレイの上下に余白を入れる
    val textTopPadding by remember(mOverlayHeightDp, mAccessoryBottomGap, mTextHeightDp) {
        mutableStateOf(
            when (textPosition) {
                VerticalAlignment.Top, VerticalAlignment.Center -> 0.dp
                // Example: an overlay of 200dp, text of 60dp and a bottom gap of 36dp give 104dp,
                // so the gradient covers the lower 96dp down to the bottom edge; negative results
                // clamp to 0.
                VerticalAlignment.Bottom -> (mOverlayHeightDp - mTextHeightDp - mAccessoryBottomGap).coerceAtLeast(
                    0.dp
                )
            }
        )
    }
    val textBottomPadding by remember(mOverlayHeightDp, mAccessoryTopGap, mTextHeightDp) {
        mutableStateOf(
            when (textPosition) {
                // This is the mirror case for top text: the gradient is cut from below and runs
                // from the top edge down past the text.
                VerticalAlignment.Top -> (mOverlayHeightDp - mTextHeightDp - mAccessoryTopGap).coerceAtLeast(
                    0.dp
                )

                // Centered text keeps the overlay over the whole image.
                VerticalAlignment.Center, VerticalAlignment.Bottom -> 0.dp
            }
        )
    }
    // 画像の高さから上下のアクセサリー分を除いたテキスト領域の高さ
    val mTextFrameVerticalHeight by remember(mImageHeightDp, mAccessoryTopGap, mAccessoryBottomGap) {
        // Example: an image of 300dp with gaps of 36dp and 20dp leaves 244dp for the text column;
        // the clamp keeps a short image from giving a negative height.
        mutableStateOf((mImageHeightDp - mAccessoryTopGap - mAccessoryBottomGap).coerceAtLeast(0.dp))
    }

    Box(modifier = modifier) {
        AtomImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned {
                    // The image sets the card's height, and the overlay's matchParentSize follows
                    // it.
                    mImageHeightDp = with(density) { it.size.height.toDp() }
                },
            uri = imageUri,
            appearance = imageAppearance,
            RectDp.EMPTY,
        )
        // オーバーレイのグラデーション
        Box(
            modifier = Modifier
                .matchParentSize()
                .onGloballyPositioned {
                    // This is measured before the padding modifier in the chain, so it is the full
                    // box height; if it were placed after the padding, the padding would shrink
                    // the value it is derived from. The gradient then runs vertically from
                    // topColor to bottomColor across the padded area, where the infinite end means
                    // the bottom of the drawing area.
                    mOverlayHeightDp = with(density) { it.size.height.toDp() }
                }
                .padding(top = textTopPadding, bottom = textBottomPadding)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(Color(overlayColor.topColor), Color(overlayColor.bottomColor)),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY),
                    )
                )
        )
        // Places the content accessories around the text frame inside the card padding; the gaps
        // computed above reserve their room within the image height.
        OuterAccessoryContainer(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(padding),
            accessories = contentsAccessories,
        ) {
            // Fixed to the computed frame height so that the arrangement below can push the text
            // to the top, middle or bottom of the space left between the accessories.
            Column(
                modifier = Modifier.height(mTextFrameVerticalHeight),
                verticalArrangement = when (textPosition) {
                    VerticalAlignment.Top -> Arrangement.Top
                    VerticalAlignment.Center -> Arrangement.Center
                    VerticalAlignment.Bottom -> Arrangement.Bottom
                },
            ) {
                OuterAccessoryContainer(
                    modifier = Modifier.onGloballyPositioned {
                        // Measures the text together with its own accessories, and this is the
                        // height subtracted in the overlay paddings.
                        mTextHeightDp = with(density) { it.size.height.toDp() }
                    },
                    accessories = textAccessories,
                ) {
                    Column { textElements() }
                }
            }
        }
    }
}
