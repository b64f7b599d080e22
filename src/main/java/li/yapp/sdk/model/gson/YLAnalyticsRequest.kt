/*
 * Gson body for an analytics upload, combining device and app identifiers, OS details and a
 * timestamp with a data field typed as a plain string rather than a nested object. Data describes
 * one screen view or event. Its optional fields default to null, and Gson leaves null fields out
 * unless null serialization is turned on. memberId has no default and must always be given.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLAnalyticsRequest(
    @SerializedName("ud_id") val udid: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("activation_code") val activationCode: String,
    @SerializedName("data") val data: String,
    @SerializedName("timestamp") val timestamp: String,

    @SerializedName("os") val os: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("application_version") val applicationVersion: String,
    @SerializedName("idfa") val idfa: String
) {
    /**
     * eventValue is a Long here, while YLAnalyticsEvent carries value as a String.
     */
    data class Data(
        @SerializedName("screen_name") val screenName: String? = null,
        @SerializedName("screen_name_id") val screenNameId: String? = null,
        @SerializedName("source_screen_name") val sourceScreenName: String? = null,
        @SerializedName("source_screen_name_id") val sourceScreenNameId: String? = null,
        @SerializedName("event_category") val eventCategory: String? = null,
        @SerializedName("event_action") val eventAction: String? = null,
        @SerializedName("event_label") val eventLabel: String? = null,
        @SerializedName("event_value") val eventValue: Long? = null,
        @SerializedName("member_id") val memberId: String
    )
}
