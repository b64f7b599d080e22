package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.util.LruCache
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of a PDF book as the reader draws them. Each page knows its size and renders itself to
 * a bitmap of a requested size; the last cacheSize rendered bitmaps are kept, so scrolling back
 * does not render a page again.
 *
 * Built with sizes only (as BookPdfPagesData.pageData is, before the renderer is set up), a page
 * gives its size but no bitmap.
 */
class PdfPages(
    val pageCount: Int,
    private val sizeOf: (position: Int) -> Size,
    private val renderer: (suspend (position: Int, width: Int, height: Int) -> Bitmap)? = null,
    cacheSize: Int = DEFAULT_CACHE_SIZE,
) {
    /**
     * Pages rendered by renderer, with the sizes of sizes.
     */
    constructor(
        pageCount: Int,
        renderer: suspend (position: Int, width: Int, height: Int) -> Bitmap,
        sizes: PdfPages,
        cacheSize: Int,
    ) : this(pageCount, sizes.sizeOf, renderer, cacheSize)

    private val cache = LruCache<String, Bitmap>(cacheSize)

    val pages: List<Page> = List(pageCount) { Page(it) }

    /**
     * The page at index, or null when the book has no such page.
     */
    fun getPage(index: Int): Page? = pages.getOrNull(index)

    inner class Page(val index: Int) {
        val size: Size
            get() = sizeOf(index)

        /**
         * Emits the page rendered at width x height pixels, or null while no size is known yet
         * (zero) or when these pages have no renderer.
         */
        fun bitmap(width: Int, height: Int): Flow<Bitmap?> = flow {
            val render = renderer
            if (render == null || width <= 0 || height <= 0) {
                emit(null)
                return@flow
            }
            val key = "$index:$width:$height"
            val bitmap = cache.get(key) ?: render(index, width, height).also { cache.put(key, it) }
            emit(bitmap)
        }
    }

    companion object {
        private const val DEFAULT_CACHE_SIZE = 10
    }
}
