/*
 * Shows a horizontal strip of page thumbnails for an e-book reader and keeps it in step with the
 * reader's selected page. Pages come either from image URLs loaded through Coil or from PDF pages
 * rendered to bitmaps. A leading spacer takes list slot 0, so list index i+1 is page i throughout.
 * Three launched effects share state: pagerState is the target list index, itemCount is the last
 * index applied, and lastCaller records whether the change began in the strip. Reader-driven
 * changes animate the strip toward the selected thumbnail. When a drag settles or a thumbnail is
 * tapped, changePage receives the zero-based page.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.util.Size
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

@Composable
internal fun BookThumbNail(
    modifier: Modifier = Modifier,
    selectedPageState: BookReaderPageState,
    pageData: BookPagesData,
    thumbnailData: ThumbnailViewData,
    changePage: (Int) -> Unit
) {
    val thumbnailWidth = 80.dp
    val padding = 8.dp
    // Pixel form of the gap between items; it enters the centering offset so the spacing is
    // counted.
    val paddingPx = convertDpToPixel(padding).toInt()
    // Used as the thumbnail height, not its width: a scale of 1.5 gives 120dp.
    val scaledWidthDp = thumbnailWidth * thumbnailData.scale
    // Plus one skips the leading spacer at list index 0.
    val initialSelection = selectedPageState.selectedPosition + 1
    val pagerState = remember { mutableIntStateOf(initialSelection) }
    val itemCount = remember { mutableIntStateOf(initialSelection) }
    // PAGE_SELECTOR means the strip started the change, so the effects must not scroll it again.
    val lastCaller = remember { mutableStateOf(BookReaderCaller.INIT) }
    // Starts false so user scrolling and the settle handler stay off until the first jump effect
    // has run.
    val scrolling = remember { mutableStateOf(false) }
    val visible = remember { mutableStateOf(true) }
    // Width of the whole row, measured by the outer Box and saved across recreation.
    val scrollOffsetXS = rememberSaveable { mutableFloatStateOf(0f) }
    // Width of the selected thumbnail only, reported by that item's layout callback.
    val screenWidthPx = remember { mutableFloatStateOf(0f) }
    // 選択中のサムネイルを行の中央に寄せるためのオフセット
    val disScrollX = -1 * (scrollOffsetXS.floatValue - screenWidthPx.floatValue + paddingPx)
    // On the first composition the measured widths may still be zero, so the initial offset can be
    // just half the negated padding.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = selectedPageState.selectedPosition + 1,
        initialFirstVisibleItemScrollOffset = (disScrollX / 2 ).toInt()
    )
    val alphaThumbnail = animateFloatAsState(targetValue = if (visible.value) 1.0F else 0.0F,
        label = "thumbnailAlpha")
    // Both spacer widths arrive in pixels and are converted so the first and last thumbnails can
    // be inset.
    val borderWidthDp = convertPixelToDp(thumbnailData.startThumbnailPaddingPx.toFloat())
    val endPaddingDp = convertPixelToDp(thumbnailData.endThumbnailPaddingPx.toFloat())
    // Keying on the selected position makes the effect below run again each time the reader
    // changes page.
    var jumpCount = selectedPageState.selectedPosition
    LaunchedEffect(jumpCount) {
        // A change the strip reported itself already has its target set, so only outside changes
        // move pagerState.
        if (lastCaller.value != BookReaderCaller.PAGE_SELECTOR) {
            pagerState.intValue = selectedPageState.selectedPosition + 1
        }
        // Resets the caller once the reader's page has been taken in, so later outside changes
        // animate again.
        lastCaller.value = BookReaderCaller.INIT
        scrolling.value = true
    }
    // Runs each time the target index changes and records it in itemCount, so the settle handler
    // sees no difference and does not report back.
    LaunchedEffect(pagerState.intValue) {
        if (lastCaller.value != BookReaderCaller.PAGE_SELECTOR) {
            // Example: row 1080px, thumbnail 200px, padding 21px gives -(1080-200+21)/2 = -450.
            // The item then starts about 450px from the left edge, near the centre.
            val offset = -(scrollOffsetXS.floatValue - screenWidthPx.floatValue + paddingPx) / 2
            lazyListState.animateScrollToItem(pagerState.intValue, offset.toInt())
        }
        itemCount.intValue = pagerState.intValue
    }
    LaunchedEffect(lazyListState) {
        // Acts only when a scroll stops. The first visible item is taken as the newly chosen
        // thumbnail.
        snapshotFlow { lazyListState.isScrollInProgress }.collect { inProgress ->
            if (inProgress) return@collect
            val index = lazyListState.firstVisibleItemIndex
            if (scrolling.value && index != itemCount.intValue) {
                // The caller is set before pagerState, so the effect keyed on pagerState skips its
                // animation for this change.
                lastCaller.value = BookReaderCaller.PAGE_SELECTOR
                itemCount.intValue = index
                pagerState.intValue = index
                changePage(index - 1)
            }
            visible.value = true
        }
    }
    // The 24dp covers the 16dp top and 8dp bottom padding placed inside this height. The 2dp
    // covers the 1dp border on each side of a thumbnail.
    Box(
        modifier = modifier
            .height(scaledWidthDp + 24.dp + 2.dp)
            .padding(top = 16.dp, bottom = padding)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                scrollOffsetXS.floatValue = coordinates.size.width.toFloat()
            }
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alphaThumbnail.value),
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(padding),
            verticalAlignment = Alignment.CenterVertically,
            // フリングを無効化する
            flingBehavior = object : FlingBehavior {
                // Reporting no remaining velocity stops the row where the finger lifts, so the
                // settle handler runs at once.
                override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0.0F
            },
            userScrollEnabled = scrolling.value,
        ) {
            // This spacer is why every thumbnail index is offset by one.
            item { Spacer(modifier = Modifier.width(borderWidthDp)) }
            if (pageData is BookImageListPagesData) {
                itemsIndexed(pageData.pageData) { index, page ->
                    Box(
                        modifier = Modifier
                            .onGloballyPositioned {
                                // Only the selected thumbnail reports its width, which feeds the
                                // centering offset.
                                if (index + 1 == pagerState.intValue) {
                                    screenWidthPx.floatValue = it.size.width.toFloat()
                                }
                            }
                            .clickable {
                                // The caller is marked before pagerState changes, so the resulting
                                // effect does not animate the row.
                                lastCaller.value = BookReaderCaller.PAGE_SELECTOR
                                pagerState.intValue = index + 1
                                changePage(index)
                            }
                    ) {
                        ImageContent(page, index, scaledWidthDp)
                    }
                }
            } else {
                // With no PDF pages, leaving the lambda here also skips the trailing spacer, so
                // only the leading one is shown.
                val pdfPages = thumbnailData.pages ?: return@LazyRow
                // Requires the pages list to hold at least pageCount entries.
                items(pdfPages.pageCount) { index ->
                    val page = pdfPages.pages[index]
                    Box(
                        modifier = Modifier
                            .onGloballyPositioned {
                                if (index + 1 == pagerState.intValue) {
                                    screenWidthPx.floatValue = it.size.width.toFloat()
                                }
                            }
                            .clickable {
                                lastCaller.value = BookReaderCaller.PAGE_SELECTOR
                                pagerState.intValue = index + 1
                                changePage(index)
                            }
                    ) {
                        PdfContent(page, scaledWidthDp, page.size)
                    }
                }
            }
            item { Spacer(modifier = Modifier.width(endPaddingDp)) }
        }
    }

}

/**
 * Sized like the finished thumbnail so the row keeps its layout while loading.
 */
@Composable
private fun ThumbnailLoadingIndicator(height: Dp, width: Dp) {
    Box(
        modifier = Modifier.height(height).width(width)
    ) {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.DarkGray,
            size = LoadingIndicatorSize.FullScreen,
        )
    }
}

/**
 * Builds a Coil request at the original size with the URL as disk-cache key. The thumbnail is
 * drawn only on Success, a spinner shows while loading, and nothing is drawn for Empty or Error.
 */
@Composable
private fun ImageContent(
    data: BookImageListPagesData.PageData,
    index: Int,
    height: Dp
) {
    val imagePath = data.imageUrl
    // Keeps the page's aspect ratio: a 100×300 page at 80dp high is about 26.7dp wide.
    val adjustedWidth = key(data) { (data.width.toFloat() / data.height) * height }

    // ImageRequestを作成
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imagePath)
        .size(coil.size.Size.ORIGINAL)
        .tag(String::class.java, imagePath)
        .diskCacheKey(imagePath)
        .diskCachePolicy(CachePolicy.ENABLED)
        .scale(Scale.FIT)
        .build()

    // Coilを使用して画像を読み込む
    val painter = rememberAsyncImagePainter(imageRequest)

    when (painter.state) {
        is AsyncImagePainter.State.Empty -> {
        }
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "\u30da\u30fc\u30b8${index + 1}\u306e\u753b\u50cf",
                modifier = Modifier
                    .width(adjustedWidth)
                    .height(height)
                    .border(1.dp, color = Color(0xFFAAAAAA)),
                contentScale = ContentScale.Fit
            )
        }
        is AsyncImagePainter.State.Loading -> {
            ThumbnailLoadingIndicator(height, adjustedWidth)
        }
        is AsyncImagePainter.State.Error -> { }
        else -> {}
    }
}

/**
 * The pixel size depends on the aspect-correct width, so remember creates a new bitmap flow only
 * when the page or that size changes.
 */
@Composable
private fun PdfContent(
    page: PdfPages.Page,
    height: Dp,
    size: Size
) {
    val adjustedWidth = key(size) { (size.width.toFloat() / size.height) * height }
    val widthPx = convertDpToPixel(adjustedWidth).toInt()
    val heightPx = convertDpToPixel(height).toInt()

    val pdfImageBitmap = remember(page, widthPx, heightPx) {
        page.bitmap(
            width = widthPx,
            height = heightPx,
        )
    }.collectAsState(initial = null).value?.asImageBitmap()

    // The flow starts from null, so a spinner shows until the first bitmap is emitted.
    if (pdfImageBitmap == null) {
        ThumbnailLoadingIndicator(height, adjustedWidth)
    } else {
        Image(
            bitmap = pdfImageBitmap,
            contentDescription = "",
            modifier = Modifier
                .width(adjustedWidth)
                .height(height)
                .border(1.dp, color = Color(0xFFAAAAAA))
        )
    }
}

/**
 * Sample strip of five image pages of differing widths, with position 0 selected, which maps to
 * list index 1.
 */
@Composable
private fun TestThumbnail() {
    val testThumbnailData = ThumbnailViewData(
        100, 100, false,
        pdfPages = PdfPages(
            5, { Size(100, 150) }
        )
    )
    val testData = BookImageListPagesData("id", "title", BindingDirection.Left, "buyButtonLabel", null, PagingType.Thumbnails, ScrollDirection.Horizontal, false, "utmParam",
        false, false, false, null,
        listOf(
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 150, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 300, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 300),
        )
    )
    BookThumbNail(Modifier.background(Color.White),
        BookReaderPageState(0, 3, 1, BookReaderCaller.PAGE_SELECTOR),
        testData,
        testThumbnailData) {}
}
