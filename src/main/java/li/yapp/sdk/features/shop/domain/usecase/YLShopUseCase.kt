/*
 * Turns shop feed JSON into list cells and detail data for the shop screens, and loads both
 * through the repository. Colours come from the app config map. The constructor already reads that
 * map when it builds the shared designConfig, so a missing config makes construction fail. Geo
 * links are parsed into coordinates, and the first link that YLUri treats as an API URL is kept.
 * The reload methods pass each loaded JSON to list or detail mappers, which get this use case and
 * the favorite id list.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.graphics.Color
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import app.shop2.ShopDetailMapper
import app.shop2.ShopListMapper
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLLink
import java.util.regex.Pattern

class YLShopUseCase(
    private val application: BaseApplication,
    private val repository: YLShopRepository
) {

    /**
     * The map is lazy, but init calls resolveColor, so it is read while the object is constructed.
     * requireNotNull throws IllegalArgumentException with this message if getConfig returns null.
     */
    private val colorMap by lazy {
        requireNotNull(application.getConfig()) {
            "ColorMap was not found."
        }
    }

    /**
     * Style for the list screen. It is built once in init and is separate from the per-call cell
     * and detail configs below.
     */
    val designConfig: YLShopData.DesignConfig

    init {
        // The 10% and 40% variants reuse the cell text colour with a lower alpha. For example,
        // 0.4f gives alpha 102, which is hex "66".
        val blackAlpha10 = resolveColor("tableviewcell-text-color", 0.1f)
        val blackAlpha40 = resolveColor("tableviewcell-text-color", 0.4f)
        val red = resolveColor("tableviewcell-detailtext-color", 1.0f)
        val tableViewCellBackgroundColor = resolveColor("tableviewcell-background-color", 1.0f)
        val tableViewCellBorderColor = resolveColor("tableviewcell-border-color", 1.0f)
        val tableViewBackgroundColor = resolveColor("tableview-background-color", 1.0f)
        designConfig = YLShopData.DesignConfig(
            contentBackgroundColor = tableViewBackgroundColor,
            searchBarBackgroundColor = tableViewBackgroundColor,
            searchBarButtonColor = red,
            searchBarIconColor = blackAlpha40,
            searchBarTextBoxColor = tableViewCellBackgroundColor,
            cancelButtonTextColor = red,
            sectionBackgroundColor = tableViewCellBorderColor,
            sectionTextColor = blackAlpha10,
        )
    }

    /**
     * Looks up a colour string by key, and a missing key gives Color.TRANSPARENT. At full alpha
     * the string is parsed as it is, and Color.parseColor throws IllegalArgumentException if it
     * cannot parse it.
     */
    private fun resolveColor(key: String, alpha: Float): Int {
        return colorMap[key]?.let {
            if (alpha == 1.0f) {
                Color.parseColor(it)
            } else {
                // With partial alpha the value is expected in #AARRGGBB form: substring(3) drops
                // the '#' and the two alpha digits. Example: "#FF336699" at 0.4 becomes
                // "#66336699".
                val alphaHex = (255 * alpha).toInt().toString(16)
                val colorHex = it.substring(3)
                Color.parseColor("#$alphaHex$colorHex")
            }
        } ?: Color.TRANSPARENT
    }

    /**
     * 一覧と詳細でAPIのURLが共通なはず
     */
    fun findApiLink(links: List<YLLink>): String? = links.firstOrNull {
        // Returns the href of the first link that YLUri classifies as an API URL, or null if no
        // link is one.
        YLUri.from(application, it.href).isApi
    }?.href

    /**
     * Builds a new config on every call. The highlight colour is fixed instead of coming from
     * config. The positional arguments reuse the same five config colours in several slots, so any
     * change must follow YLShopCell.DesignConfig's parameter order.
     */
    fun getCellDesignConfig(): YLShopCell.DesignConfig {
        val textColor = resolveColor("tableviewcell-text-color", 1.0f)
        val detailTextColor = resolveColor("tableviewcell-detailtext-color", 1.0f)
        val cellBackgroundColor = resolveColor("tableviewcell-background-color", 1.0f)
        val cellBorderColor = resolveColor("tableviewcell-border-color", 1.0f)
        val highlightColor = Color.parseColor("#FFFF9999")
        val backgroundColor = resolveColor("tableview-background-color", 1.0f)
        return YLShopCell.DesignConfig(
            backgroundColor, cellBackgroundColor, textColor, detailTextColor, detailTextColor,
            highlightColor, cellBorderColor, cellBackgroundColor, textColor, detailTextColor,
            detailTextColor, textColor, cellBorderColor, detailTextColor, detailTextColor,
            cellBorderColor
        )
    }

    fun filterWithFavorite(
        entries: List<YLShopJSON.Entry>,
        favList: List<String>
    ): List<YLShopJSON.Entry> = entries.filter { favList.contains(it.id) }

    fun convertToShopCell(
        entry: YLShopJSON.Entry,
        favList: List<String>,
        favoriteEnabled: Boolean,
        cellDesignConfig: YLShopCell.DesignConfig
    ): YLShopCell {
        // Only the first category's label is used. Missing text fields fall back to empty strings,
        // so the cell never holds null text.
        val category = entry.category?.firstOrNull()?.label ?: ""
        // A shop shows as a favorite only when favorites are enabled, even if its id is in
        // favList.
        val isFavorite = if (favoriteEnabled) favList.contains(entry.id) else false
        val analytics = entry.analytics
        // the first "geo:" link holds the shop position
        val geoLink = entry.link.firstOrNull { Uri.parse(it.href).scheme == "geo" }
        // A geo href such as "geo:35.6,139.7" gives LatLng(35.6, 139.7). With no geo link, or one
        // that cannot be parsed, latLng stays null.
        val latLng = geoLink?.let { parseLatLng(it.href) }
        val apiLink = findApiLink(entry.link)
        return YLShopCell(
            entry.id ?: "",
            entry.title ?: "",
            entry.summary ?: "",
            entry.info ?: "",
            category,
            category + (entry.summary ?: ""),
            entry.description ?: "",
            emptyList(),
            favoriteEnabled,
            isFavorite,
            latLng,
            apiLink,
            arrayListOf(),
            cellDesignConfig,
            analytics
        )
    }

    fun convertToShopDetailData(
        feed: YLShopJSON.Feed,
        favList: List<String>
    ): YLShopDetailData {
        val description = feed.description ?: ""
        // Favorites are switched on by a non-empty feed icon, not by a flag from the caller.
        val favoriteEnabled = !feed.icon.isNullOrEmpty()
        val isFavorite = if (favoriteEnabled) favList.contains(feed.id) else false
        val analytics = feed.analytics
        val imagePattern = Pattern.compile("^image/.*")
        // Image links are those whose MIME type starts with "image/", such as image/png.
        val images = feed.link.filter { imagePattern.matcher(it.type).matches() }
        // the first "geo:" link holds the shop position and its title
        val geoLink = feed.link.firstOrNull { Uri.parse(it.href).scheme == "geo" }
        // Without a geo link, the title is empty and the position is null. With one, parseLatLng
        // can still return null.
        val (locationTitle, latLng) = if (geoLink != null) {
            Pair(geoLink.title, parseLatLng(geoLink.href))
        } else {
            Pair("", null)
        }
        val apiLink = findApiLink(feed.link)
        val entries = feed.entry
        val textColor = resolveColor("tableviewcell-text-color", 1.0f)
        val detailTextColor = resolveColor("tableviewcell-detailtext-color", 1.0f)
        val cellBackgroundColor = resolveColor("tableviewcell-background-color", 1.0f)
        val cellBorderColor = resolveColor("tableviewcell-border-color", 1.0f)
        val backgroundColor = resolveColor("tableview-background-color", 1.0f)
        // Uses the same config colours as the cell config, without the fixed highlight, in the
        // detail config's own positional order.
        val detailDesignConfig = YLShopDetailData.DesignConfig(
            backgroundColor, cellBackgroundColor, textColor, detailTextColor, detailTextColor,
            textColor, cellBorderColor, detailTextColor, detailTextColor, cellBorderColor
        )
        return YLShopDetailData(
            feed.id,
            feed.title,
            feed.subtitle,
            description,
            locationTitle,
            emptyList(),
            favoriteEnabled,
            isFavorite,
            latLng,
            null,
            apiLink,
            entries,
            images,
            emptyList(),
            analytics,
            designConfig = detailDesignConfig
        )
    }

    /*************************************************************************
     * API interface
     *************************************************************************/

    suspend fun reloadListData(requestUrl: String, favList: List<String>) =
        repository.reloadListData(requestUrl, emptyMap()).map {
            // With the "favorite-shops-only" option only favorite shops are listed.
            it.map { json -> ShopListMapper(this, favList).invoke(json) as YLShopData }
        }

    /**
     * Requests the URL with no extra parameters and converts each loaded JSON with a new
     * ShopDetailMapper. The cast throws ClassCastException if the mapper returns anything other
     * than YLShopDetailData.
     */
    suspend fun reloadDetailData(url: String, favList: List<String>) =
        repository.reloadDetailData(url, emptyMap()).map {
            it.map { json -> ShopDetailMapper(this, favList).invoke(json) as YLShopDetailData }
        }


    companion object {

        /**
         * Splits on ':' and then on ',' and reads the first two numbers as latitude and longitude.
         * Example: "geo:35.68,139.76,10" gives LatLng(35.68, 139.76), and the third part is
         * ignored. It returns null when either split gives fewer than two parts or either number
         * does not parse, so "geo:35.68,139.76?z=10" yields null.
         */
        fun parseLatLng(value: String): LatLng? {
            val data = value.split(":")
            if (data.size < 2) {
                return null
            }

            val points = data[1].split(",")
            if (points.size < 2) {
                return null
            }

            val lat = points[0].toDoubleOrNull()
            val lng = points[1].toDoubleOrNull()
            if (lat == null || lng == null) {
                return null
            }

            return LatLng(lat, lng)
        }
    }
}
