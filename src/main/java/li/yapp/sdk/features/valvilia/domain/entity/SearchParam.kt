/*
 * Holds the filters of a search, reads them from a URI's query string and writes them back out as
 * an ordered parameter map or query string. getSearchParamFromUri reads each query key and skips
 * blank values. initFilter and clearFilter reconcile the sort and toggles against a
 * QueryParamInfo. getQueryMap feeds getStringParam. The object is mutable and Parcelable, so
 * callers change fields in place before rebuilding the query.
 */
package li.yapp.sdk.features.valvilia.domain.entity

import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

@Parcelize
data class SearchParam(
        var name: String? = null,
        var categoryId: String? = null,
        var brandId: String? = null,
        var colorIds: List<String>? = null,
        var sizeIds: List<String>? = null,
        var minPrice: Long? = null,
        var maxPrice: Long? = null,
        var sort: QueryParamInfo.Sort.Value? = null,
        var toggles: List<QueryParamInfo.Toggle>? = null,
        var freeWord: String? = null
) : Parcelable {

    companion object {
        fun getSearchParamFromUri(uri: Uri): SearchParam {
            val param = SearchParam()
            // キーワード
            uri.getQueryParameter("freeword")?.let {
                // A non-empty freeword returns at once, so every other key in the URI is ignored;
                // an empty freeword falls through to the normal filters.
                if (it.isNotEmpty()) {
                    param.freeWord = it
                    // フリーワード指定の場合その他の指定はクリアされます
                    return param
                }
            }
            // カテゴリ絞込み
            uri.getQueryParameter("name")?.let {
                if (it.isNotEmpty()) {
                    param.name = it
                }
            }
            // カテゴリ絞込み
            uri.getQueryParameter("category_id")?.let {
                if (it.isNotEmpty()) {
                    param.categoryId = it
                }
            }
            // ブランド絞込み
            uri.getQueryParameter("brand_id")?.let {
                if (it.isNotEmpty()) {
                    param.brandId = it
                }
            }
            // カラー絞込み
            uri.getQueryParameters("color_ids")?.filter { it.isNotEmpty() }?.let {
                if (it.isNotEmpty()) {
                    param.colorIds = it
                }
            }
            // サイズ絞込み
            uri.getQueryParameters("size_ids")?.filter { it.isNotEmpty() }?.let {
                if (it.isNotEmpty()) {
                    param.sizeIds = it
                }
            }
            // 最低金額絞込み
            uri.getQueryParameter("min_price")?.let {
                // isDigitsOnly rejects signs and decimals, so "-5" or "1.5" leave minPrice null; a
                // digit string too large for Long makes toLong throw NumberFormatException.
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                    param.minPrice = it.toLong()
                }
            }
            // 最高金額絞込み
            uri.getQueryParameter("max_price")?.let {
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                    param.maxPrice = it.toLong()
                }
            }
            // ソート
            val sortItem = uri.getQueryParameter("sort.item")
            val sortOrder = uri.getQueryParameter("sort.order")
            // Sort is set only when both item and order are non-empty; one without the other
            // leaves sort null, which initFilter later replaces with the default.
            if (sortItem?.isNotEmpty() == true && sortOrder?.isNotEmpty() == true) {
                param.sort = QueryParamInfo.Sort.Value(sortItem, sortOrder)
            }
            // セール商品のみ
            val isSale = uri.getQueryParameter("is_sale")?.let {
                // The label is blank here; initFilter copies labels in from QueryParamInfo.
                // String.toBoolean is true only for "true" in any letter case, so "1" gives false.
                QueryParamInfo.Toggle("", "is_sale").apply {
                    value = it.toBoolean()
                }
            }
            // 在庫あり商品のみ
            val inStock = uri.getQueryParameter("in_stock")?.let {
                QueryParamInfo.Toggle("", "in_stock").apply {
                    value = it.toBoolean()
                }
            }
            // 新作商品のみ
            val isNew = uri.getQueryParameter("is_new")?.let {
                QueryParamInfo.Toggle("", "is_new").apply {
                    value = it.toBoolean()
                }
            }
            // Only the toggles whose key was present are kept, in the order is_sale, in_stock,
            // is_new; with none present, toggles becomes an empty list, not null.
            param.toggles = listOfNotNull(isSale, inStock, isNew)

            return param
        }
    }

    /**
     * Every filter except freeWord is reset, then initFilter restores the default sort and the
     * full toggle set from queryParam.
     */
    fun clearFilter(queryParam: QueryParamInfo) {
        name = null
        categoryId = null
        brandId = null
        colorIds = null
        sizeIds = null
        minPrice = null
        maxPrice = null
        sort = null
        toggles = null
        initFilter(queryParam)
    }

    /**
     * linkedMapOf keeps insertion order, so output runs freeword, name, ids, prices, toggles, then
     * sort; list values stay lists so getStringParam can emit one pair per element.
     */
    fun getQueryMap() = linkedMapOf<String, Any?>().apply {
        // フリーワード
        freeWord?.let {
            put("freeword", it)
        }
        // カテゴリ
        name?.let {
            put("name", it)
        }
        // カテゴリ
        categoryId?.let {
            put("category_id", it)
        }
        // ブランド
        brandId?.let {
            put("brand_id", it)
        }
        // カラー
        colorIds?.let {
            if (it.isNotEmpty()) put("color_ids", it)
        }
        // サイズ
        sizeIds?.let {
            if (it.isNotEmpty()) put("size_ids", it)
        }
        // 最低金額
        minPrice?.let {
            put("min_price", it)
        }
        // 最高金額
        maxPrice?.let {
            put("max_price", it)
        }
        // トグル
        toggles?.forEach {
            // Each toggle's field becomes a key, so a toggle whose field matches an earlier key
            // replaces that entry.
            put(it.field, it.value)
        }
        // ソート
        sort?.let {
            put("sort.item", it.item)
            put("sort.order", it.order)
        }
    }

    /**
     * URIに付与する形式でクエリパラメータを取得
     * @param separator 指定区切り文字でクエリパラメータを結合します
     * @param urlEncode Trueの場合値をURLエンコードします
     */
    fun getStringParam(separator: String = "&", urlEncode: Boolean = true) =
            getQueryMap().map { e -> (e.value as? List<*>)?.map { e.key to it } ?: listOf(e.key to e.value) }
                    .flatten()
                    .joinToString(separator = separator) { (key, value) ->
                        val text = value.toString()
                        "$key=${if (urlEncode) Uri.encode(text) else text}"
                    }

    /**
     * 各種フィルター検索指定を取得して現行のパラメータと比較していない場合はクリアします
     */
    fun initFilter(queryParam: QueryParamInfo) {
        // The current sort is kept only if both item and order parse to valid enum values;
        // otherwise it becomes the first sort flagged defaultFlg, or null if none is flagged.
        if ((sort == null) || (
                        (QueryParamInfo.Sort.Item.fromString(sort?.item ?: "")
                                == QueryParamInfo.Sort.Item.QUERY_PARAM_SORT_ITEM_INVALID) || (
                                QueryParamInfo.Sort.Order.fromString(sort?.order ?: "")
                                        == QueryParamInfo.Sort.Order.QUERY_PARAM_SORT_ORDER_INVALID))) {
            sort = queryParam.sorts.firstOrNull { it.defaultFlg }?.value
        }
        // With no toggles set, queryParam's list is taken as is. Otherwise the result follows
        // queryParam's list and order: a toggle whose field matches a current one keeps the
        // current value and takes queryParam's label, and current toggles absent from queryParam
        // are dropped. Example: current [is_sale=true] with queryParam [in_stock, is_sale] gives
        // [in_stock, is_sale=true with its label].
        toggles = if (toggles.isNullOrEmpty()) {
            queryParam.toggles
        } else {
            queryParam.toggles.map { toggle ->
                // 設定済み値を引き継ぐ
                toggles?.firstOrNull { it.field == toggle.field }?.let { current ->
                    current.copy(label = toggle.label)
                } ?: toggle
            }
        }
    }
}
