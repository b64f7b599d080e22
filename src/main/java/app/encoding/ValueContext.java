/*
 * Accepts exactly one value, a string through d or a boolean through e. It forwards that value,
 * with the current fieldName and flag, to one of three encoder types chosen by type: 0 for
 * RemoteConfig, 1 for LogSink, and any other value for G7.e_2. Both methods share hasValue, so a
 * second value of either kind throws D7.b_2.
 */
package app.encoding;

import java.io.IOException;

public final class ValueContext implements D7.g_2 {
    /**
     * fieldName and flag are read at encode time and passed on unchanged with the value. Nothing
     * in this class sets them, so fieldName is null unless a caller assigns it.
     */
    public D7.c_2 fieldName;
    public boolean flag;
    public boolean hasValue;
    public final D7.e_2 encoder;
    public final int type;

    public ValueContext(D7.e_2 encoder, int type) {
        this.type = type;
        this.hasValue = false;
        this.flag = false;
        this.encoder = encoder;
    }

    // The type selects which encoder context receives the single value.
    @Override
    public final D7.g_2 d(String value) throws IOException {
        int type = this.type;
        D7.e_2 encoder = this.encoder;
        switch (type) {
            case 0:
                // hasValue is set before the encoder is called. If the encoder throws, or the cast
                // fails because encoder is not the type that type selects, this context still
                // rejects any further value.
                if (hasValue) {
                    throw new D7.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                hasValue = true;
                ((RemoteConfig) encoder).encodeString(fieldName, value, flag);
                return this;
            case 1:
                if (hasValue) {
                    throw new D7.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                hasValue = true;
                ((app.logging.LogSink) encoder).encodeString(fieldName, value, flag);
                return this;
            default:
                if (hasValue) {
                    throw new D7.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                hasValue = true;
                ((G7.e_2) encoder).f(fieldName, value, flag);
                return this;
        }
    }

    @Override
    public final D7.g_2 e(boolean z) throws IOException {
        int type = this.type;
        D7.e_2 encoder = this.encoder;
        switch (type) {
            case 0:
                if (hasValue) {
                    throw new D7.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                hasValue = true;
                RemoteConfig remoteConfig = (RemoteConfig) encoder;
                // The boolean is encoded as an int: true as 1 and false as 0.
                remoteConfig.encodeInt(fieldName, z ? 1 : 0, flag);
                return this;
            case 1:
                if (hasValue) {
                    throw new D7.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                hasValue = true;
                ((app.logging.LogSink) encoder).encodeInt(fieldName, z ? 1 : 0, flag);
                return this;
            default:
                if (hasValue) {
                    throw new D7.b_2("Cannot encode a second value in the ValueEncoderContext");
                }
                hasValue = true;
                ((G7.e_2) encoder).d(fieldName, z ? 1 : 0, flag);
                return this;
        }
    }
}
