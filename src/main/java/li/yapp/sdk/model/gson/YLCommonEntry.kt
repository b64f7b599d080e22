/*
 * Holds the common fields of one article entry as read from JSON by Gson, with the cell-type key
 * mapped to cellType. equals and hashCode are both built from the same seven fields. toString
 * writes the entry back to JSON through the shared Gson instance. The link list drives both the
 * image lookup and the URL getters, and the companion builds a minimal entry around a single link.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLGsonUtil
import java.util.ArrayList
import java.util.Date
import java.util.Objects

/**
 * 記事の基本データ共通
 */
open class YLCommonEntry {
    @JvmField
    var id: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var summary: String = ""
    var updated: Date? = null

    @JvmField
    @SerializedName("cell-type")
    var cellType: String = ""

    @JvmField
    var link: List<YLLink> = ArrayList()
    @JvmField
    var category: YLCategoryList = YLCategoryList()


    fun printAllCategory() {
        val cache = category.cacheCategory
        if (cache != null) {
            for ((key, value) in cache) {
                val text = "$key:$value"
            }
        }
    }

    /**
     * Any YLCommonEntry, subclasses included, is equal when all seven shared fields match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is YLCommonEntry -> {
                id == other.id &&
                        title == other.title &&
                        summary == other.summary &&
                        updated == other.updated &&
                        cellType == other.cellType &&
                        link == other.link &&
                        category == other.category
            }
            else -> false
        }
    }

    /**
     * Returns the first link whose type starts with image/, such as image/png, or null when none
     * does; the list order decides which link wins.
     */
    fun findImageLink(): YLLink? {
        link.forEach {
            if (it.type.startsWith("image/"))
                return it
        }
        return null
    }

    val urlLink: String
        get() = urlYLLink.href

    /**
     * Returns the first link that passes canLoadUrl, or an empty YLLink when none does, so urlLink
     * gives an empty string rather than null.
     */
    val urlYLLink: YLLink
        get() = link.find {
            it.canLoadUrl()
        } ?: YLLink()

    /**
     * True when either title or summary is non-empty; subclasses may override this.
     */
    open fun hasText(): Boolean {
        return title.isNotEmpty() || summary.isNotEmpty()
    }


    override fun hashCode(): Int {
        return Objects.hash(id, title, summary, updated, cellType, link, category)
    }

    override fun toString(): String {
        return(YLGsonUtil.gson().toJson(this))
    }









    companion object {
        private const val TAG = "YLCommonEntry"
        /**
         * Because type defaults to application/json, the link passes canLoadUrl whenever url is
         * non-empty.
         */
        fun makeFakeEntry(url: String, type: String = "application/json"): YLCommonEntry {
            return makeFakeEntry(YLLink(url, type))
        }

        /**
         * Copies type, href and rel into a fresh YLLink, leaving its title empty, and stamps
         * updated with the current time; every other field keeps its default.
         */
        fun makeFakeEntry(_link: YLLink): YLCommonEntry {
            val f = YLCommonEntry()
            f.updated = Date()
            val href = YLLink()
            href.type = _link.type
            href.href = _link.href
            href.rel = _link.rel
            f.link = listOf(href)
            return f
        }
    }
}
