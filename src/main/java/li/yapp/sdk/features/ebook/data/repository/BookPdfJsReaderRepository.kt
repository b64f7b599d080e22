/*
 * Parses query-style key/value pairs and, off the main thread, maps remote book data into
 * PdfJsData.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ebook.worker.PdfJsDataLoader
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

class BookPdfJsReaderRepository(private val dataSource: BookPreviewRemoteDataSource) {

    fun generateUtmParam(url: String): List<Pair<String, String>> {

        // utm=xxxx&key=yyyyのような文字列から変数を抜き出す

        val list = mutableListOf<Pair<String, String>>()
        // Every '?' is removed, not only a leading one, and the remainder is split on '&'.
        val splitList1 = url.replace("?", "").trim().split("&")
        splitList1.forEach {
            if (it.contains("=")) {
                val s2 = it.split("=")
                // A pair is kept only when both the key and the value are non-empty, so
                // 'utm=a&b=&c' yields [(utm, a)]. Parts after a second '=' are dropped, so 'k=v=w'
                // gives (k, v).
                if (2 <= s2.size) {
                    if (s2[0].isNotEmpty() && s2[1].isNotEmpty()) {
                        list.add(s2[0] to s2[1])
                    }
                }
            }
        }
        return list
    }

    @SuppressLint("CheckResult")
    suspend fun requestBookDataForPdfJs(url: String): Cacheable<PdfJsData> = withContext(Dispatchers.Default) {
        // The mapped Cacheable is cast without a type check. The loader receives this repository
        // as its argument.
        @Suppress("UNCHECKED_CAST")
        dataSource.requestBookData(url).map(PdfJsDataLoader(this@BookPdfJsReaderRepository)) as Cacheable<PdfJsData>
    }

}
