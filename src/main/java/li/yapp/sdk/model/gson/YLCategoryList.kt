/*
 * A Gson-readable list of categories that also serves as a key-value lookup. The first lookup
 * builds a map from each category's scheme, with the API endpoint's URL prefix removed, to the
 * terms of every category sharing that scheme, in list order. Later lookups reuse that map. The
 * appearance methods prefix the key with "appearance?".
 */
package li.yapp.sdk.model.gson

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil

class YLCategoryList : ArrayList<YLCategory>() {

    /**
     * createCache fills this only while it is null, so items added after the first lookup are not
     * seen. Transient keeps it out of Gson serialisation.
     */
    @Transient
    @JvmField
    var cacheCategory: Map<String, List<String>>? = null

    private fun createCache(context: Context) {
        if (cacheCategory == null) {
            // Each prefix combination is removed wherever it occurs: two schemes, the bare host
            // and host:port, and two paths, which makes eight.
            val (_, _, host, port) = YLAPIUtil.endpoint(context)
            val schemeForFind = mutableListOf("http", "https")
            val hostForFind = mutableListOf(host, "$host:$port")
            val pathForFind = mutableListOf("/#!/", "/ns/")

            val mapForSingleValues = mutableMapOf<String, List<String>>()

            forEach { category ->
                var scheme = category.scheme

                // Strip the API endpoint prefixes so that only the category key remains
                for (schemeForRemove in schemeForFind) {
                    for (hostForRemove in hostForFind) {
                        for (pathForRemove in pathForFind) {
                            scheme = scheme.replace("$schemeForRemove://$hostForRemove$pathForRemove", "")
                        }
                    }
                }

                // A scheme that still starts with http points at another host or path and is left
                // out of the map.
                if (!scheme.startsWith("http")) {
                    val values: MutableList<String> = (mapForSingleValues[scheme]
                        ?: emptyList()).toMutableList()
                    values.add(category.term)
                    mapForSingleValues[scheme] = values
                }
            }
            cacheCategory = mapForSingleValues
        }
    }

    /**
     * Only another YLCategoryList can be equal. Elements are compared by ArrayList's element-wise
     * equals, and the cache is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is YLCategoryList) {
            super.equals(other)
        } else {
            false
        }
    }

    fun getCategoryAppearance(context: Context, key: String): String? {
        createCache(context)

        return getCategoryValue(context, "appearance?$key")
    }

    fun getCategoryValue(context: Context, key: String): String? {
        createCache(context)

        // Only the first term is returned; getCategoryValues returns all terms for a repeated
        // scheme.
        return cacheCategory?.get(key)?.let {
            it.getOrNull(0)
        }
    }

    fun getCategoryValues(context: Context, key: String): List<String> {
        createCache(context)

        return cacheCategory?.get(key) ?: emptyList()
    }

    fun hasCategoryValue(context: Context, key: String): Boolean {
        createCache(context)

        return cacheCategory?.containsKey(key) ?: false
    }

    fun hasCategoryAppearance(context: Context, key: String): Boolean {
        createCache(context)

        val categoryAppearance = getCategoryAppearance(context, key)

        // This reads as (length ?: 0) > 0, so a missing key and an empty first term both count as
        // absent.
        return categoryAppearance?.length ?: 0 > 0
    }
}
