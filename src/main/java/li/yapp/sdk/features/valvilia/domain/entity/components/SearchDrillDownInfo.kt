package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * 検索画面のドリルダウン項目(カテゴリ・ブランド・サイズ・カラー)。
 * value は選択中の内容として表示する文字列で、未選択なら initText
 */
data class SearchDrillDownInfo(
    val title: String,
    val initText: String,
    val section: SearchDrillDownParameterType,
    val type: Type,
    val isSingleSelction: Boolean,
    val appearance: SearchViewAppearance.SearchParameterComponent.DrillDown,
    var value: String = initText,
    /**
     * 選べる項目が無いときは false
     */
    val selectable: Boolean = true,
) {
    /**
     * 選択画面の種類。SINGLE_SELECTION は階層をたどって1つ選び、MULTIPLE_SELECTION は一覧から複数選ぶ
     */
    enum class Type {
        SINGLE_SELECTION,
        MULTIPLE_SELECTION
    }

    /**
     * 複数選択の一覧の1項目
     */
    @Parcelize
    data class ListItem(
        val itemId: String,
        val imageUrl: String,
        val title: String,
    ) : Parcelable
}
