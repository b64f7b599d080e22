/*
 * Builds senders from one shared factory at construction, then wraps each logged buffer in an
 * event whose priority depends on whether the buffer is empty. Mode 0 uses the JSON sender when
 * one exists; every other mode uses the proto sender.
 */
package app.encoding;

import android.content.Context;
import app.color.ByteWriter;

/** Sends logged events through the JSON or the proto transport, chosen by the config mode. */
public final class TransportLogger implements LogEventHandler {

    public final TransportConfig config;

    public z7.LazyValue jsonTransport;
    public final z7.LazyValue protoTransport;

    public TransportLogger(Context context, TransportConfig config) {
        this.config = config;
        p5.UploadDestination destination = p5.UploadDestination.DEFAULT_INSTANCE;
        // SendRuntime must be initialized before getInstance supplies the factory both senders
        // share.
        r5.SendRuntime.initialize(context);
        r5.SenderFactory factory = r5.SendRuntime.getInstance().newFactory(destination);
        // The JSON transport exists only when the destination supports that encoding.
        if (p5.UploadDestination.SUPPORTED_ENCODINGS.contains(new o5.PayloadEncoding("json"))) {
            this.jsonTransport = new z7.LazyValue(new g6.SenderSupplier(factory, 2));
        }
        this.protoTransport = new z7.LazyValue(new g6.SenderSupplier(factory, 3));
    }

    @Override
    public final void log(ByteWriter listBuffer) {

        o5.LogEvent event;
        if (this.config.mode == 0) {
            // When JSON is unsupported this holder is null and mode-0 events are dropped without
            // error.
            if (this.jsonTransport != null) {
                r5.EventSender transport = (r5.EventSender) this.jsonTransport.get();
                // A non-empty buffer is sent at DEFAULT priority, an empty one at VERY_LOW; the
                // export still uses the configured mode.
                if (listBuffer.getSize() != 0) {
                    event = new o5.LogEvent(listBuffer.exportLog(this.config.mode), o5.EventPriority.DEFAULT, null);
                } else {
                    event = new o5.LogEvent(listBuffer.exportLog(this.config.mode), o5.EventPriority.VERY_LOW, null);
                }
                transport.send(event);
            }
            return;
        }

        // Reached for any mode other than 0.
        r5.EventSender transport3 = (r5.EventSender) this.protoTransport.get();
        if (listBuffer.getSize() != 0) {
            event = new o5.LogEvent(listBuffer.exportLog(this.config.mode), o5.EventPriority.DEFAULT, null);
        } else {
            event = new o5.LogEvent(listBuffer.exportLog(this.config.mode), o5.EventPriority.VERY_LOW, null);
        }
        transport3.send(event);
    }
}
