package li.yapp.sdk.features.shop.presentation.view

class ShopMapCallback(
    private val fragment: YLShopMapFragment
) : YLShopMapFragment.CallBack {
    /**
     * Passes card actions straight to the map fragment.
     */
    override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        fragment.favoriteClick(favoriteId, isFavorite, category, label)
    }

    override fun onCardTap() {
        fragment.onCardTap()
    }
}
