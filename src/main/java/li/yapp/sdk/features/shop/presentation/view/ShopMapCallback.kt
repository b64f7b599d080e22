/*
 * Forwards map card callbacks to the map fragment, turning a null category or label into an empty
 * string.
 */
package li.yapp.sdk.features.shop.presentation.view

class ShopMapCallback(
    private val fragment: YLShopMapFragment
) : YLShopMapFragment.CallBack {
    override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        fragment.favoriteClick(favoriteId, isFavorite, category.orEmpty(), label.orEmpty())
    }

    override fun onCardTap() {
        fragment.onCardTap()
    }
}
