/*
 * Runnable and load callback that moves a ContainerLoader through its states, chosen by kind. Kind
 * 3 performs the first load: it picks the order of resource sources and passes itself to
 * resourceCallback as the result callback. The default kind reloads from source 0 only, and kind
 * 1, which the scheduler runs, hands off to the executor to run that reload. Kind 2 flushes queued
 * events and kind 0 applies the loaded config. In onResult, a result whose status is Status.j0
 * goes to a DelayedTaskRunnable on the executor; otherwise kind 3 falls back to flushing events
 * and other kinds schedule a retry.
 */
package app.config;

import android.os.RemoteException;

import com.bumptech.glide.u_2;
import com.google.android.gms.common.api.Status;

import billing2.Intrinsics;

import logging.Logger;

import network.receiver.DelayedTaskRunnable;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContainerRefreshTask implements Runnable, ResultCallback {
  public final int kind;
  public final ContainerLoader container;

  public ContainerRefreshTask(ContainerLoader loader, int i, int i2) {
    this.kind = i;
    this.container = loader;
  }

  public ContainerRefreshTask(ContainerLoader loader, int i) {
    this.kind = i;
    this.container = loader;
  }

  @Override
  public final void onResult(ContainerLoadResult result) {
    switch (this.kind) {
      case 3:
        Status status = result.status;
        // Only a result with exactly the Status.j0 status is passed on; any other status takes the
        // failure branch.
        if (status == Status.j0) {
          ContainerLoader cl = this.container;
          cl.executor.execute(new DelayedTaskRunnable(6, cl, result));
        } else {
          // After a failed first load the queued events are still flushed, through kind 2.
          this.container.executor.execute(new ContainerRefreshTask(this.container, 2, 0));
        }
        break;
      default:
      ContainerLoader cont = this.container;
      Status status1 = result.status;
      if (status1 == Status.j0) {
        String containerId = cont.containerId;
        Logger.log(2);
        DelayedTaskRunnable delayedTaskRunnable = new DelayedTaskRunnable(6, cont, result);
        this.container.executor.execute(delayedTaskRunnable);
      } else {
        // The retry delay is whatever nextDelay returns for the 10-minute and one-day bounds, plus
        // one hour; for example, a return of 600000 schedules the refresh 4,200,000 ms (70
        // minutes) later.
        long currentTimeMillis = this.container.settings.nextDelay(600000L, 86400000L);
        ContainerLoader.scheduleRefresh(cont, currentTimeMillis + 3600000L);
      }
    }
  }

  @Override // java.lang.Runnable
  public final void run() {
      switch (this.kind) {
          case 0:
              // Config is applied only in state 2; before loading, or after the flush sets 3, this
              // does nothing.
              if (this.container.loadState != 2) {
                  return;
              }
              PixelSender.configure(this.container.container.config);
              // Creates the shared RuntimeFactory on first use, then refreshes it.
              if (RuntimeFactory.instance == null) {
                  RuntimeFactory.instance = new RuntimeFactory();
              }
              RuntimeFactory rtFactory = RuntimeFactory.instance;
              rtFactory.refresh();
              return;
          case 1:
              // Scheduled runs only re-dispatch, so the reload itself runs on the executor rather
              // than on the scheduler thread.
              this.container.executor.execute(new ContainerRefreshTask(this.container, 4, 0));
              return;
          case 2: {
            // State 3 is set before the null check, so a second flush keeps state 3 and returns
            // without sending anything again.
            this.container.loadState = 3;
            String containerId = this.container.containerId;
            Logger.log(5);
            if (this.container.pendingEvents == null) {
                return;
            }
            Iterator it = this.container.pendingEvents.iterator();
            while (it.hasNext()) {
                TagEvent event = (TagEvent) it.next();
                // Events with enabled false are skipped; enabled events go to the analytics proxy
                // under source "app" with their own timestamp, and a RemoteException on one event
                // is reported before the loop moves on to the next.
                if (event.enabled) {
                    try {
                        this.container.analytics.logEvent("app", event.name, event.timestamp.getTime(), event.bundle);
                        Logger.log(2);
                    } catch (RemoteException e) {
                        Intrinsics.logError(e, this.container.context);
                    }
                } else {
                    Logger.log(2);
                }
            }
            // Nulling the list marks the flush as done.
            this.container.pendingEvents = null;
            return;
          }
          case 3: {
              ContainerLoader containerLoader = this.container;
              boolean z3 = true;
              // The first load requires state 1.
              u_2.v(containerLoader.loadState == 1);
              ArrayList resourceFilters = new ArrayList();
              containerLoader.fetching = false;
              PreviewState previewState = PreviewState.getInstance();
              String cid = containerLoader.containerId;
              // In preview mode 2 for this same container, only source 0 is used and fetching
              // stays false.
              if (previewState.mode == 2 && previewState.containerId.equals(cid)) {
                  resourceFilters.add(0);
              } else {
                  containerLoader = this.container;
                  // Negative counts are clamped to 0, and any positive count sets fetching and
                  // puts source 1 first; for example, count 3 gives [1, 0, 2] and count 0 gives
                  // [0, 1, 2].
                  long preferenceValue = containerLoader.settings.getPreferences().getLong("FORBIDDEN_COUNT", 0);
                  if (Math.max(0, preferenceValue) <= 0) {
                      z3 = false;
                  }
                  containerLoader.fetching = z3;
                  if (!this.container.fetching) {
                      resourceFilters.add(0);
                      resourceFilters.add(1);
                  } else {
                      resourceFilters.add(1);
                      resourceFilters.add(0);
                  }
                  resourceFilters.add(Integer.valueOf(2));
              }
              containerLoader = this.container;
              // This task is the callback, so the result comes back to onResult with kind 3.
              containerLoader.resourceCallback.load(containerLoader.containerId, containerLoader.containerVersion, containerLoader.containerName, resourceFilters, this, containerLoader.settings);
              return;
          }
          default: {
              ContainerLoader containerLoader = this.container;
              u_2.v(containerLoader.loadState == 2);
              String cid = this.container.containerId;
              PreviewState previewState = PreviewState.getInstance();
              // A container in preview mode 2 is not reloaded.
              if (previewState.mode == 2 && previewState.containerId.equals(cid)) {
                  return;
              }
              String containerId = this.container.containerId;
              Logger.log(2);
              ArrayList resourceFilters2 = new ArrayList();
              resourceFilters2.add(0);
              containerLoader = this.container;
              // Reloads from source 0 only and uses this task as the callback, so a failed result
              // reaches the retry branch in onResult.
              containerLoader.resourceCallback.load(containerLoader.containerId, containerLoader.containerVersion, containerLoader.containerName, resourceFilters2, this, containerLoader.settings);
              return;
          }
      }
  }
}
