/*
 * Typed wrapper keeping notification screen ids apart from plain strings.
 */
package li.yapp.sdk.features.notification.domain.entity

@JvmInline
value class NotificationScreenId(
    val string: String,
)
