/*
 * Gson builds this product list from JSON. SerializedName maps the snake_case keys, while
 * products, index and count match by property name. Each product parses straight into the domain
 * type ProductSummaryInfo.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo

/**
 * 商品リストのAPIレスポンス
 *
 * @param products 商品リスト
 * @param index インデックス
 * @param count 商品件数
 * @param countText 商品件数のテキスト
 * @param taxText 税のテキスト
 * @param cartUrl カートリンクのURL
 * @param favoriteId お気に入りのID
 * @param isDetailWebView WebViewを使用するかのフラグ
 */
@Keep
data class ProductListResponse(
    val products: List<ProductSummaryInfo>,
    val index: Index,
    val count: Long,
    @SerializedName("count_text") val countText: String,
    @SerializedName("tax_text") val taxText: String,
    @SerializedName("cart_url") val cartUrl: String,
    @SerializedName("favorite_id") val favoriteId: String,
    @SerializedName("is_detail_webview") val isDetailWebView: Boolean,
) {
    /**
     * Index carries the start and end of the returned range as Long values, read from keys with
     * the same names.
     */
    @Keep
    data class Index(val start: Long, val end: Long)
}
