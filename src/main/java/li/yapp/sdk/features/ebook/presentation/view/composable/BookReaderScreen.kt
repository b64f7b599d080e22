/*
 * Renders the e-book reader from the view model's state flow, showing a progress overlay while
 * loading, the reader or a page grid once loaded, and an error screen on failure. Three effects
 * feed the view model: one shows cache errors in a snackbar, one starts loading from the Prepared
 * state, and one sends orientation and pixel width when either changes. In the loaded state, the
 * reader and the grid lists share one saveable page index, so switching between them keeps the
 * page. Closing runs the caller's finish, either directly from the error screen or after the
 * position save in the reader.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import ebook.reader.compose.ErrorSnackBarEffect
import ebook.reader.compose.PositionSaveEffect
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The caller's finish is the close action. The error screen calls it directly, and the reader
 * calls it through the position save.
 */
@Composable
fun BookReaderScreen(
    readerViewModel: BookReaderViewModel,
    finish: () -> Unit,
) {
    // This host box is transparent, so the Loading and Loaded branches draw their own dark
    // translucent backdrop, and the Error branch draws none.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
    ) {
        // Each new state emitted by the view model causes a recomposition, and the when below
        // picks the content for that state.
        val readerState: BookReaderViewModel.State by readerViewModel.state.collectAsState()
        val orientation = LocalConfiguration.current.orientation
        // Keyed on the orientation, so the derived value is rebuilt on rotation and is true when
        // the configuration reports landscape.
        val isLandscape by remember(orientation) {
            derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE }
        }
        // The dp width is converted to pixels and truncated. For example, a conversion result of
        // 1080.7 is sent as 1080.
        val displayWidthPx = convertDpToPixel(LocalConfiguration.current.screenWidthDp.dp).toInt()
        val settings: ApplicationDesignSettings = LocalApplicationDesignSettings.current
        // The host is remembered, so the same instance survives recomposition and is shared by the
        // snackbar effect and the Scaffold below.
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        // The value starts as null before the flow emits, so the snackbar effect below also runs
        // once with that null value on first composition.
        val showCacheError = readerViewModel.showCacheError.collectAsState(initial = null)
        // Keyed on the error value: each new error shows one snackbar, whose reload action loads
        // the book again.
        LaunchedEffect(showCacheError.value) {
            ErrorSnackBarEffect(context, snackbarHostState, readerViewModel, showCacheError)(this)
        }
        // Loading starts only from the Prepared state, so a recomposition that reaches Loading,
        // Loaded or Error never triggers a second load.
        LaunchedEffect(readerState) {
            if (readerState is BookReaderViewModel.State.Prepared) {
                readerViewModel.loadData()
            }
        }
        // This effect runs on first composition and again only when a key changes. A rotation that
        // changes both orientation and width still causes one call per recomposition, not two.
        LaunchedEffect(isLandscape, displayWidthPx) {
            readerViewModel.updateScreenSettings(isLandscape, displayWidthPx)
        }

        // States not matched below, such as Prepared, draw nothing while the load effect above
        // starts.
        readerState.let { readerInfo ->
            when (readerInfo) {
                is BookReaderViewModel.State.Loading -> {
                    // Progress arrives as 0..100 and is scaled to a 0..1 fraction. For example, 45
                    // becomes 0.45, which the bar below raises to at least 0.1.
                    val progressAnimForScreen: Float by animateFloatAsState(
                        readerInfo.progress.toFloat() / 100,
                        label = "progress"
                    )
                    // The dimmed full-screen box holds only the progress bar pinned to the top
                    // edge.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.DarkGray.copy(alpha = 0.4f)),
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .fillMaxWidth(),
                        ) {
                            // a minimum width keeps part of the bar visible at 0%
                            Box(
                                modifier = Modifier
                                    .height(4.dp)
                                    .fillMaxWidth(maxOf(progressAnimForScreen, 0.1f))
                                    .background(Color(settings.navigationBar.backButtonColor)),
                            )
                        }
                    }
                }
                is BookReaderViewModel.State.Loaded -> {
                    // rememberSaveable keeps the page index across configuration changes. The
                    // initial lastSavedPosition is read only when the state is first created, so a
                    // later Loaded state with a different saved position does not reset it.
                    val currentPage = rememberSaveable {
                        mutableIntStateOf(readerInfo.lastSavedPosition)
                    }
                    // This scope is bound to the Loaded branch's composition. It lets the reader's
                    // finish callback start the suspendable position save from a plain click
                    // callback.
                    val coroutineScope = rememberCoroutineScope()
                    val downloadState by readerViewModel.downloadState.collectAsState()
                    val thumbnailViewData by readerViewModel.thumbnailViewData.collectAsState()
                    // Scaffold supplies the snackbar host for cache errors. Its paddingValues are
                    // applied to each child of the crossfade.
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.DarkGray.copy(alpha = 0.4f)),
                        snackbarHost = { SnackbarHost(snackbarHostState) },
                    ) { paddingValues ->
                        Crossfade(targetState = readerInfo.screenType, label = "") { screenType ->
                            when (screenType) {
                                // The reader reads the shared page index and writes each page
                                // change back to it. The grid writes the same index, so whichever
                                // view was shown last determines the page. The list icon switches
                                // the view model to the grid.
                                BookReaderScreenType.READER -> BookReader(
                                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                                    pageData = readerInfo.pageData,
                                    downloadState = downloadState,
                                    pageIndex = currentPage.intValue,
                                    isVisible = true,
                                    thumbnailData = thumbnailViewData,
                                    downloadFileToLocal = { readerViewModel.downloadFileToLocal() },
                                    resetDownloadState = { readerViewModel.resetDownloadState() },
                                    onClickListIcon = { readerViewModel.updateScreen(BookReaderScreenType.GRID_LIST) },
                                    onChangePage = { page: Int -> currentPage.intValue = page },
                                    // The page shown last is saved before the reader closes.
                                    finish = {
                                        coroutineScope.launch {
                                            // The caller's finish and the shared page holder are
                                            // passed in, and the save runs inside the coroutine
                                            // launched above, so the click callback returns
                                            // immediately.
                                            PositionSaveEffect(readerViewModel, finish, currentPage)(this)
                                        }
                                    },
                                )
                                // Picking a page updates the shared page first and then switches
                                // back to the reader, so the reader opens on the chosen page.
                                BookReaderScreenType.GRID_LIST -> when (val pageData = readerInfo.pageData) {
                                    is BookImageListPagesData -> ImageBookList(
                                        Modifier.fillMaxSize().padding(paddingValues),
                                        readerInfo,
                                        { page: Int ->
                                            currentPage.intValue = page
                                            // Only the page-picking lambda changes currentPage.
                                            // The second lambda switches back without touching it,
                                            // so closing the grid reopens the reader on the page
                                            // it already had.
                                            readerViewModel.updateScreen(BookReaderScreenType.READER)
                                        },
                                        { readerViewModel.updateScreen(BookReaderScreenType.READER) },
                                    )
                                    is BookPdfPagesData -> readerViewModel.listPdfPages?.let { pdfPages ->
                                        PdfBookList(
                                            Modifier.fillMaxSize().padding(paddingValues),
                                            readerInfo,
                                            pdfPages,
                                            { page: Int ->
                                                currentPage.intValue = page
                                                // The PDF grid is drawn only when the view model's
                                                // listPdfPages is non-null. Otherwise this branch
                                                // shows nothing inside the Scaffold.
                                                readerViewModel.updateScreen(BookReaderScreenType.READER)
                                            },
                                            { readerViewModel.updateScreen(BookReaderScreenType.READER) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                is BookReaderViewModel.State.Error -> {
                    // The error content fills the screen without the dimmed backdrop used by the
                    // other branches.
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // fromErrorType receives both a retry, which calls loadData again, and the
                        // caller's finish. The error type decides which of the two the screen's
                        // action uses.
                        ErrorScreen(
                            Modifier.fillMaxSize(),
                            readerInfo.error,
                            ErrorActionType.fromErrorType(
                                readerInfo.error,
                                { readerViewModel.loadData() },
                                finish
                            )
                        )
                        // The close button is drawn after the error screen in the same Box, so it
                        // is layered on top and always offers a way to close regardless of the
                        // error's own action.
                        ErrorScreenCloseButton {
                            finish()
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
