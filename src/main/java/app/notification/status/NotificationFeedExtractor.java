/*
 * Function that takes a YLNotificationJSON and returns its feed object; INSTANCE is a single
 * shared copy since it holds no state.
 */
package app.notification.status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;

public final class NotificationFeedExtractor extends Lambda implements Function1 {
    public static final NotificationFeedExtractor INSTANCE = new NotificationFeedExtractor(1);

    public NotificationFeedExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLNotificationJSON json = (YLNotificationJSON) obj;
        // Null input throws before getFeed is called.
        Intrinsics.checkNotNullParameter(json, "it");
        return json.getFeed();
    }
}
