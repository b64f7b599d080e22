/*
 * Builds the view data for a divided layout cell from one parsed layout entry, and sends link taps
 * to an attached callback. The companion's create reads the entry's appearance, media, text and
 * link fields, filling a default wherever a field is missing. The callback starts out null and is
 * assigned afterwards, by whoever builds the list of cells.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON.Entry

/**
 * create(Context, YLBioJSON.Entry)でYLBioDividedCellを作成するために使われるクラス。
 */
data class YLBioDividedCell(

        override var widthFraction: Float,
        override val cellAppearance: CellAppearance,
        override val border: Border,
        val primaryColumnWidthFraction: Float,

        override val imageUrl: String,
        override val imageCornerRadius: Float,

        override val videoUrl: String,
        override val videoType: String,
        override val isVideoLoop: Boolean,

        //タイトルに相当するはずのテキスト
        override val title: Text,
        //本文に相当するはずのテキスト
        override val body: Text,

        override val accessory: Accessory,
        override val link: YLLink,
        var callback: YLBioDividedViewModelCallback? = null,
) : YLBioCell {

    /**
     * The layout resource id doubles as the view type, so every divided cell reports the same
     * type.
     */
    override val itemViewType: Int
        get() = R.layout.cell_bio_divided

    /**
     * リンクを踏んだときの動作
     */
    fun onClick(){
        // Taps on cells whose link has an empty href are ignored, and nothing happens until a
        // callback has been attached.
        if(this.link.href.isNotEmpty()) callback?.redirect(link)
    }
    interface YLBioDividedViewModelCallback: YLBioCallback{
        fun redirect(link: YLLink)
    }

    companion object{
        private const val TAG = "YLBioDividedCell"

        fun create(context: Context, entry: Entry): YLBioDividedCell{
            // If the context has no resources, a fallback cell is returned: full width, no image
            // or video, title size 15 and body size 13.
            val metrics = context.resources?.displayMetrics
                ?: return YLBioDividedCell(1f, CellAppearance(), Border(),
                    1f, "", 0f, "","", false,
                    Text(size = 15f), Text(size = 13f), Accessory(), YLLink()
                )

            // Missing width fractions default to 1. The corner radius is scaled as a percentage
            // and then halved: for example, a radius of 40 gives 40 / 100 * 0.5 = 0.2.
            return YLBioDividedCell(
                widthFraction = entry.categoryAppearance?.widthFraction ?: 1f,
                cellAppearance = CellAppearance.create(entry),
                border = Border.create(entry),
                primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction ?: 1f,
                imageUrl = entry.contentImageUrl ?: "",
                imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100f * 0.5f,

                videoUrl = entry.video._src ?: "",
                videoType = entry.video._type ?: "",
                isVideoLoop = entry.video.loopEnabled,

                title = Text.createAsTitle(metrics, entry),
                body = Text.createAsBody(metrics, entry),
                accessory = Accessory.create(metrics, entry),
                link = entry.urlYLLink ?: YLLink()
            )
        }
    }

}
