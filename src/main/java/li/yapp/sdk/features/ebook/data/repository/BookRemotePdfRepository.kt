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
        // The cache name comes from the last path segment alone, so two URLs ending in the same
        // segment share one file.
        val file = getCachedFile("$fileName.pdf")
        // An existing file counts as cached, even a partial one left by a failed copy.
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
        // The response status is not checked, so an error body is written to the file as is. A
        // null body leaves the file uncreated but still emits Loaded.
        okHttpClient.newCall(request).execute().use { response ->
            response.body?.byteStream()?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
        }
        emit(BookDataLoadingState.Loaded(Uri.fromFile(file)))
    }
}
