/*
 * Holds the state for loading one container by id: its required collaborators, a load state that
 * starts at 1, and a list of events queued until they are flushed. Construction validates the
 * collaborators, queues a gtm.load event and submits a kind 3 ContainerRefreshTask to the
 * executor, which drives loading from then on. scheduleRefresh replaces any pending scheduled
 * refresh, so at most one scheduled refresh is outstanding at a time.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;

import clock.Clock;
import clock.SystemClock;

import com.bumptech.glide.u_2;

import logging.Logger;

import measurement.MeasurementProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ContainerLoader {
  
    public final Context context;
    public final String containerId;
    public final ResourceSource resourceSource;
    /**
     * ContainerRefreshTask reads its config when applying a loaded container in state 2.
     */
    public ServiceRequest container;

    public final ResourceCallback resourceCallback;
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final Clock clock;
    public final MeasurementProxy analytics;
    public final String containerVersion;
    public final String containerName;
    /**
     * Volatile because tasks on the executor read and change it; the first load requires 1, config
     * refresh and reload require 2, and the event flush sets 3.
     */
    public volatile int loadState;
    /**
     * The event flush sets this to null, so it is non-null only until then.
     */
    public ArrayList<TagEvent> pendingEvents;
    public ScheduledFuture scheduledRefresh = null;
    public final RetryPolicy settings;
    /**
     * Set by the first load task from the FORBIDDEN_COUNT preference; when true, source 1 is tried
     * before source 0.
     */
    public boolean fetching = false;

    public ContainerLoader(Context context, String id, String containerVersion, String containerName, ResourceSource resourceSource, ResourceCallback resourceCallback, ExecutorService executor, ScheduledExecutorService scheduler, MeasurementProxy measurementProxy, RetryPolicy settings) {
        this.clock = SystemClock.INSTANCE;
        this.loadState = 1;
        this.pendingEvents = new ArrayList<>();
        this.context = context;
        u_2.r(id);
        this.containerId = id;
        this.resourceSource = resourceSource;
        u_2.r(resourceCallback);
        this.resourceCallback = resourceCallback;
        u_2.r(executor);
        this.executor = executor;
        u_2.r(scheduler);
        this.scheduler = scheduler;
        u_2.r(measurementProxy);
        this.analytics = measurementProxy;
        this.settings = settings;
        this.containerName = containerName;
        this.containerVersion = containerVersion;
        // The initial gtm.load event is only sent when pending events are flushed.
        this.pendingEvents.add(new TagEvent("gtm.load", new Bundle(), "gtm", new Date(), false, measurementProxy));
        Logger.log(2);
        // The first load starts asynchronously, so the constructor returns before any fetch
        // happens.
        executor.execute(new ContainerRefreshTask(this, 3, 0));
    }

    public static void scheduleRefresh(ContainerLoader fieldResource, long delay) {
        if (fieldResource.scheduledRefresh != null) {
            // cancel(false) lets a refresh that is already running finish, but stops one that has
            // not started.
            fieldResource.scheduledRefresh.cancel(false);
        }
        Logger.log(2);
        fieldResource.scheduledRefresh = fieldResource.scheduler.schedule(new ContainerRefreshTask(fieldResource, 1), delay, TimeUnit.MILLISECONDS);
    }

}
