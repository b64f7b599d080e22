/*
 * A shared one-argument function that takes a YLBioJSON and returns its feed. A null argument
 * fails the not-null check, which names the parameter it.
 */
package app.dalmevia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

public final class FeedExtractor extends Lambda implements Function1 {
    /**
     * The argument 1 is the function's arity, as passed to Lambda.
     */
    public static final FeedExtractor FEED_GETTER = new FeedExtractor(1);
    public FeedExtractor(int i) {
        super(i);
    }
    @Override
    public final Object invoke(Object obj) {
        YLBioJSON yLBioJSON = (YLBioJSON) obj;
        Intrinsics.checkNotNullParameter(yLBioJSON, "it");
        return yLBioJSON.getFeed();
    }
}
