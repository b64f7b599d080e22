/*
 * Loads one product's detail from the repository and turns it into display data for the detail
 * screen. Each color and size variation is wrapped in a cell that carries the product id, its
 * variation type and the caller's callback. A repository failure is passed on unchanged as a
 * failed Result, so callers see the original error.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell.Companion.VariationType

class YLValviLiaDetailUseCase(
    private val repository: YLValviLiaRepository
) {

    /**
     * Both variation lists keep the order of the response, and an empty variation list gives an
     * empty cell list. Related products are passed through as they are, without being wrapped in
     * cells.
     */
    suspend fun getProductDetail(apiBaseUrl: String, tabBarId: String, productId: String, callback: YLValviLiaVariationCell.Callback) : Result<YLValviLiaDetailData> {
        return repository.getProductDetail(apiBaseUrl, tabBarId, productId)
            .fold(
                onSuccess = { response ->
                    Result.success(
                        YLValviLiaDetailData(
                            product = response.product,
                            colorVariationList = response.product.colorVariations.map { variation ->
                                YLValviLiaVariationCell(
                                    response.product.id,
                                    VariationType.COLOR,
                                    variation,
                                    callback
                                )
                            },
                            sizeVariationList = response.product.sizeVariations.map { variation ->
                                YLValviLiaVariationCell(
                                    response.product.id,
                                    VariationType.SIZE,
                                    variation,
                                    callback
                                )
                            },
                            variationList = response.product.relatedProducts,
                            taxText = response.taxText,
                            cartUrl = response.cartUrl,
                            cartAddUrl = response.cartAddUrl,
                            favoriteId = response.favoriteId + response.product.id,
                        )
                    )
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                },
            )
    }

    companion object
}
