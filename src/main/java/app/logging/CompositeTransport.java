/*
 * Fans each log response out to every transport in its list, in insertion order.
 */
package app.logging;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeTransport implements LogEventTransport {
   public final ArrayList transports = new ArrayList();

   public CompositeTransport(Context context, LoggingOptions registry) {
      // A TransportSender is added only when enabled; otherwise the list stays empty and dispatch
      // does nothing.
      if (registry.enabled) {
         this.transports.add(new TransportSender(context, registry));
      }
   }

   @Override
   public final void dispatch(P5.h_2 logResponse) {
      for (LogEventTransport transport : (ArrayList<LogEventTransport>) this.transports) {
         transport.dispatch(logResponse);
      }
   }
}
