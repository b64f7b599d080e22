/*
 * Parcelable book descriptor that can travel in a Bundle or Intent, carrying request and market
 * URLs and the content type.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YLBookData(
    val id: String,
    val title: String,
    val requestUrl: String,
    val marketUrl: String,
    val contentType: BookContentType,
) : Parcelable
