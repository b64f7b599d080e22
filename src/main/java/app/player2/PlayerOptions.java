/*
 * Wraps a JSONObject of player settings and renders it as text, with a shared default whose
 * "controls" entry is set through JsonBuilder.
 */
package app.player2;

import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public final class PlayerOptions {
    public static final PlayerOptions DEFAULT;
    public final JSONObject json;

    public PlayerOptions(JSONObject json) {
        this.json = json;
    }

    @Override
    public final String toString() {
        JSONObject json = this.json;
        String jSONObject;
        // A JSONObject is serialized through the New Relic instrumentation helper; the other
        // branch calls toString on the field directly.
        if (!(json instanceof JSONObject)) {
            jSONObject = json.toString();
        } else {
            jSONObject = JSONObjectInstrumentation.toString(json);
        }
        // Fails with the given message if serialization produced null instead of text.
        Intrinsics.checkNotNullExpressionValue(jSONObject, "playerOptions.toString()");
        return jSONObject;
    }

    static {
        // Default options: "controls" set to 1
        JsonBuilder builder = new JsonBuilder();
        builder.define(1, "controls");
        DEFAULT = new PlayerOptions(builder.json);
    }
}
