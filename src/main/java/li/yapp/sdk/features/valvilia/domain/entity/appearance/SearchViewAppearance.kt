package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * 絞り込み検索画面の外観。searchParameterComponents は画面に並べる検索条件の項目を並び順に保有する
 */
@Parcelize
data class SearchViewAppearance(
    @ColorInt val backgroundColor: Int,
    @ColorInt val borderColor: Int,
    val title: TextAppearance,
    val close: Close,
    val allClear: SearchTextButtonAppearance,
    val search: SearchTextButtonAppearance,
    val searchParameterComponents: List<SearchParameterComponent>,
) : Parcelable {

    /**
     * 画面を閉じるボタン
     */
    @Parcelize
    data class Close(
        @ColorInt val imageColor: Int,
    ) : Parcelable

    /**
     * 検索条件の項目。isHidden が true の項目は表示しない
     */
    sealed class SearchParameterComponent : Parcelable {
        abstract val isHidden: Boolean

        /**
         * 別画面で選ぶ条件(カテゴリ・ブランド・サイズ・カラー)。childAppearance はその選択画面の外観
         */
        @Parcelize
        data class DrillDown(
            val type: SearchDrillDownParameterType,
            override val isHidden: Boolean,
            @ColorInt val activeTitleColor: Int,
            @ColorInt val titleColor: Int,
            val activeTitleSize: Int,
            val titleSize: Int,
            val activeTitleStyle: Int,
            val titleStyle: Int,
            @ColorInt val activeValueColor: Int,
            @ColorInt val valueColor: Int,
            val activeValueSize: Int,
            val valueSize: Int,
            val activeValueStyle: Int,
            val valueStyle: Int,
            @ColorInt val activeArrowIconColor: Int,
            @ColorInt val arrowIconColor: Int,
            val childAppearance: SearchSelectionAppearance,
        ) : SearchParameterComponent()

        /**
         * 価格帯。sectionSize と priceTextSize は sp、priceBorderWidth と priceCornerRadius は dp
         */
        @Parcelize
        data class Price(
            override val isHidden: Boolean,
            @ColorInt val sectionColor: Int,
            val sectionStyle: Int,
            val sectionSize: Float,
            @ColorInt val priceBackgroundColor: Int,
            @ColorInt val priceTextColor: Int,
            val priceTextStyle: Int,
            val priceTextSize: Float,
            @ColorInt val priceBorderColor: Int,
            val priceBorderWidth: Float,
            val priceCornerRadius: Float,
            @ColorInt val rangeColor: Int,
        ) : SearchParameterComponent()

        /**
         * セール・在庫ありなどのオンオフの条件。borderWidth と cornerRadius は dp
         */
        @Parcelize
        data class Toggle(
            override val isHidden: Boolean,
            @ColorInt val unselectedBackgroundColor: Int,
            @ColorInt val unselectedBorderColor: Int,
            val unselectedTextSize: Int,
            @ColorInt val unselectedTextColor: Int,
            val unselectedTextWeight: Int,
            @ColorInt val selectedBackgroundColor: Int,
            @ColorInt val selectedBorderColor: Int,
            val selectedTextSize: Int,
            @ColorInt val selectedTextColor: Int,
            val selectedTextWeight: Int,
            val borderWidth: Float,
            val cornerRadius: Float,
        ) : SearchParameterComponent()

        /**
         * 並び順。titleSize は sp
         */
        @Parcelize
        data class Sort(
            override val isHidden: Boolean,
            @ColorInt val titleColor: Int,
            val titleWeight: Int,
            val titleSize: Float,
            @ColorInt val unselectedButtonColor: Int,
            @ColorInt val unselectedSortTextColor: Int,
            val unselectedSortTextWeight: Int,
            val unselectedSortTextSize: Int,
            @ColorInt val selectedButtonColor: Int,
            @ColorInt val selectedSortTextColor: Int,
            val selectedSortTextWeight: Int,
            val selectedSortTextSize: Int,
        ) : SearchParameterComponent()
    }
}
