/*
 * Reads and writes a book's reader start position by id through the DataStore source, converting
 * between BookLocalState and the source's separate id, hash and position values.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState

class BookReaderLocalStateRepository(private val dataStore: BookReaderDataStoreDataSource) {

    /**
     * Returns null when the data store holds no state for this id.
     */
    suspend fun getStartPosition(id: String) = dataStore.localState(id)?.run {
        BookLocalState(this.id, hash, initialPosition)
    }

    suspend fun insertStartPosition(bookLocalState: BookLocalState) {
        dataStore.insertLocalState(bookLocalState.id, bookLocalState.hash, bookLocalState.initialPosition)
    }

    suspend fun updateStartPosition(bookLocalState: BookLocalState) {
        dataStore.updateLocalState(bookLocalState.id, bookLocalState.hash, bookLocalState.initialPosition)
    }
}
