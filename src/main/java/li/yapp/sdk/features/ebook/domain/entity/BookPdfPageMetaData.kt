/*
 * Metadata for a book backed by a PDF: it narrows most nullable BookPagesMetaData properties to
 * non-null types and adds pdfUrl.
 */
package li.yapp.sdk.features.ebook.domain.entity

import java.util.Date

/**
 * recommendBook and lastUpdated remain nullable here, so callers must still handle their absence.
 */
data class BookPdfPageMetaData(
    override val id: String,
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
    val pdfUrl: String,
) : BookPagesMetaData
