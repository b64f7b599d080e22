package li.yapp.sdk.features.valvilia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * 絞り込み検索画面に渡す情報
 */
@Parcelize
data class SearchInfo(
    val apiBaseUrl: String,
    val tabBarId: String,
    val queryParams: QueryParamInfo,
    val currentParams: SearchParam,
    val appearance: SearchViewAppearance,
) : Parcelable
