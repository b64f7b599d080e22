/*
 * Immutable settings for a list screen: layout, colors, an optional header, toolbar, item count,
 * and per-cell styling, nested as data classes so each one compares and copies by value.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

/**
 * Only the header may be null; every other part must be given, since none has a default here.
 */
data class ListAppearance(
    val layout: Layout,
    val backgroundColor: Int,
    val headerAppearance: HeaderAppearance?,
    val toolBarAppearance: ToolBarAppearance,
    val itemCountAppearance: ItemCountAppearance,
    val cellAppearance: ListCellAppearance
) {
    /**
     * Grid is the only subtype, so a when over Layout needs just one branch.
     */
    sealed class Layout {
        /**
         * The column count is stored as given, with no range check.
         */
        data class Grid(
            val column: Int
        ): Layout()
    }

    data class HeaderAppearance(
        val imageUrl: String,
        val foregroundColor: Int,
        val backgroundColor: Int
    )

    data class ToolBarAppearance(
        val hidden: Boolean,
        val backgroundAppearance: ContainerAppearance,
        val searchTextBoxAppearance: SearchTextBoxAppearance,
        val filterIconAppearance: IconImageAppearance,
        /**
         * フィルターアイコンラベルテキスト
         */
        val filterIconLabelText: String,
        /**
         * フィルターアイコンラベルの色
         */
        val filterIconLabelColor: Int
    )

    data class ItemCountAppearance(
        val hidden: Boolean,
        val textColor: Int
    )

    /**
     * Every field has a default, so ListCellAppearance() yields a complete cell style with no
     * arguments.
     */
    data class ListCellAppearance(
        val thumbnail: ThumbnailImageAppearance = ThumbnailImageAppearance(),
        val brandName: TextAppearance = TextAppearance(),
        val name: TextAppearance = TextAppearance(),
        val price: TextAppearance = TextAppearance(),
        val saleBadge: SaleBadgeAppearance = SaleBadgeAppearance(),
        val arrivalBadge: ArrivalBadgeAppearance = ArrivalBadgeAppearance(),
        val noStockBadge: NoStockBadgeAppearance = NoStockBadgeAppearance()
    ) {
        data class SaleBadgeAppearance(
            val hidden: Boolean = false,
            val background: ContainerAppearance = ContainerAppearance(),
            val text: TextAppearance = TextAppearance()
        )

        /**
         * Same fields as SaleBadgeAppearance, but a separate type, so the two cannot be swapped by
         * mistake.
         */
        data class ArrivalBadgeAppearance(
            val hidden: Boolean = false,
            val background: ContainerAppearance = ContainerAppearance(),
            val text: TextAppearance = TextAppearance()
        )

        /**
         * Unlike the other two badges, it has no background, only text.
         */
        data class NoStockBadgeAppearance(
            val hidden: Boolean = false,
            val text: TextAppearance = TextAppearance()
        )
    }
}
