/*
 * Receives an event with its origin, name, timestamp and parameter bundle.
 */
package analytics;

import android.os.Bundle;

public interface EventDispatcher {
   void dispatchEvent(String origin, String name, long timestamp, Bundle params);
}
