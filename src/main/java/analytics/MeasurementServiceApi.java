/*
 * Declares the measurement operations callers can invoke: timing of ad-unit exposure, setting,
 * clearing and reading conditional and ordinary user properties, logging events, reading screen
 * and app identifiers, and registering an event listener or interceptor. It carries no state, and
 * implementations decide threading and behaviour.
 */
package analytics;

import android.os.Bundle;

import callbacks.EventInterceptor;
import events.MeasurementEventListener;

import java.util.List;
import java.util.Map;

public interface MeasurementServiceApi {
    void beginAdUnitExposure(String str);

    void clearConditionalUserProperty(String str, String str2, Bundle bundle);

    /**
     * Takes the same arguments as clearConditionalUserProperty plus a trailing long.
     */
    void clearConditionalUserPropertyAtExactTime(String str, String str2, Bundle bundle, long j);

    void endAdUnitExposure(String str);

    long generateEventId();

    List getConditionalUserProperties(String str, String str2);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String str);

    Map getUserProperties(String str, String str2, boolean z);

    void logEvent(String str, String str2, Bundle bundle);

    void registerOnMeasurementEventListener(MeasurementEventListener listener);

    void setConditionalUserProperty(Bundle bundle);

    String getAppInstanceId();

    void setEventInterceptor(EventInterceptor interceptor);
}
