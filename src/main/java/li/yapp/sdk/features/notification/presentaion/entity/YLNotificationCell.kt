/*
 * Wraps a NotificationItem as a list row with visibility values, a formatted publish date and
 * click handling. Navigation and analytics events are passed to an optional callback, so while
 * callback is null, clicks only return.
 */
package li.yapp.sdk.features.notification.presentaion.entity

import android.net.Uri
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import java.util.TimeZone

data class YLNotificationCell(
    val item: NotificationItem,
    val titleVisibility: Int,
    val bodyVisibility: Int,
    val imageVisibility: Int,
    var callback: YLNotificationViewModelCallback? = null
) {
    /**
     * Formatted with slashes in the device's default time zone, and null when the item has no
     * published date.
     */
    val dateString: String? = item.publishedDate?.let {
        YLISO8601Date.getDateStringSeparateSlash(it, TimeZone.getDefault())
    }
    fun onClick() {
        // An empty href skips both navigation and the detail event.
        if (item.link.href.isEmpty()) {
            return
        }
        // Only text/html links that do not start with "native:" go to ACTION_VIEW; an html link
        // with a "native:" href, or any other type, goes to redirect.
        if (item.link.type == "text/html" && !item.link.href.startsWith("native:")) {
            val uri = Uri.parse(item.link.href)
            callback?.startActivityWithActionView(uri!!)
        } else {
            callback?.redirect(item.link)
        }
        // The detail event is sent only when a published date exists, because the callback
        // requires a non-null Date.
        item.publishedDate?.let {
            callback?.sendEventForNotificationDetail(item.body, it)
        }
    }
    fun sendEventForNotificationOpen(){
        item.publishedDate?.let {
            callback?.sendEventForNotificationOpen(item, it)
        }
    }

    interface YLNotificationViewModelCallback {
        fun redirect(link: YLLink)
        fun startActivityWithActionView(uri: Uri)
        fun sendEventForNotificationOpen(item: NotificationItem, date: Date)
        fun sendEventForNotificationDetail(summary: String?, date: Date)
    }

}
