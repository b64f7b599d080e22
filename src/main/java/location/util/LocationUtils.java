package location.util;

import android.location.Location;

public abstract class LocationUtils {

    /**
     * Checks if the specified {@link Location} object is a mock location.
     * This method determines whether the given {@code location} was provided by a mock provider.
     *
     * @param location The {@link Location} object to check. This should not be null.
     *
     * @return {@code true} if the provided {@code location} is from a mock provider;
     *         {@code false} otherwise.
     *
     * @throws NullPointerException if the {@code location} is null.
     */
    public static boolean isMockLocation(Location location) {
        // A null location throws NullPointerException here.
        return location.isFromMockProvider();
    }
}
