/*
 * Nested value types that Gson fills from product JSON, used by ProductDetailInfo for status,
 * stock, prices, images and variations.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 商品情報.
 */
object ProductInfo {
    @Keep
    data class Image(
            val url: String,
            val alt: String,
            val priority: Int
    ) {
    }
    @Keep
    data class Status(
            @SerializedName("is_new")
            val isNew: Boolean,
            @SerializedName("is_sale")
            val isSale: Boolean
    )
    /**
     * Pairs a Long amount with its display text; ProductDetailInfo.salePrice uses this type and
     * may be null.
     */
    @Keep
    data class Price(
            val price: Long,
            val text: String
    )
    @Keep
    data class Stock(
            val quantity: Int,
            val text: String
    )
    /**
     * Only text and thumbnail are nullable; each variation carries its own Stock.
     */
    @Keep
    data class Variation(
            val id: String,
            val text: String?,                   // サイズ名. 色名.
            val thumbnail: String?,              // サムネイル.
            val stock: Stock,                    // 在庫.
    )
}
