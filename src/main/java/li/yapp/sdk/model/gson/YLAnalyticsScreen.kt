/*
 * Gson model for a screen-view record with a screen name that starts empty and optional category
 * and label.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

class YLAnalyticsScreen {
    @SerializedName(KEY_SCREEN_NAME)
    var screenName = ""

    @SerializedName(KEY_CATEGORY)
    var category: String? = null

    @SerializedName(KEY_LABEL)
    var label: String? = null

    /**
     * Same key strings as YLAnalyticsEvent, so both models write matching JSON names.
     */
    companion object {
        @Transient
        const val KEY_SCREEN_NAME = "screen-name"
        @Transient
        const val KEY_CATEGORY = "category"
        @Transient
        const val KEY_LABEL = "label"
    }

}
