/*
 * Reads the Android SDK level once at class load through reflection and publishes it as sdkInt;
 * any failure in the lookup, such as the class being absent, leaves it null.
 */
package app.device;

public abstract class SdkVersion {

    /* Build.VERSION.SDK_INT read reflectively, or null when unavailable or not positive */
    public static final Integer sdkInt;

    static {
        Integer parsed;
        Integer num = null;
        try {
            Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (raw instanceof Integer) {
                parsed = (Integer) raw;
            } else {
                parsed = null;
            }
        } catch (Throwable ignored) {
            parsed = null;
        }
        // A reported level of 0 or below is also stored as null.
        if (parsed != null && parsed.intValue() > 0) {
            num = parsed;
        }
        sdkInt = num;
    }
}
