package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo

/**
 * EC・商品詳細の商品データ
 */
data class YLValviLiaDetailData(
    val product: ProductDetailInfo,
    val colorVariationList: List<YLValviLiaVariationCell>,
    val sizeVariationList: List<YLValviLiaVariationCell>,
    val variationList: List<ProductSummaryInfo>,
    val taxText: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val favoriteId: String,
)
