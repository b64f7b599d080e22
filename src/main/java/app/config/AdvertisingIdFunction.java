/*
 * Script-callable function that reads cached advertising info from the shared
 * AdvertisingIdProvider: kind 0 returns the advertising id as a string, and any other kind returns
 * whether ad tracking is allowed. Each call first nudges the provider through wakeIfStale. When
 * nothing is cached yet, it also blocks for up to 500 ms on the provider's monitor. It then
 * discards cached info older than an hour before reading it. The provider is a process-wide
 * singleton, so adInfo and lastFetchTime are read and cleared across threads.
 */
package app.config;

import android.content.Context;

import com.bumptech.glide.u_2;

import script.Scope;

public final class AdvertisingIdFunction implements AppMeasurementService {
    public final int kind;
    public final AdvertisingIdProvider provider;

    /**
     * Both branches obtain the same process-wide provider; i only selects which value evaluate
     * returns.
     */
    public AdvertisingIdFunction(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.provider = AdvertisingIdProvider.getInstance(context);
                return;
            default:
                this.provider = AdvertisingIdProvider.getInstance(context);
                return;
        }
    }

    @Override // app.config.AppMeasurementService
    public final JsValue evaluate(Scope scope, JsValue... jsValueArr) {
        switch (this.kind) {
            case 0: {
                // Callers must pass a non-null, empty argument list.
                u_2.j(jsValueArr != null);
                u_2.j(jsValueArr.length == 0);
                String id = null;
                AdvertisingIdProvider provider = this.provider;
                if (provider.adInfo == null) {
                    synchronized (provider) {
                        try {
                            provider.wakeIfStale();
                            // Waits on the provider object itself, so this returns early only if
                            // something notifies that provider; otherwise it times out after 500
                            // ms and continues with whatever is cached.
                            provider.wait(500L);
                        } catch (InterruptedException e) {
                            // give up waiting and use whatever is cached
                        }
                    }
                } else {
                    provider.wakeIfStale();
                }
                // cached info is dropped after an hour
                if (System.currentTimeMillis() - provider.lastFetchTime > 3600000L) {
                    // Clearing the field affects every user of the shared provider, not just this
                    // evaluation, until new info is stored.
                    provider.adInfo = null;
                }
                if (provider.adInfo != null) {
                    id = provider.adInfo.id;
                }
                // Missing info or a missing id gives undefined rather than an empty string.
                return id == null ? Marker.UNDEFINED : new StringValue(id);
            }
            default: {
                u_2.j(jsValueArr != null);
                u_2.j(jsValueArr.length == 0);
                AdvertisingIdProvider provider = this.provider;
                if (provider.adInfo == null) {
                    synchronized (provider) {
                        try {
                            provider.wakeIfStale();
                            provider.wait(500L);
                        } catch (InterruptedException e) {
                            // give up waiting and use whatever is cached
                        }
                    }
                } else {
                    provider.wakeIfStale();
                }
                if (System.currentTimeMillis() - provider.lastFetchTime > 3600000L) {
                    provider.adInfo = null;
                }
                // With no cached info the result is false; otherwise it is the negation of
                // limitAdTracking, so limitAdTracking true gives false.
                Boolean enabled = !(provider.adInfo == null ? true : provider.adInfo.limitAdTracking);
                return new BooleanValue(enabled);
            }
        }
    }
}
