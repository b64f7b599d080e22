/*
 * Supplies the circle-fade fragment's feed on demand as a zero-argument function. Each invoke
 * re-reads the "feed" string from the fragment's arguments and parses it again with the shared
 * Gson instance.
 */
package app.animationlayout.ui;

import android.os.BaseBundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.security.InvalidParameterException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;

/**
 * Reads the feed passed as JSON in the fragment's arguments; fails when it is missing.
 */
public final class FeedArgumentLoader extends Lambda implements Function0 {
    public final YLHomeCircleFadeFragment fragment;

    @Override
    public final Object invoke() {
        YLHomeJSON.Feed feed = null;
        BaseBundle arguments = this.fragment.getArguments();
        // Missing arguments and a missing key both leave the string null, which ends in the
        // exception below.
        String string = arguments == null ? null : arguments.getString("feed");
        if (string != null) {
            Gson gson = YLGsonUtil.gson();
            // Parsing goes through GsonInstrumentation.fromJson when the instance is a Gson; the
            // direct fromJson branch runs only when it is not.
            feed = (YLHomeJSON.Feed) (!(gson instanceof Gson) ? gson.fromJson(string, YLHomeJSON.Feed.class)
                    : GsonInstrumentation.fromJson(gson, string, YLHomeJSON.Feed.class));
        }
        // This also covers JSON that parses to null, such as the literal null. The caller then
        // gets an InvalidParameterException with no message.
        if (feed == null) {
            throw new InvalidParameterException();
        }
        return feed;
    }

    /**
     * super(0) declares the lambda's arity as zero.
     */
    public FeedArgumentLoader(YLHomeCircleFadeFragment yLHomeCircleFadeFragment) {
        super(0);
        this.fragment = yLHomeCircleFadeFragment;
    }
}
