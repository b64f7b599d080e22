/*
 * Receives an event by origin, name and parameters, without a timestamp.
 */
package analytics;

import android.os.Bundle;

public interface EventObserver {
   void onEvent(String origin, String name, Bundle params);
}
