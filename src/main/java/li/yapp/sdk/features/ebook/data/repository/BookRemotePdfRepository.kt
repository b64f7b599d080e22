package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.io.IOException

class BookRemotePdfRepository (
    private val okHttpClient: OkHttpClient,
    private val context: Context,
){
    /**
     * 指定されたファイルをキャッシュディレクトリから取得します。
     *
     * @param fileName 取得するファイルの名前
     * @return キャッシュディレクトリに存在するファイル
     */
    private suspend fun getCachedFile(fileName: String): File = withContext(Dispatchers.IO) {
        File(context.cacheDir, fileName)
    }

    private fun sha256Hex(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * リモートPDFをローカルキャッシュに登録し、そのパスを返します。
     *
     * @param url キャッシュするPDFのURL
     * @return BookDataLoadingStateを含むFlow
     * @throws IllegalStateException URLが無効な場合
     */
    @Throws(MalformedURLException::class)
    suspend fun cachePdf(url: String): Flow<BookDataLoadingState<Uri>> {
        // A URL without a last path segment, such as a bare host, is rejected before any network
        // access.
        val fileName = Uri.parse(url).lastPathSegment.takeUnless { it.isNullOrEmpty() }
            ?: throw IllegalStateException("pdfUrl is invalid")
        // The cache name is derived from the whole URL, so each URL has its own file.
        val file = getCachedFile("${sha256Hex(url)}.pdf")
        // An existing file counts as cached; downloads only appear under this name once complete.
        if (file.exists()) return flowOf(BookDataLoadingState.Loaded(Uri.fromFile(file)))

        val urlConnection = URL(url)

        // The download starts only when the returned Flow is collected.
        return downloadFromUrlToFile(file, urlConnection)
    }

    /**
     * URLの内容を指定されたファイルにダウンロードします。
     *
     * @param file 保存先のファイル
     * @param url ダウンロード元のURL
     * @return BookDataLoadingStateを含むFlow
     */
    private suspend fun downloadFromUrlToFile(file: File, url: URL): Flow<BookDataLoadingState<Uri>> = flow {
        val request = Request.Builder().url(url).build()
        // A non-success status is raised as an error. The body is written to a temporary file and
        // moved into place once complete. A null body leaves the file uncreated but still emits Loaded.
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val partFile = File(file.parentFile, "${file.name}.part")
            response.body?.byteStream()?.use { input ->
                partFile.outputStream().use { output -> input.copyTo(output) }
            }
            partFile.renameTo(file)
        }
        emit(BookDataLoadingState.Loaded(Uri.fromFile(file)))
    }
}
