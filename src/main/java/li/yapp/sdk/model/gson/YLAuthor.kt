/*
 * Gson model carrying an author's name, which defaults to an empty string.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
data class YLAuthor(
    var name: String = ""
)
