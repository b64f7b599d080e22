package li.yapp.sdk.features.valvilia.domain.entity.constants

/**
 * 検索画面でドリルダウン(別画面)で選ぶ条件の種類
 */
enum class SearchDrillDownParameterType {
    CATEGORY,
    BRAND,
    SIZE,
    COLOR
}
