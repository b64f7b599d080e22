package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell

class YLValviLiaListUseCase(
    private val repository: YLValviLiaRepository
) {
    /**
     * Prefix and suffix are always empty here, so prices show only the server's formatted text.
     */
    private val pricePrefix: String = ""
    private val priceSuffix: String = ""

    suspend fun getQueryParams( apiBaseUrl : String, tabBarId : String,  ) =
        repository.getQueryParams(apiBaseUrl, tabBarId)

    /**
     * Unlike searchGoodsList, this unwraps the cacheable value with get(), so the cells returned
     * lose the cache wrapper.
     */
    suspend fun addSearchGoodsList(
        apiHost: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ) : Result<List<YLValviLiaCell>> {
        return repository.searchProducts(apiHost, tabBarId, queryParam)
            .map { cacheable ->
                val response = cacheable.get()
                // An empty product list yields an empty cell list rather than a failure.
                response.products.map { info ->
                    // The sale price is shown only while the product is on sale
                    val price = if (info.salePrice != null && info.status.isSale)
                        info.salePrice.text
                    else
                        info.price.text
                    // A product counts as in stock only with a quantity above zero; zero or
                    // negative quantities show as out of stock.
                    YLValviLiaCell(
                        id = info.id,
                        name = info.name,
                        brandName = info.brandName,
                        price = price,
                        taxText = response.taxText,
                        thumbnail = info.thumbnail,
                        isNew = info.status.isNew,
                        isSale = info.status.isSale,
                        isInStock = info.stock.quantity > 0,
                        favoriteId = response.favoriteId + info.id,
                        pricePrefix = pricePrefix,
                        priceSuffix = priceSuffix,
                        isDetailWebView = response.isDetailWebView,
                        webViewUrl = info.webViewUrl,
                        callback = callback,
                    )
                }
            }
    }

    /**
     * Keeps the cacheable wrapper and maps its contents, so callers still see cache information;
     * cell building matches addSearchGoodsList and both must change together.
     */
    suspend fun searchGoodsList(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String,
        callback: YLValviLiaCell.Callback
    ) = repository.searchProducts(apiBaseUrl, tabBarId, queryParam)
        .map { cacheable ->
            cacheable.map { response ->
                response.products.map { info ->
                    val price = if (info.salePrice != null && info.status.isSale)
                        info.salePrice.text
                    else
                        info.price.text
                    YLValviLiaCell(
                        id = info.id,
                        name = info.name,
                        brandName = info.brandName,
                        price = price,
                        taxText = response.taxText,
                        thumbnail = info.thumbnail,
                        isNew = info.status.isNew,
                        isSale = info.status.isSale,
                        isInStock = info.stock.quantity > 0,
                        favoriteId = response.favoriteId + info.id,
                        pricePrefix = pricePrefix,
                        priceSuffix = priceSuffix,
                        isDetailWebView = response.isDetailWebView,
                        webViewUrl = info.webViewUrl,
                        callback = callback,
                    )
                }
            }
        }

    companion object
}
