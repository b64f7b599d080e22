/*
 * Holds a book's metadata alongside an open PdfRenderer and serves page sizes and page bitmaps
 * from it. setup() must run first: it opens each page under the mutex to record its width and
 * height, which getPageSize and the pageData lambda then read. Before that, any size lookup
 * throws. getPageBitmap renders one page at a time under the same mutex on the Default dispatcher.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Size
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Date

data class BookPdfPagesData(
    override val id: String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override var scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    val renderer: PdfRenderer,
    val cacheDataUri: Uri,
    val downloadUrl: String
) : BookPagesData {

    override val pageCount: Int
        get() = renderer.pageCount

    /**
     * The lambda reads pageSizes at call time, so it sees the sizes that setup() stores later,
     * while pageCount is taken once when the object is built.
     */
    val pageData: PdfPages = PdfPages(
        pageCount,
        { position -> getPageSize(position) }
    )

    // PdfRenderer allows only one open page at a time
    private val mutex = Mutex()
    private var pageSizes: List<Size> = emptyList()

    /**
     * Returns a widthPx by heightPx bitmap with the page scaled to it, on white, or on a
     * transparent background when isFill is false. Closing the page in finally keeps a failed
     * render from leaving it open.
     */
    suspend fun getPageBitmap(position: Int, widthPx: Int, heightPx: Int, isFill: Boolean = true): Bitmap = withContext(Dispatchers.Default) {
        mutex.withLock {
            val page = renderer.openPage(position)
            try {
                val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                if (isFill) {
                    bitmap.eraseColor(Color.WHITE)
                }
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            } finally {
                page.close()
            }
        }
    }

    /**
     * Only the upper bound is checked here: with 10 cached sizes, position 10 throws.
     */
    fun getPageSize(position: Int): Size {
        return if (position >= pageSizes.size) {
            throw IndexOutOfBoundsException()
        } else {
            pageSizes[position]
        }
    }

    suspend fun setup() {
        mutex.withLock {
            // Each page is opened and closed in turn, because the renderer allows only one open
            // page at a time.
            pageSizes = (0 until pageCount).map {
                renderer.openPage(it).let { page ->
                    val size = Size(page.width, page.height)
                    page.close()
                    size
                }
            }
        }
    }

    companion object

}
