/*
 * Holds the metadata of an image-list e-book, adding the ordered list of page image URLs to the
 * shared fields that BookPagesMetaData requires.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

/**
 * As a data class, its equality and copy cover every constructor property, pageUrls included.
 */
data class BookImageListPageMetaData(
    override val id : String,
    override val title: String,
    override val bindingDirection: BindingDirection,
    override val buyButtonLabel: String,
    override val recommendBook: RecommendBook?,
    override val pagingType: PagingType,
    override val scrollDirection: ScrollDirection,
    override val visibleDownloadButton: Boolean,
    override val utmParam: String,
    override val restoredPreviousPosition: Boolean,
    override val downloadable: Boolean,
    override val enableSavePosition: Boolean,
    override val lastUpdated: Date?,
    /** 各ページの画像URL */
    val pageUrls : List<String>,
) : BookPagesMetaData
