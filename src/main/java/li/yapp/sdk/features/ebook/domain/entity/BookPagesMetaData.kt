/*
 * Declares book metadata where id, title and most settings may be null, while the download,
 * position-saving and position-restoring flags are always non-null Booleans.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

sealed interface BookPagesMetaData {
    val id: String?
    val title: String?
    val bindingDirection: BindingDirection?
    val buyButtonLabel: String?
    val recommendBook: RecommendBook?
    val pagingType: PagingType?
    val scrollDirection: ScrollDirection?
    val visibleDownloadButton: Boolean
    val utmParam: String?
    val restoredPreviousPosition: Boolean
    val downloadable: Boolean
    val enableSavePosition: Boolean
    /**
     * lastUpdated stays nullable in both this interface and BookPagesData.
     */
    val lastUpdated: Date?
}
