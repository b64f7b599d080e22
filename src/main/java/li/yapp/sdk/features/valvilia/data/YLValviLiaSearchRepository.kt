package li.yapp.sdk.features.valvilia.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.model.api.YLService

class YLValviLiaSearchRepository(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper
) {
    /**
     * Gets search item info from query parameters and search view appearance.
     *
     * @param queryParams The query parameters object containing search item group information.
     * @param appearance The search view appearance object to associate with the resulting search item info.
     * @return A search item info object representing the query parameters, including the search view appearance.
     */
    fun getSearchInfo(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance
    ): SearchItemInfo = searchItemMapper.mapToEntity(queryParams, appearance)

    /**
     * 子のクエリパラメータを取得します
     *
     * @param host APIのベースURL
     * @param tabBarId EcConnectのTabIndex
     * @param categoryId カテゴリーID
     * @param brandId ブランドID
     */
    suspend fun requestChildQueryParams(
        host: String,
        tabBarId: String,
        categoryId: String?,
        brandId: String?,
    ): Result<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>> {
        val url = "$host/api/v1.1/tab/valvilia/$tabBarId/childqueryparams"
        // Exceptions from both the service call and the mapper end up in the returned Result
        // rather than being thrown.
        return runCatching {
            val response = service.requestValviLiaChildQueryParams(url, categoryId, brandId)
            // This returns from the runCatching lambda only, not from requestChildQueryParams.
            return@runCatching childQueryParamsMapper.mapToEntity(response)
        }.onFailure {
            // The failure is reported to New Relic as a handled exception, together with the
            // request inputs. The Result stays failed, so the caller still has to handle the
            // error.
            NewRelic.recordHandledException(
                it,
                mapOf(
                    "errorNo" to "202311-162",
                    "data" to mapOf(
                        "host" to host,
                        "tabBarId" to tabBarId,
                        "categoryId" to categoryId,
                        "brandId" to brandId
                    )
                )
            )
        }
    }

    /**
     * The companion object is empty and declares no members.
     */
    companion object
}
