/*
 * Reads and writes a book's saved reader position through the Room DAO, turning the Int position
 * into the String the queries take.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalState
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao

class BookReaderDataStoreDataSource(
    private val dao: BookReaderLocalStateDao
) {
    /**
     * Returns the first row stored for the id, or null when none exists.
     */
    suspend fun localState(id: String): BookReaderLocalState? {
        return dao.bookLocalState(id).firstOrNull()
    }

    suspend fun insertLocalState(id: String, hash: Long, initialPosition: Int) {
        dao.insertBookLocalState(
            id = id,
            hash = hash,
            initialPosition = initialPosition.toString()
        )
    }

    /**
     * The DAO update also matches on hash, so with a different hash no row changes.
     */
    suspend fun updateLocalState(id: String, hash: Long, startPosition: Int) {
        dao.updateBookLocalState(
            id = id,
            hash = hash,
            initialPosition = startPosition.toString()
        )
    }
}
