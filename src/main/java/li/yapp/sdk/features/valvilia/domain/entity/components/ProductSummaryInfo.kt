/*
 * Holds one product's summary as read from JSON by Gson. It reuses the nested status, stock and
 * price types from ProductInfo, and only salePrice may be null.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson fills by reflection.
 */
@Keep
data class ProductSummaryInfo(
    val id: String,
    val name: String,
    @SerializedName("brand_name")
    val brandName: String,
    val thumbnail: String,
    val status: ProductInfo.Status,
    val stock: ProductInfo.Stock,
    val price: ProductInfo.Price,
    @SerializedName("sale_price")
    val salePrice: ProductInfo.Price?,
    @SerializedName("webview_url")
    val webViewUrl: String
)
