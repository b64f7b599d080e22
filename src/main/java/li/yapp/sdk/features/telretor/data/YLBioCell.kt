package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.YLLink

/**
 * One cell of a free layout (bio) screen. Cells fill rows by their width fraction; the layout
 * resource of the cell is its view type.
 */
interface YLBioCell {
    var widthFraction: Float
    val cellAppearance: CellAppearance
    val border: Border?
    val imageUrl: String
    val imageCornerRadius: Float
    val videoUrl: String
    val videoType: String
    val isVideoLoop: Boolean
    val title: Text?
    val body: Text?
    val accessory: Accessory?
    val link: YLLink?
    val itemViewType: Int
}
