/*
 * Turns a product search for one tab into list cells, and also passes the tab's query parameters
 * through from the repository. There are two search paths. addSearchGoodsList unwraps the
 * cacheable response into a plain list of cells. searchGoodsList keeps the cacheable wrapper and
 * maps its contents through ProductListResponseMapper, which is handed this use case. Both paths
 * pass repository failures on as failed Results.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import app.valvilia.coroutine.ProductListResponseMapper
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class YLValviLiaListUseCase(
    private val repository: YLValviLiaRepository
) {
    @JvmField
    val pricePrefix: String = ""
    /**
     * This value is copied into every cell's endAnim.
     */
    @JvmField
    val priceSuffix: String = ""

    suspend fun getQueryParams( apiBaseUrl : String, tabBarId : String,  ) =
        repository.getQueryParams(apiBaseUrl, tabBarId)

    suspend fun addSearchGoodsList(
        apiHost: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ) : Result<List<YLValviLiaCell>> {
        // Only a successful result is mapped. cacheable.get() drops the cache information, unlike
        // searchGoodsList.
        return repository.searchProducts(apiHost, tabBarId, queryParam)
            .map { cacheable ->
                val response = cacheable.get()
                // Cells keep the order of response.products, and an empty product list gives an
                // empty cell list.
                response.products.map { info ->
                    // The sale price is shown only while the product is on sale
                    val price = if (info.salePrice != null && info.status.isSale)
                        info.salePrice.text
                    else
                        info.price.text
                    // hasStock is true only when the quantity is above zero, so a quantity of 0
                    // shows the product as out of stock. taxText, favoriteId's prefix part and
                    // isValviLiaLite come from the response, so they are the same for every cell
                    // in one search.
                    YLValviLiaCell(
                        id = info.id,
                        title = info.name,
                        subTitle = info.brandName,
                        price = price,
                        taxText = response.taxText,
                        imageUrl = info.thumbnail,
                        isNew = info.status.isNew,
                        isSale = info.status.isSale,
                        hasStock = info.stock.quantity > 0,
                        favoriteId = response.favoriteId + info.id,
                        startAnim = pricePrefix,
                        endAnim = priceSuffix,
                        isValviLiaLite = response.isDetailWebView,
                        fullScreenDetailUrl = info.webViewUrl,
                        callback = callback,
                    )
                }
            }
    }

    /**
     * Keeps the cacheable wrapper and maps its contents, so callers still see cache information;
     * ProductListResponseMapper builds the cells the same way as addSearchGoodsList, and both must
     * change together.
     */
    suspend fun searchGoodsList(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ): Result<Cacheable<YLValviLiaListData>> = repository.searchProducts(apiBaseUrl, tabBarId, queryParam)
        .map { cacheable ->
            cacheable.map(ProductListResponseMapper(this, callback))
        }

    companion object
}
