/*
 * Finds an item by FCM id, giving null unless the first match is valid.
 */
@file:JvmName("NotificationItemKt")

package li.yapp.sdk.features.notification.domain.entity

fun List<NotificationItem>.findByFcmId(fcmId: FcmId): NotificationItem? {
    return find { it.fcmId == fcmId }.takeIf { it?.isValid() == true }
}
