/*
 * Fetches one product's detail through the use case, passing the view model itself along with its
 * base URI and tab id.
 */
package valvilia.tasks

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

internal suspend fun YLValviLiaDetailViewModel.fetchProductDetail(
    productId: String
): Result<YLValviLiaDetailData> = detailUseCase.getProductDetail(baseUri, tabBarId, productId, this)
