/*
 * Enqueues a PDF download into the public Downloads folder through the system DownloadManager. It
 * then polls the download every 500 ms and emits percentage progress to the collector until the
 * status is successful or failed. If enqueue returns -1, the id is recovered by scanning existing
 * downloads for an entry with the same URI string. In every case it ends by emitting Loading(100)
 * and Loaded(Unit), so even a failed or unfound download finishes as loaded.
 */
package ebook.worker

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.util.BookFileUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState

internal class DownloadProgressPoller(
    private val uriString: String,
    private val title: String,
    private val repository: BookDownloadRepository,
) {
    suspend fun poll(collector: FlowCollector<BookDataLoadingState<Unit>>) {

        val url = Uri.parse(uriString)
        // The destination name comes from the title, with a pdf extension.
        val fileName = BookFileUtil.createDownloadUniqueFileName(
            originalFileName = title,
            extension = "pdf",
        )

        val request = DownloadManager.Request(url)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName,
            )
            .setTitle(title)
            .setMimeType("application/pdf")

        var downloadId = repository.downloadManager.enqueue(request)

        // -1 is treated as a failed enqueue. The loop takes the id of the first listed download
        // whose COLUMN_URI equals uriString, so an existing download can still be tracked.
        if (downloadId == -1L) {
            val query = DownloadManager.Query()
            repository.downloadManager.query(query).use { cursor ->
                while (cursor.moveToNext()) {
                    val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                    if (uriIndex >= 0) {
                        val uri = cursor.getString(uriIndex)
                        if (uri == uriString) {
                            downloadId =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                            break
                        }
                    }

                }
            }
        }
        // If no id was found, polling is skipped and only the final states are emitted.
        if (downloadId != -1L) {
            val query = DownloadManager.Query().apply { setFilterById(downloadId) }
            var status = 0

            delay(500)

            do {
                repository.downloadManager.query(query).use { cursor ->

                    if (!cursor.moveToFirst()) {
                        // A missing row for the id counts as failure, which ends the polling loop.
                        status = DownloadManager.STATUS_FAILED
                        return@use
                    }

                    // A column index is used only when it is above 0; otherwise the byte count
                    // falls back to 0.
                    val totalBytes = cursor
                        .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        .takeIf { it > 0 }
                        ?.let { cursor.getInt(it) }
                        ?: 0

                    // Progress is downloadedBytes * 100 / totalBytes, computed as a Long. For
                    // example, 2,500,000 of 10,000,000 bytes gives 25.
                    val downloadedBytes = cursor
                        .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        .takeIf { it > 0 }
                        ?.let { cursor.getInt(it) }
                        ?: 0

                    // If the status column is not found, 1000 matches neither end state, so
                    // polling continues.
                    status =
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS).takeIf { it > 0 }
                            ?.let { cursor.getInt(it) } ?: 1000

                    // the cursor stays open until the progress has been emitted
                    collector.emit(
                        BookDataLoadingState.Loading((downloadedBytes.toLong() * 100 / totalBytes).toInt())
                    )
                }

                // Only success or failure stops polling; any other status waits another 500 ms.
                if (status == DownloadManager.STATUS_SUCCESSFUL ||
                    status == DownloadManager.STATUS_FAILED
                ) {
                    break
                }

                delay(500)

            } while (true)
        }
        collector.emit(BookDataLoadingState.Loading(100))
        collector.emit(BookDataLoadingState.Loaded(Unit))
    }
}
