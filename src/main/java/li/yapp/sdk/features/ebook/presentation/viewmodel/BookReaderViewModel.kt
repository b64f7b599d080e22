/*
 * Loads one e-book's pages, PDF or image list, through BookReaderUseCase and publishes the result
 * as a single State that moves from Prepared through Loading(progress) to Loaded or Error.
 * loadData must run first, because downloadFileToLocal, savePosition, updateScreen and the layout
 * part of updateScreenSettings do nothing until the state is Loaded. Orientation and screen width
 * are kept in private fields that the thumbnail builders and grid count read, with false and 0 as
 * fallbacks. Download progress, thumbnails and cache warnings each go out on their own flow,
 * separate from the main state.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

class BookReaderViewModel @AssistedInject constructor(
    private val application: Application,
    private val useCase: BookReaderUseCase,
    @Assisted private val bookData: YLBookData
): ViewModel() {
    companion object {
        private const val logTag = "BookReaderViewModel"
    }

    sealed class State {
        data object Prepared: State()
        data class Loading(val progress: Int): State()
        data class Error(val error: ErrorType): State()
        data class Loaded(
            val pageData: BookPagesData,
            val lastSavedPosition: Int,
            val firstImageAspectRatio: Float,
            val listGridCount: Int,
            val screenType: BookReaderScreenType
        ): State()
    }

    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State>
        get() = _state
    val progress: SharedFlow<Int> = MutableSharedFlow()

    private val _downloadState = MutableStateFlow<DataLoadingState<Unit>>(DataLoadingState.Initial)
    val downloadState = _downloadState as StateFlow<DataLoadingState<Unit>>
    /**
     * Stays null for image-list books and until a PDF finishes loading. loadData assigns it right
     * after publishing Loaded.
     */
    var listPdfPages: PdfPages? = null
        private set
    /**
     * Both stay null until updateScreenSettings is called, so a load that finishes earlier
     * computes its grid count as portrait.
     */
    private var landscape: Boolean? = null
    private var screenWidth: Int? = null

    private val _showCacheError = MutableSharedFlow<ErrorType>()
    val showCacheError = _showCacheError.asSharedFlow()

    // - Thumbnail
    private val _thumbnailViewData = MutableStateFlow<ThumbnailViewData?>(null)
    val thumbnailViewData: StateFlow<ThumbnailViewData?>
        get() = _thumbnailViewData
    /**
     * Converted to pixels once, at construction, from the application's resources.
     */
    private val thumbnailWidth = Dp(80f).toPixel(application.resources)
    private val thumbnailPadding = Dp(4f).toPixel(application.resources)
    /**
     * Builds thumbnail data from the width and height of the first and last pages alone. An empty
     * page list makes first() throw, and updateThumbnail swallows that. A zero height yields an
     * infinite or NaN ratio rather than an exception.
     */
    private fun emitImageThumbnails(data: BookImageListPagesData, currentPosition: Int, isScreenSettingsChanged: Boolean) {
        val firstImageRatio = data.pageData.first().run {
            width / height.toFloat()
        }
        val lastImageRatio = data.pageData.last().run {
            width / height.toFloat()
        }
        _thumbnailViewData.value = ThumbnailViewData(
            screenWidth ?: 0,
            thumbnailWidth,
            firstImageRatio,
            lastImageRatio,
            thumbnailPadding,
            landscape ?: false,
            null
        )
    }
    /**
     * Renders the last page at 100x100 only to read its aspect ratio. The PdfPages lambda ignores
     * the requested size and always renders at 100x100.
     */
    private suspend fun emitPdfThumbnail(
        firstImageAspectRatio: Float,
        data: BookPdfPagesData,
        currentPosition: Int,
        isScreenSettingsChanged: Boolean
    ) {
        // get last page image
        val lastImage = data.getPageBitmap(data.pageCount - 1, 100, 100)

        // init pdf page
        val lastImageRatio = lastImage.run { width / height.toFloat() }
        val pages = PdfPages(
            data.pageCount,
            { position: Int, _: Int, _: Int -> data.getPageBitmap(position, 100, 100) },
            data.pageData,
            100,
        )
        _thumbnailViewData.value = ThumbnailViewData(
            screenWidth ?: 0,
            thumbnailWidth,
            firstImageAspectRatio,
            lastImageRatio,
            thumbnailPadding,
            landscape ?: false,
            pages
        )
    }

    /**
     * Chooses the builder by page-data type and ignores any other subtype. Any exception is
     * printed and leaves the previous thumbnail value in place.
     */
    private suspend fun updateThumbnail(loadedState: State.Loaded, isScreenSettingsChanged: Boolean, currentPosition: Int) {
        try {
            when (val pageData = loadedState.pageData) {
                is BookPdfPagesData -> emitPdfThumbnail(
                    loadedState.firstImageAspectRatio,
                    pageData,
                    currentPosition,
                    isScreenSettingsChanged
                )
                is BookImageListPagesData -> emitImageThumbnails(pageData, currentPosition, isScreenSettingsChanged)
                else -> Unit
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // - Thumbnail

    private fun listGridCount(landscape: Boolean, aspectRatio: Float): Int {
        // Examples: landscape with a 0.75 ratio (tall pages) gives 6 columns, portrait with a 1.5
        // ratio (wide pages) gives 2, and every other case gives 4.
        return when {
            (landscape && aspectRatio <= 1f) -> 6
            (!landscape && !(aspectRatio <= 1f)) -> 2
            else -> 4
        }
    }

    /**
     * A 600x800 page gives 0.75. A zero height throws, which loadData turns into State.Error.
     */
    private fun precalculateImageRatio(data: BookImageListPagesData.PageData): Float {
        if (data.height == 0) {
            throw IllegalArgumentException("precalculateImageRatio: height is 0")
        }
        return data.width.toFloat() / data.height
    }

    /**
     * Uses the rendered bitmap, so the ratio reflects how the page was drawn into the requested
     * size.
     */
    private fun precalculatePdfRatio(bitmap: Bitmap): Float {
        if (bitmap.height == 0) {
            throw IllegalArgumentException("precalculatePdfRatio: height is 0")
        }
        return bitmap.width.toFloat() / bitmap.height
    }

    /**
     * Does nothing unless the state is Loaded. Each call starts a separate collection, and every
     * emission overwrites _downloadState.
     */
    fun downloadFileToLocal() {
        val pageData = (state.value as? State.Loaded)?.pageData ?: return
        viewModelScope.launch {
            try {
                // Maps the use case's states one to one. An exception thrown by the flow itself
                // also ends as DataLoadingState.Error.
                useCase.downloadBook(pageData).collect { downloadState ->
                    _downloadState.value = when (downloadState) {
                        is BookDataLoadingState.Loading -> DataLoadingState.Loading(downloadState.progress)
                        is BookDataLoadingState.Loaded -> DataLoadingState.Loaded(Unit)
                        is BookDataLoadingState.Error -> DataLoadingState.Error(downloadState.throwable)
                    }
                }
            } catch (e: Exception) {
                _downloadState.value = DataLoadingState.Error(e)
            }
        }
    }

    /**
     * Has no effect on a download that is still running, which overwrites Initial on its next
     * emission.
     */
    fun resetDownloadState() {
        _downloadState.value = DataLoadingState.Initial
    }

    /**
     * Does nothing unless the state is Loaded, so a position saved before loading finishes is
     * dropped.
     */
    suspend fun savePosition(position: Int) {
        (this.state.value as? State.Loaded)?.pageData?.let {
            this.useCase.savePosition(it, position)
        }
    }

    /**
     * Loading(0) is set synchronously before the IO coroutine starts, so observers never see
     * Prepared after this call. first() stops collecting at the first terminal value and throws
     * NoSuchElementException if the flow completes without one, which also ends in State.Error.
     */
    fun loadData() {
        _state.value = State.Loading(progress = 0)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Progress states update Loading; the first Loaded or Error state ends the wait.
                val loadingState = useCase.requestBookPages(bookData)
                    .onEach { if (it is BookDataLoadingState.Loading) _state.value = State.Loading(progress = it.progress) }
                    .first { it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error }
                // The Loading branch cannot be reached because of the first() predicate. It only
                // makes the when exhaustive.
                val pageData = when (loadingState) {
                    is BookDataLoadingState.Loaded -> loadingState.data
                    is BookDataLoadingState.Error -> throw loadingState.throwable
                    is BookDataLoadingState.Loading -> return@launch
                }
                // PDFs render page 0 to read its ratio, image lists use the first page's stored
                // size, and any other type counts as square. An empty image list throws here.
                val firstImageAspectRatio = when (pageData) {
                    is BookPdfPagesData -> precalculatePdfRatio(pageData.getPageBitmap(0, 100, 100))
                    is BookImageListPagesData -> precalculateImageRatio(pageData.pageData.first())
                    else -> 1f
                }
                // Always opens on the READER screen at the position the use case reports.
                _state.value = State.Loaded(
                    pageData = pageData,
                    lastSavedPosition = useCase.getInitialPosition(pageData),
                    firstImageAspectRatio = firstImageAspectRatio,
                    listGridCount = listGridCount(landscape ?: false, firstImageAspectRatio),
                    screenType = BookReaderScreenType.READER
                )
                if (pageData is BookPdfPagesData) {
                    // Passes the page-bitmap function itself, so callers choose the render size,
                    // unlike the fixed 100x100 thumbnail pages.
                    listPdfPages = PdfPages(pageData.pageCount, pageData::getPageBitmap, pageData.pageData, 50)
                }
                // Data read from the cache after a failed request is shown with a warning.
                (loadingState as? BookDataLoadingState.Loaded)?.cacheErrorType?.let { _showCacheError.emit(it) }
            } catch (e: Exception) {
                // Covers request errors, rethrown Error throwables and ratio failures alike.
                _state.value = State.Error(ErrorType.fromNetWorkError(e))
            }
        }
    }

    /**
     * Ignored unless the state is Loaded. copy keeps every field except screenType.
     */
    fun updateScreen(screenType: BookReaderScreenType) {
        val state = this.state.value
        if (state !is State.Loaded) {
            return
        }

        _state.value = state.copy(screenType = screenType)
    }

    /**
     * The settings are stored even when nothing is loaded, so a later loadData picks up the
     * orientation.
     */
    fun updateScreenSettings(landscape: Boolean, screenWidth: Int) {
        this.landscape = landscape
        this.screenWidth = screenWidth

        (this.state.value as? State.Loaded)?.let { loadedState ->
            viewModelScope.launch {
                // Thumbnails are rebuilt asynchronously from lastSavedPosition, the position at
                // load time, not the current reading position.
                updateThumbnail(loadedState, true, loadedState.lastSavedPosition)
            }
            val aspectRatio = loadedState.firstImageAspectRatio
            // For any finite ratio this gives the same counts as listGridCount.
            val listGridCount = when {
                (landscape && aspectRatio <= 1f) -> 6
                (landscape && aspectRatio > 1f) -> 4
                (!landscape && aspectRatio > 1f) -> 2
                else -> 4
            }
            // Copies the state captured above, so the new grid count replaces whatever that
            // snapshot held.
            _state.value = loadedState.copy(listGridCount = listGridCount)
        }
    }

    /**
     * Takes bookData at creation time, while Application and the use case come from injection.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(bookData: YLBookData): BookReaderViewModel
    }
}
