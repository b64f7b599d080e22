/*
 * Holds the display data for a bio "like" cell and builds it from a parsed JSON entry through the
 * companion create. create derives text, appearance, video and background fields and wraps the
 * entry's likes data in a Like. At display time getLikeCountText puts the adjusted count into the
 * title template. A click is handed to the attached callback's switchLike, which is expected to
 * toggle the Like state that getCurrentCount then reads.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * いいねコンポーネントに表示するデータモデル
 */
data class YLBioLikeCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    override val title: Text,
    override val body: Text,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    val backgroundImageHeightFitContent: Boolean,
    val backgroundImageUrl: String,
    val like: Like? = null,
    val repeatBackgroundImage: Boolean,
    var callback: YLBioLikeViewModelCallback? = null
) : YLBioCell {

    /**
     * A like cell has no accessory, image URL or link of its own, so these are fixed defaults
     * rather than constructor parameters.
     */
    override val accessory: Accessory = Accessory()
    override val imageUrl: String = ""
    override val link = YLLink()
    /**
     * Ties this model to the cell_bio_like layout when the cell's view type is resolved.
     */
    override val itemViewType: Int
        get() = R.layout.cell_bio_like

    /**
     * Nothing happens on a click while no callback is attached.
     */
    fun onClick() {
        this.callback?.switchLike(this)
    }

    /**
     * 現在のライクカウント文字列を取得する
     */
    fun getCurrentCount(): String {
        // Without like data, the raw title string is returned in place of a number.
        val like = this.like ?: return this.title.string

        // Assumes count holds an integer string; create fills it from the entry's likes count.
        var currentCount = like.count.toInt()
        // The count from the entry is adjusted only after a toggle. For count "10": liked gives
        // 11, unliked gives 9, and untoggled stays 10.
        if (like.toggled) {
            if (like.isLiked) {
                currentCount++
            } else {
                currentCount--
            }
        }
        return currentCount.toString()
    }

    /**
     * 表示するライクカウントを取得する(文字列中の{{count}}を置き換える)
     */
    fun getLikeCountText(): String {
        // Replaces every "{{count}}" placeholder; a title without one is returned unchanged.
        return title.string.replace("{{count}}", getCurrentCount())
    }

    companion object {
        const val TAG = "YLBioLikeCell"
        fun create(context: Context, entry: YLBioJSON.Entry): YLBioLikeCell {
            // Without display metrics, the cell is built with default styling, no like data and no
            // background image.
            val metrics = context.resources?.displayMetrics ?: return YLBioLikeCell(
                widthFraction = 1.0f,
                cellAppearance = CellAppearance(),
                border = Border(),
                title = Text(size = 15f),
                body = Text(size = 13f),
                imageCornerRadius = 0f,
                videoUrl = "",
                videoType = "",
                isVideoLoop = false,
                backgroundImageHeightFitContent = false,
                backgroundImageUrl = "",
                repeatBackgroundImage = false,
            )
            val title = Text.createAsTitle(metrics, entry)
            val body = Text.createAsBody(metrics, entry)
            // A missing appearance or backgroundRepeat counts as repeating, since null != 0 is
            // true.
            val repeatBackgroundImage = entry.categoryAppearance?.backgroundRepeat != 0
            // The background image is sized to the content only when the title or body has text.
            val backgroundImageHeightFitContent = title.string.isNotEmpty() || body.string.isNotEmpty()
            val like = entry.likes
            val likeIconType = IconType.get(entry.categoryAppearance?.likeIconType)
            // The corner radius is scaled to a fraction: 40 gives (40 / 100) * 0.5 = 0.2.
            return YLBioLikeCell(
                widthFraction = entry.categoryAppearance?.widthFraction ?: 1f,
                cellAppearance = CellAppearance.create(entry),
                border = Border.create(entry),
                title = title,
                body = body,
                imageCornerRadius = ((entry.categoryAppearance?.imageCornerRadius ?: 0) / 100f) * 0.5f,
                videoUrl = entry.video._src ?: "",
                videoType = entry.video._type ?: "",
                isVideoLoop = entry.video.loopEnabled,
                backgroundImageHeightFitContent = backgroundImageHeightFitContent,
                backgroundImageUrl = entry.contentImageUrl,
                like = like?.let {
                    // Like is built only when the entry has likes; otherwise like stays null.
                    Like(
                        iconType = likeIconType,
                        iconBorderColor = entry.categoryAppearance?.likeIconBorderColor ?: 0,
                        iconTintColor = entry.categoryAppearance?.likeIconTintColor ?: 0,
                        likeIconWidthFraction = entry.categoryAppearance?.likeIconWidthFraction ?: 0.2f,
                        count = like.count.toString(),
                        isLiked = like.isLiked
                    )
                },
                repeatBackgroundImage = repeatBackgroundImage,
            )
        }
    }

    /**
     * onLikeAnimationEnd does nothing by default, so implementers need to supply only switchLike.
     */
    interface YLBioLikeViewModelCallback : YLBioCallback {
        /**
         * いいねのみアニメーション終了時のコールバック
         */
        fun onLikeAnimationEnd(viewModel: YLBioLikeCell) {
            // no op
        }

        /**
         * いいねの切り替え
         */
        fun switchLike(viewModel: YLBioLikeCell)
    }
}
