/*
 * Builds a NotificationData from values captured at construction: a screen id made from the
 * captured feed's id, the captured item list and the read-id list. The argument passed to invoke
 * is only null-checked and then ignored, so every call yields data for the same feed. A null
 * argument makes the check throw.
 */
package notification;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.domain.entity.NotificationData;
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId;

public final class FeedToNotificationData extends Lambda implements Function1 {
    public final YLNotificationJSON.Feed $feed;
    public final List $items;
    public final List $readIds;

    public FeedToNotificationData(YLNotificationJSON.Feed feed, List list, List list2) {
        super(1);
        this.$feed = feed;
        this.$items = list;
        this.$readIds = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((YLNotificationJSON.Feed) obj, "it");
        return new NotificationData(NotificationScreenId.constructor_impl(this.$feed.id), this.$items, this.$readIds, null);
    }
}
