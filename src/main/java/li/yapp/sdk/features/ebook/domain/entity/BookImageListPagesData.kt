/*
 * Holds an image-list e-book's pages as BookPagesData, with each page giving its image URL, width
 * and height; the page count comes from that list.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

data class BookImageListPagesData(
    override val id : String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override var scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    /** 各ページのデータ（ページ数計算の基準にもする） */
    val pageData: List<PageData>
) : BookPagesData {
    /**
     * This is set once from pageData's size when the object is built, so an empty list gives a
     * page count of 0.
     */
    override val pageCount : Int = pageData.size

    data class PageData(
        val imageUrl: String,
        val width: Int,
        val height: Int,
    )
}
