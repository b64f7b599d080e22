/*
 * Builds a PDF file name from a title and passes file creation on to UriUtil. UriUtil receives
 * that name, the PDF MIME type, the caller's write callback and the default create mode.
 */
package li.yapp.sdk.features.ebook.data.repository.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.UriUtil.CreateMode

object BookFileUtil {

    /**
     * PDFファイルをダウンロード領域にユニークなパスで作成します。
     *
     * @param context [Context]
     * @param originalFileName 作成するファイルのタイトル
     * @param onCreateFile ファイルを保存するための関数
     */
    suspend fun createDownloadUniquePdfFile(
        context: Context,
        originalFileName: String,
        onCreateFile: suspend (Uri) -> Unit,
    ) {
        val fileName = createDownloadUniqueFileName(originalFileName, "pdf")
        UriUtil.createPdfFile(
            context,
            fileName,
            "application/pdf",
            onCreateFile,
            CreateMode.DEFAULT
        )
    }

    /**
     * 空欄をアンダースコアに置換し、拡張子を付与したファイル名を作成します。
     *
     * @param originalFileName 作成するファイルのタイトル
     * @param extension ファイルの拡張子
     * @return 作成されたファイル名
     */
    fun createDownloadUniqueFileName(originalFileName: String, extension: String): String {
        // An empty title becomes "unnamed" and only spaces are replaced, so "My Book" with "pdf"
        // gives "My_Book.pdf".
        val safeTitle = originalFileName.ifEmpty { "unnamed" }.replace(' ', '_')
        return "$safeTitle.$extension"
    }
}
