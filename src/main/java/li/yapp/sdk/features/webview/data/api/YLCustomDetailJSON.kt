/*
 * Gson maps the custom detail JSON into an outer object that holds one Feed, whose entries each
 * carry a content string and which also holds an icon, credential keys, an overridable header map
 * and exception links. Two category flags are read only when getParsedCategory is first called.
 * The result is cached in a transient field, which Gson leaves out of serialization and does not
 * fill.
 */
package li.yapp.sdk.features.webview.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLLink

@Keep
class YLCustomDetailJSON {
    @Keep
    class Feed : YLCommonFeed<Entry>() {
        class ParsedCategory {
            var canGoBack: Boolean = true
            var isAutoReloading: Boolean = false

            companion object {
                /**
                 * Each flag keeps its default unless the category has its key, and only an exact
                 * "1" sets it true: can-go-back "0" gives false, while a missing key leaves it
                 * true.
                 */
                fun parse(context: Context, feed: Feed) : ParsedCategory {
                    return ParsedCategory().apply {
                        if (feed.category.hasCategoryValue(context, "custom?auto-reloading")) {
                            isAutoReloading = (feed.category.getCategoryValue(context, "custom?auto-reloading") == "1")
                        }
                        if (feed.category.hasCategoryValue(context, "custom?can-go-back")) {
                            canGoBack = (feed.category.getCategoryValue(context, "custom?can-go-back") == "1")
                        }
                    }
                }
            }
        }

        @Transient
        private var _parsedCategory: ParsedCategory? = null

        /**
         * The first call parses and caches; later calls return the cached object and ignore their
         * context.
         */
        fun getParsedCategory(context: Context) : ParsedCategory {
            if (_parsedCategory == null) {
                _parsedCategory = ParsedCategory.parse(context, this)
            }
            return _parsedCategory!!
        }

        var icon : String = ""
        @SerializedName("android-credential")
        var androidCredential : AndroidCredential? = null
        @SerializedName("overridable-http-header-field")
        var overridableHttpHeaderField : Map<String, List<String>> = HashMap()
        @SerializedName("exception-link")
        var exceptionLink : MutableList<YLLink> = mutableListOf()
    }

    @Keep
    class Entry : YLCommonEntry() {
        var content : String = ""
    }

    @Keep
    class AndroidCredential {
        @SerializedName("credential-json-key")
        var credentialJsonKey : String? = null
        @SerializedName("override-url-key")
        var overrideUrlKey : String? = null
    }

    var feed : Feed = Feed()
}
