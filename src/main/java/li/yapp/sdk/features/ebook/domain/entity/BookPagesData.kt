/*
 * Describes a book ready for display: its settings plus pageCount, with id and title guaranteed
 * non-null, unlike in BookPagesMetaData.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

sealed interface BookPagesData {
    val id: String
    val title: String
    val bindingDirection: BindingDirection?
    val buyButtonLabel: String?
    val recommendBook: RecommendBook?
    val pagingType: PagingType?
    var scrollDirection: ScrollDirection
    val visibleDownloadButton: Boolean
    val utmParam: String?
    val restoredPreviousPosition: Boolean
    val downloadable: Boolean
    val enableSavePosition: Boolean
    val lastUpdated: Date?

    val pageCount: Int
}
