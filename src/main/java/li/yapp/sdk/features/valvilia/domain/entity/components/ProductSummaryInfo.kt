package li.yapp.sdk.features.valvilia.domain.entity.components

import T7.b_2

import androidx.annotation.Keep

/**
 * Kept from shrinking so field names survive; snake_case JSON keys map through b_2, other fields
 * match by name.
 */
@Keep
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    @b_2("brand_name")
    val brandName: String,
    val thumbnail: String,
    val status: ProductInfo.Status,
    val stock: ProductInfo.Stock,
    val price: ProductInfo.Price,
    @b_2("sale_price")
    val salePrice: ProductInfo.Price?,
    @b_2("webview_url")
    val webViewUrl: String
)
