/*
 * Function that takes a YLAppJSON and returns its feed title; the shared INSTANCE serves all
 * callers since it holds no state.
 */
package app.notification.status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.model.gson.fragmented.YLAppJSON;

public final class AppTitleExtractor extends Lambda implements Function1 {
    public static final AppTitleExtractor INSTANCE = new AppTitleExtractor(1);

    public AppTitleExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLAppJSON json = (YLAppJSON) obj;
        // Null input throws before the feed is read.
        Intrinsics.checkNotNullParameter(json, "it");
        return json.getFeed().title;
    }
}
