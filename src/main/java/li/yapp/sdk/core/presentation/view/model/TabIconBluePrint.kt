/*
 * Holds one tab icon's source and derives its selected-state URL once, at construction.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent
import java.util.regex.Pattern

/**
 * A URL not ending in lowercase ".png" leaves selectedIconUrl equal to url.
 */
data class TabIconBluePrint(
    val index: Int,
    val url: String,
    @DrawableRes val icon: Int = 0,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR,
) {
    // "icon.png" -> "icon-selected.png"
    val selectedIconUrl: String =
        Pattern.compile("\\.png$").matcher(url).replaceFirst("-selected.png")
}
