/*
 * Turns a book's page images into a PdfDocument and exposes two download flows that run on the IO
 * dispatcher. createPdfDocument loads each page image through Coil and draws it onto a PDF page
 * sized from that page's metadata, reporting percent progress as it goes. downloadImagesAsPdf and
 * downloadPdf pass this repository, along with the book data or the URL and title, to worker
 * objects that emit loading states into the flow's collector.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.app.DownloadManager
import ebook.worker.BookPdfDownloader
import ebook.worker.DownloadProgressPoller
import android.content.Context
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

class BookDownloadRepository(
    internal val context: Context,
    internal val downloadManager: DownloadManager,
    private val imageLoader: ImageLoader
) {

    /**
     * BookImageListPagesDataの各ページの画像URLから画像を取得し、PdfDocumentに変換する
     * 1Pごとに取得した画像をセットする
     */
    internal suspend fun createPdfDocument(
        data: BookImageListPagesData,
        progress: suspend (Int) -> Unit
    ): PdfDocument {
        val document = PdfDocument()
        data.pageData.forEachIndexed { index, pageData ->
            val request = ImageRequest.Builder(context)
                .data(pageData.imageUrl)
                .tag(String::class.java, pageData.imageUrl)
                .allowHardware(false)
                .diskCacheKey(pageData.imageUrl)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()

            // execute suspends until the image loads. allowHardware(false) is set above so that
            // the bitmap can be drawn onto the PDF page's software canvas.
            val image = imageLoader.execute(request).drawable

            // A page whose drawable is null is skipped entirely: no PDF page is added for it and
            // no progress is reported.
            image?.let {
                val bitmap = image.toBitmap()
                // The list index becomes the page number. The bitmap is drawn at its own pixel
                // size from the origin, not scaled to the page's width and height.
                val page =
                    document.startPage(
                        PdfDocument.PageInfo.Builder(
                            pageData.width,
                            pageData.height,
                            index
                        ).create()
                    )

                // キャンバスにBitmapを描画
                page.canvas.drawBitmap(bitmap, 0F, 0F, Paint())

                // finishPage has to run before the next startPage, because a PdfDocument allows
                // only one open page at a time.
                document.finishPage(page)

                // This is the integer percent of pages processed. For example, index 2 of 8 pages
                // gives (3*100)/8 = 37, and the last page gives 100.
                progress(((index + 1) * 100) / data.pageData.size)
            }
        }

        // The caller receives the open document and is responsible for closing it.
        return document
    }

    /**
     * Book画像目次メタ情報を利用し、画像をPdfにする
     */
    suspend fun downloadImagesAsPdf(bookData: BookImageListPagesData): Flow<BookDataLoadingState<Unit>> =
        flow {
            // Renders every page into a PdfDocument and saves it as a download, reporting progress.
            BookPdfDownloader(this@BookDownloadRepository, bookData).download(this)
        }.flowOn(Dispatchers.IO)

    suspend fun downloadPdf(
        fileTitle: String,
        url: String
    ): Flow<BookDataLoadingState<Unit>> = flow {
        // The system DownloadManager fetches the PDF; its progress is polled until it ends.
        DownloadProgressPoller(url, fileTitle, this@BookDownloadRepository).poll(this)
    }.flowOn(Dispatchers.IO)

    companion object

}
