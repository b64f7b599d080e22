/*
 * Runnable whose kind field selects one of two jobs over the same three fields. Kind 0 checks a
 * pending future against its completer after a timeout. Any other kind reports an event from a
 * video dispatcher's player, using target as the dispatcher, completer as an output object and
 * timeoutMillis as a plain long.
 */
package app.camera.core;

import analytics.AnalyticsEventCollector;
import analytics.AnalyticsEventTime;
import analytics.FirstFrameEvent;

import concurrent.FutureCompleter;

import futures.ListenableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import listeners.ListenerEvent;

import mediacommon.PlatformInfo;

import player.PlayerComponentListener;
import player.PlayerImpl;

import video.VideoEventDispatcher;

public final class SurfaceListTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object completer;
    public final long timeoutMillis;

    public SurfaceListTask(Object target, Object completer, long timeoutMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object completer = this.completer;
        long timeoutMillis = this.timeoutMillis;
        switch (kind) {
            case 0:
                Future future = (ListenableFuture) target;
                FutureCompleter op = (FutureCompleter) completer;
                // If the future has already finished when this runs, nothing happens. Otherwise
                // the completer is failed with a TimeoutException whose message includes
                // timeoutMillis, and then the future is cancelled with interruption allowed.
                if (future.isDone()) {
                    return;
                } else {
                    op.setException(new TimeoutException(com.bumptech.glide.g_2.n("Cannot complete surfaceList within ", timeoutMillis)));
                    future.cancel(true);
                    return;
                }
            default:
                // Here completer is the object matched against player.videoOutput below, and
                // timeoutMillis is the first FirstFrameEvent argument.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                int sdkInt = PlatformInfo.SDK_INT;
                PlayerImpl player = ((PlayerComponentListener) dispatcher.listener).player;
                AnalyticsEventCollector collector = (AnalyticsEventCollector) player.analyticsCollector;
                AnalyticsEventTime eventTime = collector.generateReadingEventTime();
                // Event code 26 always goes to the analytics collector, stamped with a freshly
                // generated reading event time.
                collector.sendEvent(eventTime, 26, new FirstFrameEvent(timeoutMillis, eventTime, completer));
                // Listeners receive code 26 only when the given object is the player's current
                // videoOutput, compared by reference.
                if (player.videoOutput == completer) {
                    ListenerEvent event = new ListenerEvent(26);
                    player.listeners.sendEvent(26, event);
                }
                return;
        }
    }
}
