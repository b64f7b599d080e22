/*
 * Holds either the encoder tables used to serialize a MessagePayload to bytes (kind 1) or, for
 * kind 0, a name and a linked chain of values that toString formats. The fields are plain Objects
 * whose meaning depends on kind, so any code reading them must match how the instance was set up.
 * encode wraps the three tables in a ProtoEncoderContext and passes the message to the encoder
 * registered for MessagePayload.
 */
package app.encoding;

import encoders.EncoderException;
import encoders.ObjectValueEncoder;
import encoders.ValueEncoder;
import strings.ValueHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncodingContext {
    /**
     * 1 comes from the table constructor and 2 from the no-arg one. toString formats only kind 0;
     * every other kind falls back to Object.toString.
     */
    public final int kind;
    public Object objectEncoders;
    public Object fallbackEncoder;
    public Object valueEncoders;

    public ObjectEncodingContext() {
        this.kind = 2;
    }

    public ObjectEncodingContext(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.kind = 1;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public byte[] encode(MessagePayload message) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            Map encoders = (Map) this.objectEncoders;
            ProtoEncoderContext context = new ProtoEncoderContext(stream, encoders, (Map) this.valueEncoders, (ObjectValueEncoder) this.fallbackEncoder);
            // The lookup uses the exact class MessagePayload as key, so an encoder registered only
            // for a supertype is not found.
            ValueEncoder encoder = (ObjectValueEncoder) encoders.get(MessagePayload.class);
            if(encoder == null) {
                throw new EncoderException("No encoder for ".concat(String.valueOf(MessagePayload.class)));
            }

            encoder.encode(message, context);
        }
        catch(IOException e) {
            // Ignored; the bytes written so far are returned.
        }

        return stream.toByteArray();
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.objectEncoders);
                builder.append('{');
                String separator = "";
                ValueHolder holder;
                // The walk starts at valueEncoders.next, so the head node's own value is never
                // printed. Entries are joined with ", ".
                for(holder = (ValueHolder) ((ValueHolder) this.valueEncoders).next; holder != null; holder = (ValueHolder) holder.next) {
                    Object value = holder.value;
                    builder.append(separator);
                    // An array is wrapped in a one-element array and passed to deepToString, and
                    // then the outer brackets are cut. For example, an int array {1, 2} prints as
                    // [1, 2].
                    if(value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    }
                    else {
                        builder.append(value);
                    }

                    separator = ", ";
                }

                return builder.append('}').toString();
            }
        }

        return super.toString();
    }
}
