/*
 * Draws a book's page grid for a loaded reader state, with one entry composable for books made of
 * image URLs and one for PDF books. Each entry returns at once unless the state's pageData is its
 * own kind, then routes system back to finish and passes BookGridListContainer the state,
 * callbacks and a cell lambda taking an index and an aspect ratio. Image cells load their URL
 * through Coil and show a spinner while loading. PDF cells measure their own size and ask the page
 * for a bitmap at that size, showing a loading screen until one arrives.
 */
@file:JvmName("BookListKt")

package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
fun ImageBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (page: Int) -> Unit,
    finish: () -> Unit,
) {
    val imagePageData = state.pageData
    // The check comes before BackHandler, so a state holding other page data draws nothing and
    // does not take over the back button.
    if (imagePageData !is BookImageListPagesData) return

    BackHandler(onBack = { finish() })

    // The cell lambda ignores the aspect ratio and indexes imagePageData.pageData directly, so
    // each index the container passes must lie inside that collection.
    BookGridListContainer(
        modifier,
        state,
        { page ->
            onSelected(page)
        },
        finish,
    ) { index, _ ->
        ImageContent(imagePageData.pageData[index], index)
    }
}

@Composable
fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    pdfPages: PdfPages,
    onSelected: (page: Int) -> Unit,
    finish: () -> Unit,
) {
    val imagePageData = state.pageData
    // As with image books, a mismatched pageData type returns before any back handling or grid is
    // set up.
    if (imagePageData !is BookPdfPagesData) return

    BackHandler(onBack = { finish() })

    // The container's aspect ratio is passed through to PdfContent; when getPage returns null for
    // an index, that cell emits nothing.
    BookGridListContainer(
        modifier,
        state,
        { page ->
            onSelected(page)
        },
        finish,
    ) { index, aspectRatio ->
        pdfPages.getPage(index)?.let { PdfContent(it, aspectRatio) }
    }
}

@Composable
internal fun ImageContent(data: BookImageListPagesData.PageData, index: Int) {
    val imageUrl = data.imageUrl
    // Size.ORIGINAL decodes at full resolution, and the URL doubles as tag and disk cache key, so
    // the same URL reuses its disk entry.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .tag(String::class.java, imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build(),
    )

    // Empty and Error draw nothing, so a page that fails to load leaves its cell blank.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            // The description numbers pages from 1, so index 0 is read as page 1.
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        is AsyncImagePainter.State.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.DarkGray,
                    size = LoadingIndicatorSize.FullScreen,
                )
            }
        }
        is AsyncImagePainter.State.Empty -> {}
        is AsyncImagePainter.State.Error -> {}
    }
}

@Composable
internal fun PdfContent(page: PdfPages.Page, aspectRatio: Float) {
    // Both sizes stay 0 until onSizeChanged first reports, so the first bitmap request uses 0 by
    // 0.
    var width by remember { mutableIntStateOf(0) }
    var height by remember { mutableIntStateOf(0) }
    // The page is rendered at the size measured for this item
    val bitmap = remember(page, width, height) { page.bitmap(width, height) }.collectAsState(initial = null).value
    // The bitmap is null until the flow emits, which selects the loading branch below.
    val imageBitmap = bitmap?.asImageBitmap()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(aspectRatio)
            .onSizeChanged {
                // Writing the measured pixels changes the remember keys above, which requests a
                // new bitmap at the new size.
                width = it.width
                height = it.height
            },
    ) {
        if (imageBitmap == null) {
            LoadingScreen(LoadingScreenType.FullScreen)
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    bitmap = imageBitmap,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
