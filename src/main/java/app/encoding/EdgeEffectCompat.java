/*
 * Version switch for edge-glow effects. On API 31 and above it delegates creation, distance reads
 * and pulls to EdgeEffectApi31. Below that it creates a LegacyEdgeEffect, reports a distance of 0
 * and calls the platform onPull.
 */
package app.encoding;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import app.actions.EdgeEffectApi31;
import app.actions.LegacyEdgeEffect;

public abstract class EdgeEffectCompat {
    public static EdgeEffect create(Context context) {
        EdgeEffect effect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.INSTANCE.create(context, null) : new LegacyEdgeEffect(context);
        return effect;
    }

    public static float getDistance(EdgeEffect effect) {
        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.INSTANCE.getDistance(effect) : 0f;
        return distance;
    }

    public static void onPull(EdgeEffect effect, float deltaDistance) {
        if(Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.INSTANCE.onPullDistance(effect, deltaDistance, 0f);
            return;
        }

        effect.onPull(deltaDistance, 0f);
    }
}
