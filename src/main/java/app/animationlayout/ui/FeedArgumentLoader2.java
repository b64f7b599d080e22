/*
 * Supplies the mosaic fragment's feed: invoke reads the "feed" string from the fragment arguments
 * and parses it with the shared Gson into a YLHomeJSON.Feed. It never returns null; a missing
 * bundle or a null parse result ends in InvalidParameterException.
 */
package app.animationlayout.ui;

import android.os.BaseBundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.security.InvalidParameterException;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;

/* Reads the feed passed as JSON in the fragment arguments. */
public final class FeedArgumentLoader2 extends Lambda implements Function0 {
    public final YLHomeMosaicFragment fragment;

    public FeedArgumentLoader2(YLHomeMosaicFragment yLHomeMosaicFragment) {
        super(0);
        this.fragment = yLHomeMosaicFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        BaseBundle arguments = this.fragment.getArguments();
        YLHomeJSON.Feed feed = null;
        if (arguments != null) {
            Gson gson = YLGsonUtil.gson();
            // getString returns null when the key is absent.
            String string = arguments.getString("feed");
            // A non-null Gson passes this instanceof test, so parsing then goes through
            // GsonInstrumentation.fromJson with the same Gson, string and target type.
            if (!(gson instanceof Gson)) {
                feed = (YLHomeJSON.Feed) gson.fromJson(string, YLHomeJSON.Feed.class);
            } else {
                feed = (YLHomeJSON.Feed) GsonInstrumentation.fromJson(gson, string, YLHomeJSON.Feed.class);
            }
        }
        if (feed != null) {
            return feed;
        }
        throw new InvalidParameterException();
    }
}
