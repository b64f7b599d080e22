package li.yapp.sdk.features.valvilia.presentation.model

/**
 * ec商品一覧に表示するデータ
 */
data class YLValviLiaListData(
    val cartUrl: String = "",
    val countText: String = "",
    val totalCount: Long,
    val itemList: List<YLValviLiaCell> = emptyList(),
    val screenNameId: String,
)
