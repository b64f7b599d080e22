/*
 * Singleton DataEncoder whose encode never returns normally: it casts the context and throws
 * EncodingException naming the value's class.
 */
package app.encoding;

import encoder.DataEncoder;
import encoder.DataEncoderContext;
import encoder.EncodingException;

public final class FallbackEncoder implements DataEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public final void encode(Object user, Object propertyName) {
        DataEncoderContext stream = (DataEncoderContext) propertyName;
        // A null user fails at getClass first, and a class without a canonical name is printed as
        // null.
        throw new EncodingException("Couldn't find encoder for type ".concat(
                String.valueOf(user.getClass().getCanonicalName())));
    }
}
