/*
 * Callback for an event with origin, name, timestamp and parameter bundle.
 */
package analytics;

import android.os.Bundle;

public interface TimedEventListener {
   void onTimedEvent(String origin, String name, long timestamp, Bundle params);
}
