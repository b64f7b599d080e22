/*
 * Identifies a book by id, title and URL, with utms as ordered string pairs.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class PdfJsData(
    val id: String,
    val title: String,
    val url: String,
    val utms: List<Pair<String, String>>
)
