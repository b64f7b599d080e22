/*
 * Wraps the query parameter info that arrives under the JSON key queryparams.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

@Keep
data class QueryParamsResponse(
    val queryparams: QueryParamInfo
)
