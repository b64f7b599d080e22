package li.yapp.sdk.model.gson

import T7.b_2

/**
 * Both fields default to an empty string but are nullable, so a JSON null can still overwrite the
 * default.
 */
data class YLNotice(
    @b_2("title")
    val title: String? = "",
    @b_2("summary")
     val summary:String? = ""
)
