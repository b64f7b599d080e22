/*
 * Looks up category terms and, off the main thread, loads a book's page metadata by mapping remote
 * book data into PDF or image metadata according to the content type.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ebook.worker.BookPageMetaDataLoader
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.model.gson.YLCategoryList

class BookReaderRepository(private val dataSource: BookPreviewRemoteDataSource) {

    /**
     * Returns the term of the first category whose scheme's last non-empty '/' segment equals key.
     * For example, scheme 'a/b/genre/' with key 'genre' matches, because the trailing empty
     * segment is dropped. Returns null when no category matches.
     */
    fun bookCategoryValue(list: YLCategoryList, key: String) =
        list.firstOrNull { category ->
            category.scheme.split("/".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray().let { it[it.size - 1] == key }
        }?.term

    /**
     * Bookコンテンツに必要な目次メタ情報を取得する
     * contentTypeに応じてPDFまたはImageの[BookPagesMetaData]を返す
     */
    @SuppressLint("CheckResult")
    suspend fun requestBookMetaData(
        url: String,
        contentType: BookContentType
    ): Cacheable<out BookPagesMetaData> =
        withContext(Dispatchers.Default) {
            // The mapped Cacheable is cast without a type check. The loader gets this repository
            // and contentType, which decides whether PDF or image metadata is produced.
            @Suppress("UNCHECKED_CAST")
            dataSource.requestBookData(url)
                .map(BookPageMetaDataLoader(this@BookReaderRepository, contentType)) as Cacheable<out BookPagesMetaData>
        }

}
