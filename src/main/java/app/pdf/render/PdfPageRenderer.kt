/*
 * Renders one PDF page into a new ARGB bitmap sized from the requested box while holding the
 * data's mutex, so calls sharing one renderer run one at a time. An index at or past pageCount, or
 * a non-positive width or height, throws before any page is opened.
 */
package app.pdf.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData

class PdfPageRenderer {
    suspend fun renderPage(data: BookPdfPagesData, pageIndex: Int, width: Int, height: Int, fill: Boolean): Bitmap {
        val mutex = data.mutex
        mutex.lock()
        try {
            if (pageIndex >= data.pageCount) {
                throw IndexOutOfBoundsException()
            }
            if (width <= 0 || height <= 0) {
                throw IllegalStateException()
            }
            val page: PdfRenderer.Page = data.renderer.openPage(pageIndex)
            try {
            val bitmap: Bitmap
            // Scale by height or by width depending on how the target and page aspect ratios compare
            if (fill && width.toFloat() / height <= page.width.toFloat() / page.height || !fill && width.toFloat() / height >= page.width.toFloat() / page.height) {
                bitmap = Bitmap.createBitmap(page.width * height / page.height, height, Bitmap.Config.ARGB_8888)
            } else {
                bitmap = Bitmap.createBitmap(width, page.height * width / page.width, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            // White background
            canvas.drawColor(-1)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            page.render(bitmap, null, null, 1)
            return bitmap
            } finally {
                // The page is closed before the mutex is released, so the next caller can open a
                // page.
                page.close()
            }
        } finally {
            mutex.unlock()
        }
    }
}
