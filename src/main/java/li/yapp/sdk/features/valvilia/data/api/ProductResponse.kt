/*
 * Holds the product detail response: the product info plus cart-add URL, cart URL, tax text and
 * favorite id, each read from the snake_case JSON key named in its annotation.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo

@Keep
data class ProductResponse(
    val product: ProductDetailInfo,
    @SerializedName("cart_add_url")
    val cartAddUrl: String,
    @SerializedName("cart_url")
    val cartUrl: String,
    @SerializedName("tax_text")
    val taxText: String,
    @SerializedName("favorite_id")
    val favoriteId: String
)
