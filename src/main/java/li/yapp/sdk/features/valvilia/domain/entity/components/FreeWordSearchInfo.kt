package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * フリーワード検索の状態を表現するDTO.
 */
@Parcelize
data class FreeWordSearchInfo(
        val currentParams: SearchParam,
        val appearance: FreeWordSearchViewAppearance
) : Parcelable
