package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * 外観設定情報。
 */
data class Appearance(
    val listView: ListAppearance, //商品一覧表示
    val detailView: DetailViewAppearance?,
    val searchView: SearchViewAppearance,
    val freeWordSearchView: FreeWordSearchViewAppearance
)
