/*
 * Lays out an item's content with outer accessories attached just outside its edges, in any of the
 * twelve positions the code handles (three along each of the top, right, bottom and left sides).
 * Each accessory gets its own constraint ref and a constrain block. That block puts the
 * accessory's facing edge against the matching content edge and aligns it along that side. The
 * content box then links its own edge back to each accessory's ref, so each accessory and the
 * content are constrained to one another on that axis. The accessories are composed first, because
 * the content's constraints look up their refs by index. The preview places all twelve positions
 * around a text label.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * Accessory のレイアウト位置タイプ [AccessoryAppearance.Position] が [AccessoryAppearance.Position.Outer] の場合に
 * 各 [Accessory] のラッパーとして使用される。
 *
 * @param accessories 外側 [AccessoryAppearance.Position.Outer] タイプの [Accessory] のリスト
 * @param content Accessory を適用させるための Item のコンテンツ
 */
@Composable
internal fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable BoxScope.() -> Unit
) {
    // All refs are created inside this ConstraintLayout scope and only mean something within it,
    // so the content ref and the accessory refs must come from the same layout.
    ConstraintLayout(modifier = modifier) {
        // 内側の子要素を外側の子要素と結合するための ref
        val contentRefs = createRef()

        // 外側の子要素の制約を初期化
        val accessoryRefs = accessories.map { accessory ->
            val accessoryRefs = createRef()
            // Keyed on the accessory and the content ref, so the constrain lambda is rebuilt only
            // when one of them changes. Because remember is called inside map, the calls are made
            // in list order on each composition.
            val accessoryConstrainBlock = remember<ConstrainScope.() -> Unit>(accessory, contentRefs) {
                {
                    // Each case links the accessory's edge that faces the content to that content
                    // edge, then aligns it along the side. For example, TopLeft puts the
                    // accessory's bottom on the content's top and its start on the content's
                    // start, so it sits above the content, flush with its left edge.
                    when (accessory.appearance.position) {
                        AccessoryAppearance.Position.Outer.TopLeft -> {
                            bottom.linkTo(contentRefs.top)
                            start.linkTo(contentRefs.start)
                        }
                        // Center cases call centerHorizontallyTo, which links both start and end
                        // to the content. A 60 dp wide accessory over 100 dp of content is then
                        // centred with 20 dp on each side.
                        AccessoryAppearance.Position.Outer.TopCenter -> {
                            bottom.linkTo(contentRefs.top)
                            centerHorizontallyTo(contentRefs)
                        }
                        AccessoryAppearance.Position.Outer.TopRight -> {
                            bottom.linkTo(contentRefs.top)
                            end.linkTo(contentRefs.end)
                        }
                        // Right-side cases start the accessory at the content's end, then choose
                        // its vertical alignment against the content.
                        AccessoryAppearance.Position.Outer.RightTop -> {
                            start.linkTo(contentRefs.end)
                            top.linkTo(contentRefs.top)
                        }
                        AccessoryAppearance.Position.Outer.RightCenter -> {
                            start.linkTo(contentRefs.end)
                            centerVerticallyTo(contentRefs)
                        }
                        AccessoryAppearance.Position.Outer.RightBottom -> {
                            start.linkTo(contentRefs.end)
                            bottom.linkTo(contentRefs.bottom)
                        }
                        // Bottom cases mirror the top ones: the accessory's top goes on the
                        // content's bottom.
                        AccessoryAppearance.Position.Outer.BottomRight -> {
                            top.linkTo(contentRefs.bottom)
                            end.linkTo(contentRefs.end)
                        }
                        AccessoryAppearance.Position.Outer.BottomCenter -> {
                            top.linkTo(contentRefs.bottom)
                            centerHorizontallyTo(contentRefs)
                        }
                        AccessoryAppearance.Position.Outer.BottomLeft -> {
                            top.linkTo(contentRefs.bottom)
                            start.linkTo(contentRefs.start)
                        }
                        // Left-side cases end the accessory at the content's start, mirroring the
                        // right side.
                        AccessoryAppearance.Position.Outer.LeftBottom -> {
                            end.linkTo(contentRefs.start)
                            bottom.linkTo(contentRefs.bottom)
                        }
                        AccessoryAppearance.Position.Outer.LeftCenter -> {
                            end.linkTo(contentRefs.start)
                            centerVerticallyTo(contentRefs)
                        }
                        AccessoryAppearance.Position.Outer.LeftTop -> {
                            end.linkTo(contentRefs.start)
                            top.linkTo(contentRefs.top)
                        }
                    }
                }
            }
            // This is the element composable, not the entity type of the same name; only the
            // constrain modifier ties it to the content.
            Accessory(
                modifier = Modifier.constrainAs(accessoryRefs, accessoryConstrainBlock),
                entity = accessory
            )
            // Returning the ref keeps the refs in the same order as accessories, which the index
            // lookup in the content's constraints depends on.
            accessoryRefs
        }
        // 内側の子要素
        Box(
            modifier = Modifier.constrainAs(contentRefs) {
                // 外側の子要素と内側の子要素との依存関係を初期化
                accessories.forEachIndexed { index, accessory ->
                    val ref = accessoryRefs[index]
                    // Sets the content side that mirrors the accessory's link. For example,
                    // TopCenter links the content's top to the accessory's bottom, the reverse of
                    // the accessory's bottom to content top, so the two are joined in both
                    // directions.
                    when (accessory.appearance.position) {
                        AccessoryAppearance.Position.Outer.TopLeft,
                        AccessoryAppearance.Position.Outer.TopCenter,
                        AccessoryAppearance.Position.Outer.TopRight -> top.linkTo(ref.bottom)
                        AccessoryAppearance.Position.Outer.RightTop,
                        AccessoryAppearance.Position.Outer.RightCenter,
                        AccessoryAppearance.Position.Outer.RightBottom -> end.linkTo(ref.start)
                        AccessoryAppearance.Position.Outer.BottomRight,
                        AccessoryAppearance.Position.Outer.BottomCenter,
                        AccessoryAppearance.Position.Outer.BottomLeft -> bottom.linkTo(ref.top)
                        AccessoryAppearance.Position.Outer.LeftBottom,
                        AccessoryAppearance.Position.Outer.LeftCenter,
                        AccessoryAppearance.Position.Outer.LeftTop -> start.linkTo(ref.end)
                    }
                }
            }
        ) {
            // Runs the caller's content in the Box's scope, so the content can use BoxScope
            // modifiers such as align.
            content()
        }
    }
}

/**
 * Design-time preview only; it is private and is not used by the layout code above.
 */
@Preview
@Composable
private fun PreviewOuterAccessoryContainer() {
    // Base accessory is 60 by 40 dp with a light gray background and a 4 dp black border on every
    // side. Each list entry below copies it, changing only the position and the second constructor
    // value.
    val accessory = Accessory<AccessoryAppearance.Position.Outer>(
        AccessoryAppearance(
            AccessoryAppearance.Position.Outer.TopLeft,
            SizeDp(60.dp, 40.dp),
            RectDp.EMPTY,
            RectDp.EMPTY,
            Background(Color.LTGRAY, Uri.EMPTY),
            Border(Color.BLACK, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            0.dp,
            Text(Font(Color.BLACK, 10.sp, 0), 0, Text.Align.CENTER),
            VerticalAlignment.Center
        ),
        ""
    )
    // fillMaxSize then wrapContentSize makes the container take its measured size and centres it
    // in the full-screen box, leaving room for accessories on every side.
    Box(modifier = Modifier.fillMaxSize()) {
        OuterAccessoryContainer(
            modifier = Modifier.fillMaxSize().wrapContentSize(),
            accessories = listOf(
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.TopLeft), "1"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.TopCenter), "2"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.TopRight), "3"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.RightTop), "4"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.RightCenter), "5"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.RightBottom), "6"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.BottomRight), "7"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.BottomCenter), "8"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.BottomLeft), "9"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.LeftBottom), "10"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.LeftCenter), "11"),
                accessory.copy(accessory.appearance.copy(AccessoryAppearance.Position.Outer.LeftTop), "12")
            ),
            content = {
                BasicText(text = "Content")
            }
        )
    }
}
