/*
 * Domain form of a legal feed: its id, entries, logo URL and optional rights text.
 */
package li.yapp.sdk.features.legal.domain.entity

import li.yapp.sdk.features.legal.data.api.YLLegalJSON

data class LegalData(
    val feedId: String,
    val feedItems: List<YLLegalJSON.Entry> = listOf(),
    val logoUrl: String,
    val rights: String?
)
