/*
 * Holds a shared instance and one static, untyped map that keeps insertion order.
 */
package holders;

import java.util.LinkedHashMap;

public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();
    public static final LinkedHashMap entries = new LinkedHashMap();
}
