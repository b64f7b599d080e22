/*
 * Holds a book's id, a Long hash and an initial position together as one value.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class BookLocalState(
    val id: String,
    val hash: Long,
    val initialPosition: Int,
)
