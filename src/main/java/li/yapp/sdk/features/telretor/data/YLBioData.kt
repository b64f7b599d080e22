/*
 * Holds one bio page's title, id, brightness and ordered cells.
 */
package li.yapp.sdk.features.telretor.data

data class YLBioData(
    val title: String,
    val id: String,
    val brightness: Int,
    val cells: List<YLBioCell>,
)
