/*
 * Renders a horizontally paged carousel block whose items come from the blueprint's observable
 * content, with optional looping, auto-advance, arrow buttons, shrinking of neighbouring pages and
 * a dot or line indicator. Carousel cross-fades in InnerCarousel once content is present.
 * InnerCarousel owns the pager state, the current item index and the auto-scroll flag, and passes
 * them to Pager, PageControlButton and Indicator. Pager pages are turned into item indices by
 * pagePositionToItemPosition, so a looping pager can use a large page range while the items
 * repeat. A drag or an arrow tap turns auto-scroll off, and a LaunchedEffect keyed on the pager
 * and its scroller tracks the index and drives auto-advance.
 */
@file:JvmName("CarouselKt")

package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.math.absoluteValue

/**
 * Entry point for the block: observes the blueprint's content flow and animates between content
 * states.
 */
@Composable
fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // The safe cast turns any content value that is not CarouselBlockViewBlueprint.Content into
    // null, so such states show nothing.
    Crossfade(
        targetState = blueprint.content.collectAsState().value as? CarouselBlockViewBlueprint.Content,
        modifier = modifier,
        animationSpec = tween(durationMillis = 100),
        label = "Carousel.Cross-fade",
    ) { content ->
        // Nothing is shown until the first content arrives.
        if (content != null) {
            InnerCarousel(
                blueprint = blueprint,
                content = content,
                createItem = createItem,
            )
        }
    }
}

/**
 * Builds the pager together with its arrows and indicator, and runs auto-scroll; it expects
 * content to stay fixed for the remembered values keyed on it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    val contentTopPadding = content.padding.top
    val contentBottomPadding = content.padding.bottom

    // When looping, paging starts in the middle of a large page range so that both directions can be scrolled.
    val (initialPage, maxPage) = remember(content) {
        // Looping needs at least two items; with one item, or none, the pager has exactly
        // items.size pages and starts at page 0.
        if (blueprint.loopEnabled && content.items.size > 1) {
            listOf(16383, 32767)
        } else {
            listOf(0, content.items.size)
        }
    }

    // Keying on the range discards the old pager state and creates a new one when looping turns on
    // or off or the item count changes.
    val pagerState = key(initialPage, maxPage) {
        rememberPagerState(initialPage = initialPage, pageCount = { maxPage })
    }

    // Stays null until the pager is first measured, so arrow taps before that do nothing.
    var pagerScroller by remember { mutableStateOf<PagerScroller?>(null) }

    // Holds the item index, not the pager page; for example page 16384 with three items maps to
    // index 1.
    var currentPage by remember { mutableStateOf(0) }

    // Once cleared, this flag stays false for as long as this composable stays remembered.
    var isAutoScrollEnabled by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }

    // With scaling on, the spacing fraction shrinks by a tenth of the item width fraction, the
    // same 0.1 factor by which Pager scales a page one step away.
    val peekItemWidth = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            blueprint.itemDividerWidth - (content.itemWidthFraction * 0.1f)
        } else {
            blueprint.itemDividerWidth
        }
    }

    // A single item has nowhere to page to, so arrows and indicator are hidden for one item or
    // none.
    val showPaginationControlButtons = remember(content) {
        blueprint.paginationControl.hidden.not() && content.items.size > 1
    }
    val showIndicator = remember(content) {
        blueprint.indicator.hidden.not() && content.items.size > 1
    }

    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = content.padding.left.composeDp, end = content.padding.right.composeDp),
    ) {
        // Measured pager height in pixels; zero means not yet measured.
        var pagerHeight by remember { mutableIntStateOf(0) }
        // Dp.Unspecified leaves the arrows' heightIn without an upper bound until a real height is
        // known.
        val pagerHeightDp = if (pagerHeight > 0) {
            with(LocalDensity.current) { pagerHeight.toDp() }
        } else {
            Dp.Unspecified
        }

        Box {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerHeight = size.height
                        // Recreated on every size change so its pixel widths follow the new width;
                        // for a 1000 px pager with fraction 0.8 the item width is 800 px.
                        pagerScroller = PagerScroller(
                            pagerState = pagerState,
                            itemWidthPx = size.width * content.itemWidthFraction,
                            itemSpacingPx = size.width * peekItemWidth,
                            durationMillis = (blueprint.animationSettings.duration * 1000).toInt(),
                        )
                    },
                state = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                peekItemWidth = peekItemWidth,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                itemPosition = { page -> pagePositionToItemPosition(page, initialPage, content.items.size) },
            ) { position ->
                Box(
                    modifier = Modifier.padding(
                        top = contentTopPadding.composeDp,
                        bottom = contentBottomPadding.composeDp,
                    ),
                ) {
                    // position is always inside the list here, because pages exist only when there
                    // are items and the mapping wraps modulo the item count.
                    createItem(content.items[position], Modifier)
                }
            }

            // NOTE: 自動スクロールを終了
            if (pagerState.interactionSource.collectIsDraggedAsState().value) {
                // Writing state during composition is tolerated here because the value only ever
                // moves to false.
                isAutoScrollEnabled = false
            }

            // The left arrow is disabled at index 0 unless looping; the right arrow is disabled at
            // the last index unless looping.
            if (showPaginationControlButtons) {
                val paginationControl = blueprint.paginationControl

                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = contentTopPadding.composeDp, bottom = contentBottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentPage > 0,
                    alignment = Alignment.Start,
                    imageUri = paginationControl.leftImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    defaultResId = R.drawable.carousel_block_default_arrow_left,
                    onClick = {
                        isAutoScrollEnabled = false
                        coroutineScope.launch { pagerScroller?.animateScrollToPrev() }
                    },
                )

                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = contentTopPadding.composeDp, bottom = contentBottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentPage < content.items.size - 1,
                    alignment = Alignment.End,
                    imageUri = paginationControl.rightImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    defaultResId = R.drawable.carousel_block_default_arrow_right,
                    onClick = {
                        isAutoScrollEnabled = false
                        coroutineScope.launch { pagerScroller?.animateScrollToNext() }
                    },
                )
            }

            // OVERLAP draws the indicator over the pager's bottom edge, raised by its offset plus
            // the content bottom padding so it stays above that padding.
            if (showIndicator && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP) {
                Indicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + contentBottomPadding).composeDp)
                        .align(alignment = Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    count = content.items.size,
                    position = currentPage,
                )
            }
        }

        // BOTTOM places the indicator under the pager; the negative y offset pulls it up over the
        // content's bottom padding.
        if (showIndicator && blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM) {
            Indicator(
                modifier = Modifier
                    .offset(y = -contentBottomPadding.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(alignment = Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                count = content.items.size,
                position = currentPage,
            )
        }
    }

    // Read once into a local so the effect below restarts when a new scroller is set.
    val scroller = pagerScroller

    // Before the first measurement the scroller is null, so a first pass may wait out the delay
    // and then do nothing; the restart after measurement waits again.
    LaunchedEffect(pagerState, scroller) {
        // collectLatest cancels the pending delay whenever the page changes, so each settled page
        // waits the full auto-scroll delay before the next auto-advance.
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            currentPage = pagePositionToItemPosition(page, initialPage, content.items.size)

            // NOTE: 自動スクロールの起動
            if (isAutoScrollEnabled) {
                // The delay setting is in seconds; 2.5 gives a 2500 ms wait.
                delay((blueprint.animationSettings.autoScrollDelay * 1000).toLong())
                // Checked again because a drag or tap during the delay may have disabled
                // auto-scroll.
                if (isAutoScrollEnabled) {
                    pagerScroller?.animateScrollToNext()
                }
            }
        }
    }
}

/**
 * Arrow button aligned to one side of the enclosing Box and centred vertically, with a touch area
 * of at least 48 dp; the custom image falls back to a bundled drawable when loading fails.
 */
@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    imageUri: Uri?,
    size: Dp,
    padding: PaddingValues,
    @DrawableRes defaultResId: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(padding),
    ) {
        // A disabled button keeps its image but draws it at half opacity, and its click handler is
        // turned off.
        AsyncImage(
            model = imageUri,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1.0f else 0.5f),
            error = painterResource(defaultResId),
        )
    }
}

/**
 * HorizontalPager that shows one centred page of the given width fraction with neighbours peeking
 * in, optionally shrinks pages as they move away from the centre, and gives its pages a scroll
 * container state of their own.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Pager(
    modifier: Modifier,
    state: PagerState,
    itemWidthFraction: Float, // NOTE: 1.0 = 100%, 0.5 = 50%
    peekItemWidth: Float,
    scaleEnabled: Boolean,
    itemPosition: (Int) -> Int,
    pageContent: @Composable (Int) -> Unit,
) {
    var pagerBounds by remember { mutableStateOf(Rect.Zero) }
    var pagerWidth by remember { mutableIntStateOf(0) }

    // Side padding centres each page: for a 1000 px pager with fraction 0.8 each side gets (0.2 ×
    // 1000) / 2 = 100 px.
    val horizontalPadding = with(LocalDensity.current) { ((1 - itemWidthFraction) * pagerWidth / 2).toDp() }
    // A spacing fraction of 0.05 on a 1000 px pager gives 50 px between pages.
    val pageSpacing = with(LocalDensity.current) { (pagerWidth * peekItemWidth).toDp() }

    // The cast requires an AtomScrollableContainerState to be provided above this pager; anything
    // else fails here.
    val parentScrollableContainerState = LocalAtomScrollableContainerState.current as AtomScrollableContainerState

    // Each change of pagerBounds creates a new object that forwards every member to the parent
    // state, and that object is provided to the page content.
    val atomScrollableContainerState by remember(pagerBounds) {
        derivedStateOf {
            object : AtomScrollableContainerState by parentScrollableContainerState {}
        }
    }

    CompositionLocalProvider(LocalAtomScrollableContainerState provides atomScrollableContainerState) {
        HorizontalPager(
            state = state,
            modifier = modifier
                .onSizeChanged { pagerWidth = it.width }
                .onGloballyPositioned { pagerBounds = it.boundsInRoot() },
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            pageSpacing = pageSpacing,
        ) { page ->
            val pageOffset = ((state.currentPage - page) + state.currentPageOffsetFraction)
                .absoluteValue
                .coerceIn(0f, 1f)
            // That 0.7 gives a scale of 0.93, and a page a full step away or more is drawn at 0.9.
            val scale = if (scaleEnabled) 1f - pageOffset * 0.1f else 1f

            Box(
                modifier = Modifier.graphicsLayer {
                    // Scaling in the graphics layer changes only drawing, not layout, so page
                    // spacing and padding stay the same.
                    scaleX = scale
                    scaleY = scale
                },
            ) {
                pageContent(itemPosition(page))
            }
        }
    }
}

/**
 * Chooses the indicator style from the appearance's shape; any shape other than CIRCLE or LINE
 * draws nothing.
 */
@Composable
private fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    count: Int,
    position: Int,
) {
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> {
            CircleIndicator(
                modifier = modifier,
                color = Color(indicator.color),
                activeColor = Color(indicator.activeColor),
                circleSize = indicator.circleSize.composeDp,
                circleGapX = indicator.circleGapX.composeDp,
                count = count,
                position = position,
            )
        }

        CarouselBlockAppearance.Indicator.Shape.LINE -> {
            LineIndicator(
                modifier = modifier,
                color = Color(indicator.color),
                activeColor = Color(indicator.activeColor),
                lineHeight = indicator.lineHeight.composeDp,
                lineWidth = indicator.lineWidth.composeDp,
                lineRounded = indicator.lineRounded,
                lineGapX = indicator.lineGapX.composeDp,
                count = count,
                position = position,
            )
        }

        else -> {
            /* Do nothing */
        }
    }
}

/**
 * Row of count dots, filled with activeColor at index position; a position outside 0 until count
 * highlights none.
 */
@Composable
private fun CircleIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    circleSize: Dp,
    circleGapX: Dp,
    count: Int,
    position: Int,
) {
    Row(
        modifier = modifier,
    ) {
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == position) {
                            activeColor
                        } else {
                            color
                        },
                        shape = CircleShape,
                    )
                    .size(circleSize),
            )
            // Gaps go only between dots, so the width is count × circleSize + (count − 1) ×
            // circleGapX, for example 5 × 20 + 4 × 4 = 116 dp.
            if (index < count - 1) {
                Spacer(modifier = Modifier.width(circleGapX))
            }
        }
    }
}

/**
 * Row of count bars, with the bar at index position drawn in activeColor and the gaps laid out as
 * in CircleIndicator.
 */
@Composable
private fun LineIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    lineHeight: Dp,
    lineWidth: Dp,
    lineRounded: Boolean,
    lineGapX: Dp,
    count: Int,
    position: Int,
) {
    Row(
        modifier = modifier,
    ) {
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .background(
                        color = if (index == position) {
                            activeColor
                        } else {
                            color
                        },
                        shape = if (lineRounded) RoundedCornerShape(lineHeight / 2) else RectangleShape,
                    )
                    .size(width = lineWidth, height = lineHeight),
            )
            if (index < count - 1) {
                Spacer(modifier = Modifier.width(lineGapX))
            }
        }
    }
}

// Maps a pager page to the index of the item it shows, wrapping around the item count.
private fun pagePositionToItemPosition(
    page: Int,
    initialPage: Int,
    itemSize: Int,
): Int {
    // Offset from the starting page, which may be negative when a looping pager is scrolled
    // backwards.
    val position = page - initialPage
    // floorMod keeps the result in 0 until itemSize: with 3 items, page 16382 from start 16383
    // gives −1, which maps to 2. The zero check avoids an ArithmeticException.
    return if (itemSize != 0) Math.floorMod(position, itemSize) else position
}

@Preview
@Composable
private fun PreviewCircleIndicator() {
    // Design-time preview with five dots and the third one active.
    CircleIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Green,
        activeColor = Color.Blue,
        circleSize = 20.dp,
        circleGapX = 4.dp,
        count = 5,
        position = 2,
    )
}

@Preview
@Composable
private fun PreviewLineIndicator() {
    // Design-time preview with five rounded bars and the third one active.
    LineIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Green,
        activeColor = Color.Blue,
        lineHeight = 4.dp,
        lineWidth = 20.dp,
        lineRounded = true,
        lineGapX = 4.dp,
        count = 5,
        position = 2,
    )
}
