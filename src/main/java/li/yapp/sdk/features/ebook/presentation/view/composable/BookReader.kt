/*
 * Renders an e-book reader screen in Jetpack Compose. BookReader keeps the current page selection
 * as local state and passes it, with its callbacks, to BookReaderContainer, which calls back for
 * page images, thumbnails and a slider. Each page is drawn by ImageContent for image-list books,
 * which loads a URL through Coil, or by PdfContent for PDF books, which collects a rendered
 * bitmap. Both size the page box from the viewport so the page fills the scroll axis and keeps its
 * aspect ratio. A download error shows as a toast, and a full-screen indicator covers the reader
 * while a download is loading.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

@Composable
fun BookReader(
    modifier: Modifier,
    pageData: BookPagesData,
    downloadState: DataLoadingState<Unit>,
    pageIndex: Int,
    isVisible: Boolean,
    thumbnailData: ThumbnailViewData?,
    downloadFileToLocal: () -> Unit,
    resetDownloadState: () -> Unit,
    onClickListIcon: () -> Unit,
    onChangePage: (Int) -> Unit,
    finish: () -> Unit
) {
    // Keyed on downloadState, so the flag is rebuilt whenever a new state object arrives.
    val isDownloading by remember(downloadState) {
        derivedStateOf { downloadState is DataLoadingState.Loading }
    }
    // The back press is always handled here and routed to finish.
    BackHandler {
        finish()
    }

    val context = LocalContext.current
    // Restarts for each new downloadState. On Error it shows the message once as a toast, then
    // asks the caller to reset the state.
    LaunchedEffect(downloadState) {
        if (downloadState is DataLoadingState.Error) {
            Toast.makeText(context, downloadState.message, Toast.LENGTH_SHORT).show()
            resetDownloadState()
        }
    }
    // This state is remembered without a key, so pageIndex is read only on first composition.
    // Later changes to the parameter do not reset it; selection changes go through onSelected.
    var pageState by remember {
        mutableStateOf(
            BookReaderPageState(
                firstPage = pageIndex,
                lastPage = pageIndex,
                selectedPosition = pageIndex,
                lastCaller = BookReaderCaller.INIT,
            )
        )
    }

    // This one handler is shared by the container, the thumbnails and the slider. It reports the
    // index upward, then sets the first page, last page and selected position to that index. copy
    // keeps lastCaller unchanged. The lambda reads pageState through its delegate, so it always
    // copies the latest value.
    val onSelected = remember(onChangePage) {
        { newPageIndex: Int ->
            onChangePage(newPageIndex)
            pageState = pageState.copy(
                firstPage = newPageIndex,
                lastPage = newPageIndex,
                selectedPosition = newPageIndex,
            )
        }
    }

    val configuration = LocalConfiguration.current
    Box(modifier = modifier) {
        // A device counts as a tablet when its smallest width is at least 600dp.
        BookReaderContainer(
            modifier = Modifier,
            pagesData = pageData,
            selectedPageState = pageState,
            isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            isTablet = configuration.smallestScreenWidthDp >= 600,
            onUpdateSelectedPosition = onSelected,
            onClickListIcon = onClickListIcon,
            onClickDownloadIcon = downloadFileToLocal,
            onClose = { finish() },
            imageContent = { targetPageIndex, contentModifier ->
                BoxWithConstraints(modifier = contentModifier, contentAlignment = Alignment.Center) {
                    // maxWidth and maxHeight come from BoxWithConstraints and give each page its
                    // viewport size.
                    when (pageData) {
                        is BookImageListPagesData -> ImageContent(pageData, targetPageIndex, maxWidth, maxHeight)
                        is BookPdfPagesData -> PdfContent(pageData, targetPageIndex, maxWidth, maxHeight)
                    }
                }
            },
            thumbNailContent = { visibleRatio ->
                // Thumbnails appear once the view model has measured them for this screen.
                if (thumbnailData != null && isVisible) {
                    // Thumbnails fade with visibleRatio, which is applied as alpha.
                    BookThumbNail(
                        modifier = Modifier.alpha(visibleRatio),
                        selectedPageState = pageState,
                        pageData = pageData,
                        thumbnailData = thumbnailData,
                        changePage = onSelected,
                    )
                }
            },
            sliderContent = { visibleRatio ->
                BookSlider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .alpha(visibleRatio),
                    readerPageState = pageState,
                    pageCount = pageData.pageCount,
                    onChangePosition = onSelected,
                )
            },
        )
        // While the book is downloaded for offline reading, a progress indicator covers the pages.
        if (isDownloading) {
            // This is drawn after the container in the same Box, so it sits on top of the pages.
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.LightGray,
                size = LoadingIndicatorSize.FullScreen,
            )
        }
    }
}

@Composable
private fun ImageContent(
    data: BookImageListPagesData,
    pageIndex: Int,
    maxWidth: Dp,
    maxHeight: Dp,
) {
    // pageIndex must be a valid index into pageData.
    val pageData = data.pageData[pageIndex]
    val imageUrl = pageData.imageUrl
    // Fit the page to the viewport along the scroll axis, keeping its aspect ratio
    val (width_, height_) = key(pageData) {
        // For a horizontal book the page takes the full height and its width is scaled. For
        // example, a 1000x1500 page with maxHeight 600dp becomes 400dp by 600dp. For a vertical
        // book, a 1000x1500 page with maxWidth 360dp gets a height of 540dp. toFloat prevents
        // integer division of the page dimensions.
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> {
                pageData.width.toFloat() / pageData.height * maxHeight to maxHeight
            }

            ScrollDirection.Vertical -> {
                maxWidth to pageData.height.toFloat() / pageData.width * maxWidth
            }
        }
    }
    // Size.ORIGINAL loads the image at full resolution. The URL serves as both the disk cache key
    // and the tag, so reopening a page can reuse the cached file.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .tag(String::class.java, imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
    )
    // The loading placeholder uses the final page size, so the layout does not jump when the image
    // arrives. Error and Empty draw nothing and leave the slot blank.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${pageIndex + 1}の画像",
                modifier = Modifier.width(width_).height(height_),
                contentScale = ContentScale.Fit,
            )
        }

        is AsyncImagePainter.State.Loading -> {
            Box(modifier = Modifier.height(height_).width(width_)) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.LightGray,
                    size = LoadingIndicatorSize.FullScreen,
                )
            }
        }

        is AsyncImagePainter.State.Error -> {}

        is AsyncImagePainter.State.Empty -> {}
    }
}

@Composable
private fun PdfContent(
    data: BookPdfPagesData,
    pageIndex: Int,
    maxWidth: Dp,
    maxHeight: Dp,
) {
    // If the document has no page at this index, nothing is drawn.
    val page = data.pageData.getPage(pageIndex) ?: return

    val pageSize = data.getPageSize(pageIndex)
    // The same fit rule as for image books. For example, in horizontal mode a 600x800 page with
    // maxHeight 640dp gets a width of 480dp. In vertical mode the page takes maxWidth and its
    // height is scaled to match.
    val height_ = key(data, pageIndex) {
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> maxHeight
            ScrollDirection.Vertical -> pageSize.height * maxWidth / pageSize.width
        }
    }
    val width_ = key(data, pageIndex) {
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> pageSize.width * maxHeight / pageSize.height
            ScrollDirection.Vertical -> maxWidth
        }
    }

    // The bitmap is requested at the viewport's pixel size, not at the fitted page size.
    val width = convertDpToPixel(maxWidth).toInt()
    val height = convertDpToPixel(maxHeight).toInt()
    // The flow is remembered per page and size, so it is recreated only when one of these changes.
    // The value is null until the first bitmap arrives, and the loading indicator shows until
    // then.
    val bitmap = remember(page, width, height) { page.bitmap(width, height) }.collectAsState(initial = null).value

    val imageBitmap = bitmap?.asImageBitmap()

    // The box has the fitted page size. The bitmap is centered inside it with a light black
    // shadow.
    Box(modifier = Modifier.height(height_).width(width_)) {
        if (imageBitmap == null) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.LightGray,
                size = LoadingIndicatorSize.FullScreen,
            )
        } else {
            Image(
                bitmap = imageBitmap,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .shadow(
                        elevation = 2.dp,
                        ambientColor = Color(0xFF000000),
                        spotColor = Color(0xFF000000),
                    ),
            )
        }
    }
}
