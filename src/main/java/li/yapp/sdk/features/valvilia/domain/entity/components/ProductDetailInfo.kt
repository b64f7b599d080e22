package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.Keep
import T7.b_2

/**
 * 商品詳細情報を表現するDTO.
 */
@Keep
data class ProductDetailInfo(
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
        val images: List<ProductInfo.Image>,
        val color: String,
        val size: String,
        val comment: String,
        @b_2("category_name")
        val categoryName: String,

        @b_2("related_products")
        val relatedProducts: List<ProductSummaryInfo>,

        @b_2("color_variations")
        val colorVariations: List<ProductInfo.Variation>,
        @b_2("size_variations")
        val sizeVariations: List<ProductInfo.Variation>,
        val caution: String
)
