/*
 * Keeps a map from class to encoder. Registering a class replaces any earlier encoder for it and
 * drops its cached entry, so the new encoder takes effect.
 */
package app.encoding;

import java.util.HashMap;

public final class EncoderBuilder implements E7.a_2 {
    public final HashMap encoders = new HashMap();
    public final HashMap cachedEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

    @Override
    public final E7.a_2 a(Class cls, D7.d_2 objectEncoder) {
        HashMap hashMap = this.encoders;
        hashMap.put(cls, objectEncoder);
        this.cachedEncoders.remove(cls);
        return this;
    }
}
