/*
 * Renders a full-screen book reader. BookReaderContainer picks one of two readers: a swipe pager
 * with pinch zoom for phones reading horizontally, or a zoomable scrolling list for everything
 * else. It then overlays a bottom paging panel and a close button. Page changes go up through
 * onUpdateSelectedPosition, and the caller's new BookReaderPageState comes back down; each reader
 * scrolls only when that position differs from what it already shows, so the round trip does not
 * loop. The panel's visibility is one boolean owned by the container: taps toggle it and drags
 * hide it, while changeScale and calculateNewOffset supply the shared zoom limits.
 */
@file:JvmName("BookReaderContainerKt")

package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Wires the chosen reader, the paging panel and the close button into one box. imageContent draws
 * a page at an index with a size modifier, while thumbNailContent and sliderContent receive the
 * panel's 0–1 show fraction.
 */
@Composable
fun BookReaderContainer(
    modifier: Modifier,
    pagesData: BookPagesData,
    selectedPageState: BookReaderPageState,
    isLandscape: Boolean,
    isTablet: Boolean,
    onUpdateSelectedPosition: (Int) -> Unit,
    onClickListIcon: () -> Unit,
    onClickDownloadIcon: () -> Unit,
    onClose: () -> Unit,
    imageContent: @Composable (Int, Modifier) -> Unit,
    thumbNailContent: @Composable (Float) -> Unit,
    sliderContent: @Composable (Float) -> Unit,
) {
    // The panel starts hidden and is reset to hidden whenever isTablet changes, because remember
    // is keyed on it.
    val isVisible = remember(isTablet) { mutableStateOf(false) }
    // Holds the container's measured height in pixels, not a zoom level; PageSwitcher receives it
    // converted to dp.
    val zoomFactor = remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { zoomFactor.intValue = it.height }
            .background(Color(0xFF333333))
    ) {
        // Phones reading horizontally get one page per screen through the pager; tablets and
        // vertical books get the continuous list.
        if (!isTablet && pagesData.scrollDirection == ScrollDirection.Horizontal) {
            // A tap on the pager toggles the panel and the start of a drag hides it.
            BooksBookContents(
                pagesData = pagesData,
                pageState = selectedPageState,
                onPageChange = { onUpdateSelectedPosition(it) },
                onTap = { isVisible.value = !isVisible.value },
                onMenu = { isVisible.value = false },
                imageContent = imageContent,
            )
        } else {
            // Here 8.dp is passed as zoomFactor. A tap on the zoom box toggles the panel
            // (onFirstPage) and dragging the list hides it (onLastPage).
            DocumentBookContents(
                pageState = selectedPageState,
                pagesData = pagesData,
                zoomFactor = 8.dp,
                onPageSelected = { onUpdateSelectedPosition(it) },
                onFirstPage = { isVisible.value = !isVisible.value },
                onLastPage = { isVisible.value = false },
                imageContent = imageContent,
            )
        }
        // Drawn after the reader so it sits on top; the list icon maps to onClickListIcon and the
        // download icon to onClickDownloadIcon.
        PageSwitcher(
            pagesData = pagesData,
            zoomFactor = convertPixelToDp(zoomFactor.intValue.toFloat()),
            pageState = selectedPageState,
            isLandscape = isLandscape,
            isVisible = isVisible.value,
            isTablet = isTablet,
            onPrevious = onClickListIcon,
            onNextIcon = onClickDownloadIcon,
            onPageSelected = sliderContent,
            onFirstPage = thumbNailContent,
        )
        Box(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd)
        ) {
            // Drawn last, so it stays above both the reader and the panel.
            FullscreenCloseButton { onClose() }
        }
    }
}

/**
 * A slider over zero-based page indices, from 0 to pageCount - 1, that reports only a finished,
 * changed position and never intermediate drag values.
 */
@Composable
fun BookSlider(
    modifier: Modifier,
    readerPageState: BookReaderPageState,
    pageCount: Int,
    onChangePosition: (Int) -> Unit
) {
    // Keyed on the selected position, so a page change made elsewhere re-creates this state and
    // moves the thumb to the new page.
    val position = remember(readerPageState.selectedPosition) {
        mutableFloatStateOf(readerPageState.selectedPosition.toFloat())
    }
    // Dragging updates only the local value; the caller is told nothing until the drag ends.
    val changed: (Float) -> Unit = { position.floatValue = it }

    Slider(
        value = position.floatValue,
        onValueChange = changed,
        modifier = modifier,
        valueRange = 0f..(pageCount - 1).toFloat(),
        onValueChangeFinished = {
            val newPosition = position.floatValue.roundToInt()
            if (newPosition != readerPageState.selectedPosition) {
                // Example: a release at 3.6 rounds to 4; if page 4 is already selected, nothing is
                // reported.
                onChangePosition(newPosition)
            }
        },
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            disabledThumbColor = Color.White.copy(alpha = 0.6f),
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.Black,
            disabledActiveTrackColor = Color.White.copy(alpha = 0.6f),
            disabledInactiveTrackColor = Color.Black.copy(alpha = 0.6f),
        ),
    )
}

/**
 * A lazy row or column of full-viewport pages. It fades in after a short delay and keeps the
 * caller's selected position and its own scroll position in step.
 */
@Composable
internal fun BookContents(
    pageState: BookReaderPageState,
    pagesData: BookPagesData,
    isVisible: Boolean,
    zoomFactor: Dp,
    onPageChange: (Int) -> Unit,
    onTap: () -> Unit,
    imageContent: @Composable (Int, Modifier) -> Unit,
) {
    // The list's measured size; each page is sized to it, so one page fills the viewport.
    var viewHeight by remember { mutableIntStateOf(0) }
    val viewHeightDp = convertPixelToDp(viewHeight.toFloat())
    var viewWidth by remember { mutableIntStateOf(0) }
    val viewWidthDp = convertPixelToDp(viewWidth.toFloat())
    // True while the pages should stay transparent; it is cleared after the fade delay.
    val isFinished = remember { mutableStateOf(true) }
    val isLoaded = remember { mutableStateOf(false) }
    // Set only while a programmatic scroll runs, so the index collector does not report that
    // scroll back as a user page change.
    val isSlideDirectionHorizontal = remember { mutableStateOf(false) }
    // The initial index applies only at first composition; later outside changes go through the
    // effect below.
    val listState = rememberLazyListState(pageState.selectedPosition)
    // The last index known to both sides. Comparing against it stops a reported change from being
    // scrolled to again, and an outside change from being reported back.
    val currentPosition = remember { mutableIntStateOf(pageState.selectedPosition) }
    val spacePx = convertDpToPixel(zoomFactor)
    val fadeDurationMillis = 100

    // Scrolls the list when the selected page is changed from outside
    LaunchedEffect(pageState.selectedPosition) {
        // Example: the caller selects 5 while 2 is shown. currentPosition becomes 5 before the
        // scroll, so when the collector sees index 5 it matches and is not reported.
        if (pageState.selectedPosition != currentPosition.intValue) {
            isSlideDirectionHorizontal.value = true
            currentPosition.intValue = pageState.selectedPosition
            listState.scrollToItem(pageState.selectedPosition)
            isSlideDirectionHorizontal.value = false
        }
    }

    val isDragged by listState.interactionSource.collectIsDraggedAsState()
    // Any drag of the list calls onTap, which the document reader uses to hide the panel.
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onTap()
        }
    }

    // Fades the pages in once the initial position is applied and reports page changes
    LaunchedEffect(listState) {
        // Waits one fade duration before fading in, so the first frames at the initial index are
        // not shown.
        delay(fadeDurationMillis.toLong())
        isFinished.value = false
        isLoaded.value = true
        // Emits each change of the first visible index. Example: the user scrolls from page 2 to
        // 3; index 3 differs from 2, so currentPosition becomes 3 and onPageChange(3) fires.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            if (!isSlideDirectionHorizontal.value && index != currentPosition.intValue) {
                currentPosition.intValue = index
                onPageChange(index)
            }
        }
    }

    // Animates from 0 to 1 over the same 100 ms once isFinished is cleared.
    val alpha by animateFloatAsState(
        if (isFinished.value) 0f else 1f,
        tween(fadeDurationMillis, easing = FastOutSlowInEasing),
        label = "alpha",
    )

    // Any scroll direction other than horizontal or vertical renders no pages.
    when (pagesData.scrollDirection) {
        ScrollDirection.Horizontal -> {
            // Right binding reverses the row, so page 0 sits at the right and reading advances
            // leftward. User scrolling follows isVisible, which DocumentBookContents sets false
            // while zoomed in, leaving the gesture to the outer zoom handler.
            LazyRow(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(alpha)
                    .onSizeChanged {
                        viewWidth = it.width
                        viewHeight = it.height
                    },
                state = listState,
                reverseLayout = pagesData.bindingDirection == BindingDirection.Right,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                flingBehavior = BookReaderContainerBookContentsClosure5(),
                userScrollEnabled = isVisible,
            ) {
                items(pagesData.pageCount) { index ->
                    imageContent(index, Modifier.size(viewWidthDp, viewHeightDp))
                }
            }
        }
        ScrollDirection.Vertical -> {
            // Same paging behaviour vertically; binding direction does not reverse the column.
            LazyColumn(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxSize()
                    .alpha(alpha)
                    .onSizeChanged {
                        viewWidth = it.width
                        viewHeight = it.height
                    },
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = BookReaderContainerBookContentsClosure8(),
                userScrollEnabled = isVisible,
            ) {
                items(pagesData.pageCount) { index ->
                    imageContent(index, Modifier.size(viewWidthDp, viewHeightDp))
                }
            }
        }
        else -> {}
    }
}

/**
 * A one-page-at-a-time pager with pinch zoom, pan and double-tap reset, where swiping between
 * pages works only at scale 1.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun BooksBookContents(
    pagesData: BookPagesData,
    pageState: BookReaderPageState,
    onPageChange: (Int) -> Unit,
    onTap: () -> Unit,
    onMenu: () -> Unit,
    imageContent: @Composable (Int, Modifier) -> Unit,
) {
    // The page count is read through the lambda, so the pager follows pagesData.pageCount.
    val pagerState = rememberPagerState(initialPage = pageState.selectedPosition) { pagesData.pageCount }
    // Scale survives recreation through rememberSaveable, but offset does not, so a restored zoom
    // starts centered.
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var viewWidth by remember { mutableIntStateOf(0) }
    val viewWidthDp = convertPixelToDp(viewWidth.toFloat())
    var viewHeight by remember { mutableIntStateOf(0) }
    val viewHeightDp = convertPixelToDp(viewHeight.toFloat())
    // Paging is allowed only at exactly 1x; any zoom turns swipes into pans.
    val isScrollEnabled by remember { derivedStateOf { scale == 1f } }

    // Keyed on the whole page state rather than the position alone; it scrolls only when the pager
    // shows a different page.
    LaunchedEffect(pageState) {
        if (pagerState.currentPage != pageState.selectedPosition) {
            pagerState.scrollToPage(pageState.selectedPosition)
        }
    }

    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // A user swipe hides the panel.
    LaunchedEffect(isDragged) {
        if (isDragged) {
            onMenu()
        }
    }

    // Each page change drops the zoom and reports the page upward; the initial page on first
    // composition counts as a change.
    LaunchedEffect(pagerState.currentPage) {
        scale = 1f
        offset = Offset.Zero
        onPageChange(pagerState.currentPage)
    }

    // Returning to 1x also re-centers the content.
    LaunchedEffect(isScrollEnabled) {
        if (isScrollEnabled) {
            scale = 1f
            offset = Offset.Zero
        }
    }

    // A pinch multiplies the scale within 1 to 5. Pans are ignored at 1x and are otherwise
    // clamped, so the scaled pager never shows space beyond its edges.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 1f)
        offset = if (isScrollEnabled) {
            Offset.Zero
        } else {
            calculateNewOffset(scale, IntSize(viewWidth, viewHeight), offset, panChange)
        }
    }
    // Runs each time a gesture starts or ends.
    LaunchedEffect(transformableState.isTransformInProgress) {
        if (!transformableState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    // onSizeChanged sits before graphicsLayer, so the stored size is the unscaled layout size that
    // calculateNewOffset expects.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                viewWidth = it.width
                viewHeight = it.height
            }
            .graphicsLayer {
                // Scaling happens around the layer's center by default, which is why the pan limit
                // is half of the added size.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            }
            .pointerInput(Unit) {
                // A double tap snaps back to 1x and re-centers; a single tap goes to onTap, which
                // toggles the panel.
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onTap() },
                )
            }
            .transformable(transformableState),
        userScrollEnabled = isScrollEnabled,
        reverseLayout = pagesData.bindingDirection == BindingDirection.Right,
    ) { page ->
        imageContent(page, Modifier.size(viewWidthDp, viewHeightDp))
    }
}

/**
 * Wraps BookContents in a zoomable box, so pinch, pan and double-tap act on the whole list and the
 * list scrolls only at 1x.
 */
@Composable
internal fun DocumentBookContents(
    pageState: BookReaderPageState,
    pagesData: BookPagesData,
    zoomFactor: Dp,
    onPageSelected: (Int) -> Unit,
    onFirstPage: () -> Unit,
    onLastPage: () -> Unit,
    imageContent: @Composable (Int, Modifier) -> Unit,
) {
    var viewWidth by remember { mutableIntStateOf(0) }
    var viewHeight by remember { mutableIntStateOf(0) }
    var scale by rememberSaveable { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // The list's scrolling is given this flag, so zooming in freezes the list and lets pans move
    // it instead.
    val isScrollEnabled by remember { derivedStateOf { scale == 1f } }

    LaunchedEffect(isScrollEnabled) {
        if (isScrollEnabled) {
            scale = 1f
            offset = Offset.Zero
        }
    }

    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = changeScale(scale, zoomChange, 1f)
        // Unlike the pager, pans are always clamped here; at 1x the limit is 0, so the offset
        // stays zero.
        offset = calculateNewOffset(scale, IntSize(viewWidth, viewHeight), offset, panChange)
    }
    LaunchedEffect(transformableState.isTransformInProgress) {
        if (!transformableState.isTransformInProgress && scale < 1f) {
            scale = 1f
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                viewWidth = it.width
                viewHeight = it.height
            }
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            }
            .pointerInput(Unit) {
                // A single tap calls onFirstPage, which the container uses to toggle the panel.
                detectTapGestures(
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                    onTap = { onFirstPage() },
                )
            }
            .transformable(transformableState)
    ) {
        // Drags inside the list go to onLastPage, which hides the panel.
        BookContents(
            pageState = pageState,
            pagesData = pagesData,
            isVisible = isScrollEnabled,
            zoomFactor = zoomFactor,
            onPageChange = onPageSelected,
            onTap = onLastPage,
            imageContent = imageContent,
        )
    }
}

/**
 * A bottom panel that places a slider or a thumbnail strip above a bar with the list icon, the
 * page label and an optional download icon. It is a BoxScope extension so it can pin itself to the
 * bottom.
 */
@Composable
internal fun BoxScope.PageSwitcher(
    pagesData: BookPagesData,
    zoomFactor: Dp,
    pageState: BookReaderPageState,
    isLandscape: Boolean,
    isVisible: Boolean,
    isTablet: Boolean,
    onPrevious: () -> Unit,
    onNextIcon: () -> Unit,
    onPageSelected: @Composable (Float) -> Unit,
    onFirstPage: @Composable (Float) -> Unit,
) {
    // A fraction from 0 to 1 that scales the panel height and is passed to the slider and
    // thumbnail content.
    val offsetY by animateFloatAsState(if (isVisible) 1f else 0f, label = "表示する割合")

    // firstPage and lastPage are zero-based; they differ when two pages are shown together.
    val startPageState: Int = pageState.firstPage
    val length: Int = pageState.lastPage
    // Right-bound horizontal books lay out the paging controls right to left
    val isLeftToRight = pagesData.bindingDirection == BindingDirection.Left ||
        pagesData.scrollDirection == ScrollDirection.Vertical

    // Nothing is composed while the panel is hidden.
    if (!isVisible) return

    // The height is zoomFactor, which the container passes as its own height, scaled by offsetY.
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .requiredHeight(zoomFactor * offsetY)
            .background(Color.Black.copy(alpha = 0.6f))
    ) {
        // Example: firstPage 2, lastPage 3 and 10 pages give "3-4/10"; firstPage and lastPage both
        // 4 give "5/10".
        val page = if (startPageState != length) {
            "${startPageState + 1}-${length + 1}/${pagesData.pageCount}"
        } else {
            "${startPageState + 1}/${pagesData.pageCount}"
        }
        Column {
            if (isLeftToRight) {
                // Slider paging uses onPageSelected and thumbnails use onFirstPage; any other
                // paging type shows only the bottom bar.
                when (pagesData.pagingType) {
                    PagingType.Slider -> {
                        onPageSelected(offsetY)
                    }
                    PagingType.Thumbnails -> {
                        onFirstPage(offsetY)
                    }
                    else -> {}
                }
            } else {
                // Right-to-left layout direction mirrors the slider or thumbnails, so they run the
                // same way as the reversed pages.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    when (pagesData.pagingType) {
                        PagingType.Slider -> {
                            onPageSelected(offsetY)
                        }
                        PagingType.Thumbnails -> {
                            onFirstPage(offsetY)
                        }
                        else -> {}
                    }
                }
            }

            // Bottom padding is 8.dp on tablets and 16.dp otherwise.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, bottom = if (isTablet) 8.dp else 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
            ) {
                // Both the 32.dp box and the icon inside it call onPrevious, giving a touch area
                // larger than the icon.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(32.dp)
                        .clickable { onPrevious() }
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_table),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp)
                            .clickable { onPrevious() },
                        tint = Color.White,
                    )
                }
                // The label spans the full width and is centered, so it stays in the middle
                // whether or not the download icon is shown.
                Box(modifier = Modifier.align(Alignment.Center)) {
                    Text(
                        text = page,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                // The download icon appears only when the book allows it. In portrait it is half
                // transparent and not clickable; in landscape it is fully opaque and enabled.
                if (pagesData.downloadable) {
                    val downloadAlpha by animateFloatAsState(
                        if (!isLandscape) 0.5f else 1f,
                        label = "downloadAlpha",
                    )
                    // ダウンロードボタン
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(32.dp)
                            .alpha(downloadAlpha)
                            .clickable(enabled = isLandscape) { onNextIcon() }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_download),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders BookContents with fixed sample data, isVisible false so user scrolling is off, and no-op
 * callbacks.
 */
@Composable
internal fun TestRowReader() {
    BookContents(
        BookReaderPageState(0, 0, 0, BookReaderCaller.INIT),
        BookImageListPagesData(
            "id",
            "title",
            BindingDirection.Right,
            "buyButtonLabel",
            null,
            PagingType.Slider,
            ScrollDirection.Horizontal,
            true,
            "utmParam",
            true,
            true,
            true,
            null,
            emptyList(),
        ),
        false,
        8.dp,
        {},
        {},
        { _, _ -> },
    )
}

// Moves the image by the pan while keeping it inside the bounds of the zoomed view
internal fun calculateNewOffset(scale: Float, size: IntSize, offset: Offset, pan: Offset): Offset {
    // Example: a width of 1000 at scale 2 allows ±500 px, so an offset of 450 plus a pan of 100 is
    // clamped to 500. At scale 1, or before measurement when the size is 0, both limits are 0.
    val newOffset = Offset(offset.x + pan.x, offset.y + pan.y)
    // Scaling around the center pushes each edge out by half the extra size, size * (scale - 1) /
    // 2; max keeps the limit from going negative below 1x.
    val maxX = max(0f, size.width * (scale - 1f) / 2)
    val maxY = max(0f, size.height * (scale - 1f) / 2)
    return Offset(newOffset.x.coerceIn(-maxX, maxX), newOffset.y.coerceIn(-maxY, maxY))
}

/**
 * Multiplies the current scale by the gesture's zoom and clamps the result to minScale..5.
 * Example: 4 × 1.5 = 6 becomes 5, and 1 × 0.8 becomes 1. coerceIn throws if minScale exceeds 5.
 */
internal fun changeScale(scale: Float, zoomChange: Float, minScale: Float): Float {
    return (scale * zoomChange).coerceIn(minScale, 5f)
}
