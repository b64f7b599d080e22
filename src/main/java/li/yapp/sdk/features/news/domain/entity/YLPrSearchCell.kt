package li.yapp.sdk.features.news.domain.entity

import androidx.annotation.ColorInt
import li.yapp.sdk.model.gson.YLLink

/**
 * A row of the news search screen: a search result, or a history entry (a searched keyword when
 * [link] is null, an opened article otherwise).
 */
class YLPrSearchCell(
    val type: CellType,
    val imageUrl: String,
    val title: String,
    val link: YLLink?,
    val designConfig: DesignConfig,
) {
    enum class CellType {
        SEARCH_RESULT,
        HISTORY,
    }

    /**
     * [imageCornerRadius] is a fraction of the image size; [labelColor] draws the keyword label
     * of history rows.
     */
    data class DesignConfig(
        val imageCornerRadius: Float,
        @ColorInt val backgroundColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val labelColor: Int,
        @ColorInt val borderColor: Int,
    )

    interface Callback {
        fun onClick(cell: YLPrSearchCell)
    }

    val cellType: CellType get() = type

    var callback: Callback? = null

    fun onClick() {
        callback?.onClick(this)
    }

    override fun toString(): String = "YLPrSearchCell(type=$type, title=$title)"
}
