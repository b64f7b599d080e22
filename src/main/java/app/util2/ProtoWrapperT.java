/*
 * Passes the given shaded protobuf message to the w_2 superclass constructor.
 */
package app.util2;

public final class ProtoWrapperT extends com.google.crypto.tink.shaded.protobuf.w_2 {
    public ProtoWrapperT(com.google.crypto.tink.shaded.protobuf.y_2 message) {
        super(message);
    }
}
