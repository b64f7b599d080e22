/*
 * Turns log events into byte payloads in a format picked by LoggingOptions.format and hands them
 * to a sender: format 0 builds JSON text through F7, any other value builds binary output through
 * BinaryEncoderBuilder. The constructor prepares one sender per format from a shared r5 factory,
 * the JSON one only when the destination lists "json". dispatch calls encodeEvent on every send,
 * and encodeEvent also changes the event before encoding it.
 */
package app.logging;

import android.content.Context;

import app.encoding.LogEventData;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class TransportSender implements LogEventTransport {
   public final LoggingOptions config;
   /**
    * Stays null when the destination's set lacks the json entry; dispatch then drops format-0
    * events.
    */
   public z7.p_2 jsonSender;
   public final z7.p_2 protoSender;

   public TransportSender(Context context, LoggingOptions config) {
      this.config = config;
      p5.a_2 destination = p5.a_2.e;
      // Runs before r5.t_2.a() is asked for the factory on the next line.
      r5.t_2.b(context);
      final r5.q_2 transportFactory = r5.t_2.a().c(destination);
      if (p5.a_2.d.contains(new o5.c_2("json"))) {
         this.jsonSender = new z7.p_2(new g6.u_2(transportFactory, 4));
      }

      this.protoSender = new z7.p_2(new g6.u_2(transportFactory, 5));
   }

   public static o5.a_2 encodeEvent(LoggingOptions config, P5.h_2 event) {
      // jsonFormat is true only for format 0: 0^1 = 1 matches, while 1^1 = 0 and 2^1 = 3 do not.
      int format = config.format;
      ((LogEventData) event.Z).jsonFormat = 1 == (format ^ 1);
      LogEventData eventData = (LogEventData) event.Z;
      // The event's Y parts are then pointed at a wrapper of this data, so the record built below
      // carries both settings.
      eventData.optionFlag = Boolean.FALSE;
      ((PayloadParts) event.Y).first = new EventDataWrapper(eventData);

      byte[] bytes;
      try {
         LogSettings.current();
         LogEncoderSetup setup = LogEncoderSetup.INSTANCE;
         if (format != 0) {
            PayloadRecord record = new PayloadRecord((PayloadParts) event.Y);
            BinaryEncoderBuilder builder = new BinaryEncoderBuilder();
            setup.configure(builder);
            // Copies the builder's maps, so the encoder works on its own HashMaps rather than the
            // builder's.
            HashMap encoders = new HashMap<>(builder.encoders);
            HashMap valueEncoders = new HashMap<>(builder.valueEncoders);
            FallbackEncoder fallbackEncoder = builder.fallbackEncoder;
            PayloadParts encoder = new PayloadParts();
            encoder.first = encoders;
            encoder.second = valueEncoders;
            encoder.third = fallbackEncoder;
            bytes = encoder.toBytes(record);
         } else {
            PayloadRecord record = new PayloadRecord((PayloadParts) event.Y);
            F7.e_2 jsonBuilder = new F7.e_2();
            setup.configure(jsonBuilder);
            // Set before the builder's a to d are read into the F7.f_2 constructor, so the writer
            // sees it.
            jsonBuilder.d = true;
            StringWriter writer = new StringWriter();

            try {
               F7.f_2 jsonContext = new F7.f_2(writer, jsonBuilder.a, jsonBuilder.b, jsonBuilder.c, jsonBuilder.d);
               jsonContext.f(record);
               jsonContext.h();
               jsonContext.b.flush();
            } catch (IOException e) {
               // whatever was written so far is still used
            }

            // UTF-8 is a charset every JVM must support, so the catch below exists to satisfy the
            // checked exception.
            bytes = writer.toString().getBytes("utf-8");
         }
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }

      o5.d_2 priority = o5.d_2.VERY_LOW;
      // Every payload, in either format, is sent with VERY_LOW priority.
      return new o5.a_2(bytes, priority, null);
   }

   @Override
   public final void dispatch(P5.h_2 event) {
      LoggingOptions options = this.config;
      // Format 0 goes to jsonSender if it exists and is silently skipped otherwise; any other
      // format goes to protoSender, which the constructor always creates.
      if (options.format == 0) {
         z7.p_2 sender = this.jsonSender;
         if (sender != null) {
            ((r5.r_2) sender.get()).a(encodeEvent(options, event));
         }

      } else {
         ((r5.r_2) this.protoSender.get()).a(encodeEvent(options, event));
      }
   }
}
