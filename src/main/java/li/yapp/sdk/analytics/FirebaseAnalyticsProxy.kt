/*
 * Wraps a FirebaseAnalytics instance to send generic events and screen views. When built, it reads
 * a boolean resource to decide whether to report a user ID. If the flag is on, it sets the
 * external member ID and registers a listener on YLDefaultManager that keeps the ID up to date. If
 * the flag is off, it clears the ID. Both send methods cut string parameters to 100 characters
 * before packing them into a Bundle.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager

class FirebaseAnalyticsProxy internal constructor(
        resources: Resources,
        defaultManager: YLDefaultManager,
        sdk: FirebaseAnalytics,
) {
    private val firebaseAnalytics: FirebaseAnalytics = sdk

    /**
     * The public constructor uses the default Firebase.analytics instance, while the internal
     * primary constructor accepts any instance.
     */
    constructor(resources: Resources, defaultManager: YLDefaultManager) : this(resources, defaultManager, Firebase.analytics)

    init {
        val sendUserId = resources.getBoolean(R.bool.ga4_send_user_id_enabled)
        if (sendUserId) {
            firebaseAnalytics.setUserId(defaultManager.externalMemberId)
            // The listener is added once per proxy. Only ExternalMemberId updates reach setUserId,
            // and a null value clears the ID.
            defaultManager.valueUpdateListeners.add(object :
                    YLDefaultManager.ValueUpdateListener {
                override fun onValueUpdate(
                    item: YLDefaultManager.Item,
                    value: String?,
                ) {
                    when (item) {
                        YLDefaultManager.Item.ExternalMemberId ->
                            firebaseAnalytics.setUserId(value)

                        else -> {}
                    }
                }
            })
        } else {
            // Passing null clears any user ID left over from an earlier setting.
            firebaseAnalytics.setUserId(null)
        }
    }

    data class ExtendedEventParameter(
            val notificationId: String?,
    )

    /**
     * Send custom analytics event
     */
    fun sendEvent(
            screen: AnalyticsScreen,
            category: String,
            action: String,
            label: String?,
            value: Long?,
            extendedEventParameter: ExtendedEventParameter?,
    ) {
        /**
         * For example, a 150-character category is sent as its first 100 characters, and shorter
         * strings pass through unchanged.
         */
        val category = category.take(100)
        val action = action.take(100)
        val label = label?.take(100)
        firebaseAnalytics.logEvent(
            "event",
            Bundle().apply {
                putString("event_category", category)
                putString("event_action", action)
                // A missing label or value is sent as an empty string rather than left out of the
                // bundle.
                putString("event_label", label ?: "")
                putString("event_value", value?.toString() ?: "")
                extendedEventParameter?.let {
                    // notification_id is added only when the id is non-null and non-empty.
                    if (!it.notificationId.isNullOrEmpty()) {
                        putString("notification_id", it.notificationId)
                    }
                }
            }
        )
    }

    fun sendScreenTracking(
            screen: AnalyticsScreen,
            screenName: String,
            screenNameId: String,
    ) {
        // The screen name and ID get the same 100-character cap as event fields.
        val screenName = screenName.take(100)
        val screenNameId = screenNameId.take(100)

        firebaseAnalytics.logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_name_id", screenNameId)
            }
        )
    }

    companion object
}
