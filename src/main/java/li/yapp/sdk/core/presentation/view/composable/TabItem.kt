/*
 * Draws one tab-bar item, an icon with an optional title, and reports clicks by passing the item's
 * blueprint to a listener. Two public stateful entry points wrap one private stateless layout. One
 * shrinks the item while it is pressed; the other always draws it at scale 1. Both remember a
 * MutableInteractionSource and a click lambda and pass them down, and the layout gives the source
 * to clickable, so press state flows back up to the animating caller. IconImage picks the painter
 * and tint from the blueprint's selection state and icon data.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (item: TabItemBluePrint) -> Unit
) {
    // This same source goes to clickable in the layout, which is what makes isPressed change; a
    // separate source would never report a press.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Maps the pressed state to a target scale: 0.7 while pressed, 1 after release.
    val target = remember(isPressed) { if (isPressed) 0.7f else 1f }

    // Eases toward the target over a 50 ms tween, so pressing shrinks the content to 70% almost at
    // once and releasing restores it.
    val scale by  animateFloatAsState(
        targetValue = target,
        animationSpec = tween(50),
    )

    // Keyed on both listener and blueprint, so the lambda is rebuilt only when one of them
    // changes, and it always passes the current blueprint.
    val onClickTabItem = remember(onClickListener, bluePrint) {
        {
            onClickListener.invoke(bluePrint)
        }
    }

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = scale,
        interactionSource = interactionSource,
        onClickTabItem = onClickTabItem
    )
}

@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (item: TabItemBluePrint) -> Unit
) {
    // Has no press animation: the source only feeds clickable, and the scale is fixed at 1f.
    val interactionSource = remember { MutableInteractionSource() }

    val onClickTabItem = remember(onClickListener, bluePrint) {
        {
            onClickListener.invoke(bluePrint)
        }
    }

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = 1f,
        interactionSource = interactionSource,
        onClickTabItem = onClickTabItem
    )
}

@Composable
private fun StatelessTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClickTabItem: () -> Unit,
) {
    // The indication is null, so no ripple is drawn; the only press feedback is the scale
    // argument. The click sits on this outer Box, so the tap area keeps its full height.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickTabItem,
            )
            .fillMaxHeight(1f),
        contentAlignment = Alignment.Center,
    ) {
        // Scale is applied to this inner layout only, so shrinking the content does not shrink the
        // tap area.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale)
                .fillMaxWidth(1f)
        ) {
            // The text reference is created even when the title is hidden, but the icon links to
            // it only when the title is shown.
            val (icon, text) = createRefs()
            Box(
                // The icon sits above the title, or fills the item when the title is hidden.
                modifier = Modifier.constrainAs(icon) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    if (bluePrint.isTextHidden) {
                        bottom.linkTo(parent.bottom)
                    } else {
                        bottom.linkTo(text.top)
                    }
                },
                contentAlignment = if (!bluePrint.isTextHidden) Alignment.BottomCenter else Alignment.Center,
            ) {
                IconImage(bluePrint)
            }
            if (!bluePrint.isTextHidden) {
                // Colored by selection state, following the same rule as the icon tint.
                Text(
                    modifier = Modifier
                        .constrainAs(text) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(1f),
                    text = bluePrint.title,
                    style = TextStyle(
                        fontSize = 10.sp,
                        lineHeight = 10.sp,
                        color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor,
                        fontWeight = if (bluePrint.isTextBold) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}

@Composable
private fun IconImage(
    print: TabItemBluePrint
) {
    // A non-empty url uses the selected/unselected image pair; an empty url falls back to
    // print.icon.icon as the image model.
    if (print.icon.url.isNotEmpty()) {
        val onPainter = rememberAsyncImagePainter(
            model = print.icon.selectedIconUrl,
        )

        val offPainter = rememberAsyncImagePainter(
            model = print.icon.url,
        )

        // Error is checked only for the selected image: if it is selected and that image failed,
        // the unselected image is shown instead.
        val isError = onPainter.state is AsyncImagePainter.State.Error

        // The tint applies only when filterType is COLOR, using the selected or unselected color;
        // any other filter draws the image untinted.
        Image(
            modifier = Modifier
                .size(width = 24.dp, height = 24.dp),
            painter = if (print.isSelected && !isError) onPainter else offPainter,
            contentDescription = print.title,
            colorFilter = if(print.icon.filterType == YLContent.Filter.COLOR) ColorFilter.tint(if(print.isSelected) print.selectedColor else print.unselectedColor) else null,
        )
    } else {
        // This branch has no selected image, so selection changes only the tint, not the picture.
        val offPainter = rememberAsyncImagePainter(
            model = print.icon.icon,
        )

        Image(
            modifier = Modifier
                .size(width = 24.dp, height = 24.dp),
            painter = offPainter,
            contentDescription = print.title,
            colorFilter = if(print.icon.filterType == YLContent.Filter.COLOR) ColorFilter.tint(if(print.isSelected) print.selectedColor else print.unselectedColor) else null,
        )
    }
}

/**
 * The previews pass an empty url, so they always show the fallback icon branch.
 */
@Preview
@Composable
private fun TestStatelessTabItem() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Gray, Color.Blue),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClickTabItem = {},
    )
}

/**
 * Same as the default preview, but with isTextBold set, so the title uses FontWeight.Bold.
 */
@Preview
@Composable
private fun TestStatelessTabItemTextBold() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Gray, Color.Blue, isTextBold = true),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClickTabItem = {},
    )
}

/**
 * Previews the icon-only layout: the icon's bottom links to the parent and it is centered.
 */
@Preview
@Composable
private fun TestStatelessTabItemTextNotShow() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Gray, Color.Blue, isTextHidden = true),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClickTabItem = {},
    )
}
