/*
 * Compares an old and a new location and reports whether they are close enough to count as the
 * same. INSTANCE is a shared two-argument function that holds no state.
 */
package app.billing;

import android.location.Location;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class LocationChangeFilter extends Lambda implements Function2 {
    public static final LocationChangeFilter INSTANCE = new LocationChangeFilter(2);

    public LocationChangeFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Location oldLocation = (Location) obj;
        Location newLocation = (Location) obj2;
        // Treat moves under 50 metres as no change
        return Boolean.valueOf(newLocation.distanceTo(oldLocation) < 50.0f);
    }
}
