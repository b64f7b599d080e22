/*
 * Runs one of many deferred jobs, chosen by an integer action code, on whatever executor or
 * handler receives it. Each constructor stores the code and two untyped operands, and run()
 * switches on the code and casts primary and secondary to the types that case expects, so every
 * code must be paired with matching operands or the cast throws ClassCastException. The cases
 * resolve Play services connection failures, deliver or store analytics hits, route tag events and
 * container loads, start the measurement runtime and apply consent, and complete tasks from the
 * tasks library. Cases 7, 8 and 9 queue, create or re-post runnables to defer work.
 */
package network.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.bumptech.glide.u_2;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.config.AnalyticsService;
import app.config.AnalyticsServiceHolder;
import app.config.ConfigValues;
import analytics.ConsentTracker;
import app.config.ContainerHolder;
import app.config.ContainerLoadResult;
import app.config.ContainerLoader;
import app.config.ContainerRegistry;
import app.config.ContainerStatic;
import app.config.Hit;
import app.config.HitDispatcher;
import app.config.HitRecord;
import app.config.HitStore;
import app.config.LocalStore;
import app.config.PreviewHandler;
import app.config.PreviewService;
import app.config.RetryPolicy;
import app.config.RuntimeFactory;
import app.config.RuntimeRegistry;
import app.config.SampledCounter;
import app.config.ServiceConnectionHolder;
import app.config.ServiceRequest;
import app.config.TagEvent;
import app.config.TagRuntime;

import broadcast.TaskReceiver;
import callbacks.DispatchCallback;
import compat.ApiLevelFlags;
import app.dispatch2.DispatchTask;
import errors.ErrorReporter;
import executors.DirectExecutor;
import input.FieldBinding;
import input.FieldController;
import listeners.UpdateListener;
import logging.TagLog;
import looper.MainThread;
import measurementapi.EventLogger;
import measurementapi.PropertyStore;
import messages.ErrorMessages;
import playservices.ApiAvailability;
import playservices.ConnectionResult;
import playservices.PackageUtils;
import prefs.StringPreference;
import registration.ReceiverLock;
import registration.ReceiverRegistrarApi33;
import registration.ReceiverRegistrarLegacy;
import resources.ContainerResources;
import session.SessionManager;
import tasks.Continuation;
import tasks.ContinuationCompletion;
import tasks.OnCanceledListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import threads.ThreadGuard;
import time.Clock;
import wrappers.Wrappers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsHelper;
import analytics.AnalyticsLogger;
import analytics.AppConfig;
import analytics.BackgroundTask;
import app.core.ComponentBase;
import analytics.ConfigLogger;
import analytics.ConsentListener;
import analytics.ConsentSettings;
import analytics.ConsentState;
import analytics.ConsentStatus;
import analytics.ConsentTask;
import analytics.ConsentType;
import analytics.DelayedTask;
import analytics.DeviceInfo;
import analytics.DisabledCapabilityProvider;
import analytics.EventBatcher;
import analytics.EventProcessor;
import analytics.FirstOpenTracker;
import analytics.FlagKey;
import analytics.LifecycleMonitor;
import analytics.MeasurementClient;
import analytics.MeasurementComponent;
import analytics.MeasurementConfig;
import analytics.MeasurementFlags;
import analytics.MeasurementPrefs;
import analytics.MeasurementRuntime;
import analytics.ParamValidator;
import analytics.ParcelableEventBean;
import analytics.ParcelableLongIntBean;
import analytics.ReferrerState;
import analytics.ResponseHolder;
import analytics.ScreenInfo;
import analytics.ServiceBridge;
import analytics.ServiceProvider;
import analytics.TaskHost;
import analytics.UploadClient;
import analytics.UploadCounter;
import analytics.UploadMonitor;
import analytics.UploadRetry;
import analytics.UploadScheduler;
import analytics.UploadState;
import analytics.UploadStore;
import analytics.UploadSupport;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Selects which task {@link #run()} performs.
     */
    public final int action;
    /**
     * Second operand; its runtime type depends on action, and for most codes it is the object that
     * owns the state being changed, such as a loader, a client or a task callback.
     */
    public final Object secondary;
    /**
     * First operand; its runtime type also depends on action, and it usually carries the payload,
     * such as a hit, an event, a URI, a task or a consent value.
     */
    public final Object primary;

    /**
     * Takes the operands in (action, secondary, primary) order, while the constructor that takes
     * three arguments below takes them in (primary, secondary, action) order; swapping them
     * silently changes which value each case casts, so check the order at every call site.
     */
    public DelayedTaskRunnable(int action, Object secondary, Object primary) {
        this.action = action;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Fixes action 3: run() later adopts the request as the connected service if the holder's
     * owner is still not connected.
     */
    public DelayedTaskRunnable(ServiceConnectionHolder serviceConnectionHolder, ServiceRequest serviceRequest) {
        this.action = 3;
        this.primary = serviceConnectionHolder;
        this.secondary = serviceRequest;
    }

    /**
     * Same fields as the first constructor, but the operand order is reversed and the code comes
     * last.
     */
    public DelayedTaskRunnable(Object primary, Object secondary, int action) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes action 20: run() appends the runnable to the component's pending task list and then
     * drains that list.
     */
    public DelayedTaskRunnable(ComponentBase component, Runnable runnable) {
        this.action = 20;
        this.primary = component;
        this.secondary = runnable;
    }

    @Override
    public final void run() {
        // Each case casts the operands itself and returns when it is done; any code not listed
        // below falls through to the default branch at the end.
        switch (this.action) {
            // Handles a stored connection failure for a fragment. It tries, in order: launching
            // the failure's own resolution, showing a dialog from the availability helper, showing
            // a wait dialog for code 18, and otherwise passing the failure to the manager.
            case 0: {
                ConnectionFragment connectionFragment = (ConnectionFragment) this.secondary;
                // A fragment that is not started cannot show UI, so the failure is left untouched
                // and nothing else runs.
                if (!connectionFragment.started) {
                    return;
                }
                ConnectionFailure connectionFailure = (ConnectionFailure) this.primary;
                ConnectionResult connectionResult = connectionFailure.result;
                int errorCode = connectionResult.errorCode;
                // A resolution is launched only when the error code is nonzero and a PendingIntent
                // exists; for example, code 4 with a resolution intent goes here, but code 4 with
                // no intent falls through to the dialog checks.
                if ((errorCode == 0 || connectionResult.resolution == null) ? false : true) {
                    ConnectionFragment connectionFragment2 = (ConnectionFragment) this.secondary;
                    ActivityHost activityHost = connectionFragment2.X;
                    Activity activity = connectionFragment2.a();
                    PendingIntent pendingIntent = connectionResult.resolution;
                    u_2.r(pendingIntent);
                    int clientId = connectionFailure.clientId;
                    int activityFlag = GoogleApiActivity.Y;
                    Intent intent = new Intent(activity, (Class<?>) GoogleApiActivity.class);
                    intent.putExtra("pending_intent", pendingIntent);
                    intent.putExtra("failing_client_id", clientId);
                    intent.putExtra("notify_manager", false);
                    // The host activity receives the result under request code 1, and the intent
                    // carries the failing client id so that result can be matched to the same
                    // client.
                    activityHost.startActivityForResult(intent, 1);
                    return;
                }
                ConnectionFragment connectionFragment3 = (ConnectionFragment) this.secondary;
                Activity activity2 = connectionFragment3.a();
                int resultCode = connectionResult.errorCode;
                ApiAvailability apiAvailability = connectionFragment3.apiAvailability;
                // When the helper can build a resolution intent for this code, a standard error
                // dialog is shown and the fragment itself is passed in as the dialog callback.
                if (apiAvailability.getErrorResolutionIntent(resultCode, activity2, null) != null) {
                    ConnectionFragment connectionFragment4 = (ConnectionFragment) this.secondary;
                    Activity activity3 = connectionFragment4.a();
                    ActivityHost activityHost2 = connectionFragment4.X;
                    int dialogCode = connectionResult.errorCode;
                    ConnectionFragment connectionFragment5 = (ConnectionFragment) this.secondary;
                    connectionFragment4.apiAvailability.showErrorDialog(activity3, activityHost2, dialogCode, connectionFragment5);
                    return;
                }
                int updateCode = connectionResult.errorCode;
                // Code 18 shows an indeterminate progress dialog tagged as the updating dialog. A
                // package-added receiver is then registered so the update listener can dismiss
                // that dialog later.
                if (updateCode == 18) {
                    ConnectionFragment connectionFragment6 = (ConnectionFragment) this.secondary;
                    ApiAvailability apiAvailability2 = connectionFragment6.apiAvailability;
                    Activity activity4 = connectionFragment6.a();
                    apiAvailability2.getClass();
                    ProgressBar progressBar = new ProgressBar(activity4, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity4);
                    builder.setView(progressBar);
                    builder.setMessage(ErrorMessages.getMessage(activity4, 18));
                    builder.setPositiveButton("", null);
                    AlertDialog alertDialog = builder.create();
                    ApiAvailability.showDialog(activity4, alertDialog, "GooglePlayServicesUpdatingDialog", connectionFragment6);
                    ConnectionFragment connectionFragment7 = (ConnectionFragment) this.secondary;
                    Context applicationContext = connectionFragment7.a().getApplicationContext();
                    UpdateListener updateListener = new UpdateListener(this, alertDialog);
                    connectionFragment7.apiAvailability.getClass();
                    // The filter needs the "package" data scheme because package broadcasts carry
                    // a package: URI, and a filter without a matching scheme receives none of
                    // them.
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                    intentFilter.addDataScheme("package");
                    NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver(updateListener);
                    int levelFlags = ApiLevelFlags.flags;
                    // Android 13 and later require the flags overload of registerReceiver for
                    // receivers registered at runtime, so the older two-argument call is kept only
                    // for earlier versions.
                    if (Build.VERSION.SDK_INT >= 33) {
                        applicationContext.registerReceiver(networkChangeReceiver, intentFilter, Build.VERSION.SDK_INT >= 33 ? 2 : 0);
                    } else {
                        applicationContext.registerReceiver(networkChangeReceiver, intentFilter);
                    }
                    // The receiver keeps its registering context so it can unregister itself
                    // later, and the synchronized block below reads that same field.
                    networkChangeReceiver.context = applicationContext;
                    // While the package is still updating, the receiver stays registered and the
                    // dialog stays up until the broadcast arrives.
                    if (PackageUtils.isUpdating(applicationContext)) {
                        return;
                    }
                    // If the update already finished, the listener is told at once, and the
                    // receiver is unregistered and its context cleared under its own lock, so a
                    // second cleanup sees null and skips the unregister call.
                    updateListener.onFinished();
                    synchronized (networkChangeReceiver) {
                        Context context2 = (Context) networkChangeReceiver.context;
                        if (context2 != null) {
                            context2.unregisterReceiver(networkChangeReceiver);
                        }
                        networkChangeReceiver.context = null;
                        return;
                    }
                }
                ConnectionFragment connectionFragment8 = (ConnectionFragment) this.secondary;
                int failedClientId = ((ConnectionFailure) this.primary).clientId;
                // No resolution path applies, so the pending failure is cleared before the manager
                // gets it; this keeps the fragment from handling the same failure again.
                connectionFragment8.pendingFailure.set(null);
                connectionFragment8.manager.handleFailure(connectionResult, failedClientId);
                return;
            }
            // Delivers one hit. It first adds any sampled counter value, then tries the device
            // service, and if that fails it writes the hit to the local hits2 table and schedules
            // a later dispatch.
            case 1: {
                HitDispatcher dispatcher = (HitDispatcher) ((AnalyticsServiceHolder) this.secondary).dispatcher;
                HitRecord hit = (HitRecord) this.primary;
                dispatcher.getClass();
                u_2.r(hit);
                ThreadGuard.check();
                dispatcher.checkInitialized();
                // Without network permissions the hit is still processed and stored below; only
                // the log message changes.
                if (dispatcher.missingNetworkPermissions) {
                    dispatcher.log(3, null, null, null,
                            "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions");
                } else {
                    dispatcher.logVerbose(hit, "Delivering hit");
                }
                u_2.n("_m");
                Map params = hit.params;
                String sampleParam = (String) params.get("_m");
                String hitString = "";
                // A hit that already carries a non-empty _m parameter keeps it; the sampled value
                // is attached only when _m is missing or empty.
                if (TextUtils.isEmpty(sampleParam == null ? "" : sampleParam)) {
                    // Attach the sampled count and value collected during the last interval.
                    SampledCounter counter = dispatcher.getLocalStore().samplingCounter;
                    SharedPreferences preferences = counter.store.preferences;
                    String prefix = counter.prefix;
                    long start = preferences.getLong(prefix.concat(":start"), 0L);
                    LocalStore localStore = counter.store;
                    long elapsed;
                    // A start time of 0 means no sampling interval has started, so elapsed stays
                    // 0, which is below any positive interval, and nothing is attached.
                    if (start == 0L) {
                        elapsed = 0L;
                    } else {
                        ((Clock) localStore.getClock()).getClass();
                        elapsed = Math.abs(start - System.currentTimeMillis());
                    }
                    long interval = counter.interval;
                    Pair pair;
                    // With interval 1000 ms: elapsed 500 is too early and yields no pair; elapsed
                    // 1500 reads the value and count and resets the counter; elapsed 2500 exceeds
                    // 2000, so the counter is reset and the stale data is dropped. A pair is built
                    // only when the value is non-null and the count is positive.
                    if (elapsed >= interval) {
                        if (elapsed > interval + interval) {
                            counter.reset();
                            pair = null;
                        } else {
                            String value = localStore.preferences.getString(prefix.concat(":value"), null);
                            long count = localStore.preferences.getLong(prefix.concat(":count"), 0L);
                            counter.reset();
                            if (value != null && count > 0L) {
                                Long countValue = count;
                                pair = new Pair<>(value, countValue);
                            } else {
                                pair = null;
                            }
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        Long sampleCount = (Long) pair.second;
                        String sampleValue = (String) pair.first;
                        String countText = String.valueOf(sampleCount);
                        // The parameters are copied into a new map and a new HitRecord is built
                        // with the same timestamp, secure flag, id, uid and items. For example,
                        // count 3 and value "abc" set _m to "3:abc".
                        HashMap map = new HashMap<>(params);
                        map.put("_m", countText + ":" + sampleValue);
                        boolean secure = hit.secure;
                        long hitId = hit.hitId;
                        long timestamp = hit.timestamp;
                        int appUid = hit.appUid;
                        List items = hit.items;
                        hit = new HitRecord(dispatcher, map, timestamp, secure, hitId, appUid, items);
                    }
                }
                // The device service gets the first chance; the local database is used only when
                // sendHit reports false.
                dispatcher.ensureConnected();
                if (dispatcher.service.sendHit(hit)) {
                    dispatcher.log(3, null, null, null, "Hit sent to the device AnalyticsService for delivery");
                    return;
                }
                // The whole store path sits in one try block, so an SQLiteException from it
                // (including one thrown by getDatabase) ends in the catch below, where the hit is
                // discarded instead of retried.
                dispatcher.checkConfigured();
                try {
                    HitStore hitStore = dispatcher.hitStore;
                    ThreadGuard.check();
                    hitStore.checkInitialized();
                    Uri.Builder builder = new Uri.Builder();
                    for (Map.Entry entry : (Set<Map.Entry>) hit.params.entrySet()) {
                        String key = (String) entry.getKey();
                        // The ht, qt and AppUID parameters are left out of the stored query
                        // string; ht's time goes in hit_time and the app uid in hit_app_id.
                        if (!"ht".equals(key) && !"qt".equals(key) && !"AppUID".equals(key)) {
                            builder.appendQueryParameter(key, (String) entry.getValue());
                        }
                    }
                    String encodedQuery = builder.build().getEncodedQuery();
                    if (encodedQuery != null) {
                        hitString = encodedQuery;
                    }
                    // An encoded query longer than 8192 characters is discarded, not stored, but
                    // the code still reaches scheduleDispatch below.
                    if (hitString.length() > 8192) {
                        hitStore.getMonitor().discardHit(hit, "Hit length exceeds the maximum allowed size");
                    } else {
                        hitStore.checkConfigured();
                        int maxHits = (Integer) ConfigValues.maxStoredHits.get();
                        long hitCount = hitStore.getHitCount();
                        // Hits are trimmed so the new row fits under the limit. If maxHits were
                        // 2000 and 2000 hits were stored, excess is 2000 - 2000 + 1 = 1, so one
                        // row is removed; with 1999 stored, 1999 > 1999 is false and nothing is
                        // removed.
                        if (hitCount > maxHits - 1) {
                            long excess = hitCount - maxHits + 1L;
                            ThreadGuard.check();
                            hitStore.checkInitialized();
                            List hitIds;
                            if (excess <= 0L) {
                                hitIds = Collections.emptyList();
                            } else {
                                SQLiteDatabase database = hitStore.getDatabase();
                                ArrayList selectedIds = new ArrayList<>();
                                Cursor cursor = null;
                                try {
                                    String[] columns = {"hit_id"};
                                    // Ascending hit_id with a LIMIT of excess selects the lowest
                                    // ids, so the hits stored earliest are deleted first.
                                    String orderBy = "hit_id ASC";
                                    String limit = Long.toString(excess);
                                    if (!(database instanceof SQLiteDatabase)) {
                                        cursor = database.query("hits2", columns, null, null, null, null, orderBy, limit);
                                    } else {
                                        cursor = SQLiteInstrumentation.query(database, "hits2", columns, null, null, null,
                                                null, orderBy, limit);
                                    }
                                    if (cursor.moveToFirst()) {
                                        do {
                                            selectedIds.add(Long.valueOf(cursor.getLong(0)));
                                        } while (cursor.moveToNext());
                                    }
                                } catch (SQLiteException e) {
                                    // A failed select is logged and leaves the id list with
                                    // whatever rows were read, possibly none; the delete below
                                    // then removes only those rows, and the insert still goes
                                    // ahead.
                                    hitStore.logWarning(e, "Error selecting hit ids");
                                } finally {
                                    // The cursor is closed in finally, so it is released even when
                                    // the query or a read throws.
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                                hitIds = selectedIds;
                            }
                            hitStore.logWarning(hitIds.size(), "Store full, deleting hits to make room, count");
                            hitStore.deleteHits(hitIds);
                        }
                        // Each stored row keeps the encoded query, the hit time, the app uid and
                        // the target URL chosen below, which holds everything needed to send the
                        // hit later.
                        SQLiteDatabase database = hitStore.getDatabase();
                        ContentValues values = new ContentValues();
                        values.put("hit_string", hitString);
                        values.put("hit_time", Long.valueOf(hit.timestamp));
                        values.put("hit_app_id", Integer.valueOf(hit.appUid));
                        String hitUrl;
                        // The secure flag of the hit picks which configured URL is stored with the
                        // row.
                        if (hit.secure) {
                            hitStore.checkConfigured();
                            hitUrl = (String) ConfigValues.secureHitUrl.get();
                        } else {
                            hitStore.checkConfigured();
                            hitUrl = (String) ConfigValues.insecureHitUrl.get();
                        }
                        values.put("hit_url", hitUrl);
                        try {
                            long insertedId;
                            if (!(database instanceof SQLiteDatabase)) {
                                insertedId = database.insert("hits2", null, values);
                            } else {
                                insertedId = SQLiteInstrumentation.insert(database, "hits2", null, values);
                            }
                            // SQLiteDatabase.insert returns -1 on failure instead of throwing, so
                            // that case is logged here as an error, while a thrown SQLiteException
                            // goes to the inner catch.
                            if (insertedId == -1L) {
                                hitStore.logErrorMessage("Failed to insert a hit (got -1)");
                            } else {
                                hitStore.log(3, insertedId, hit, null, "Hit saved to database. db-id, hit");
                            }
                        } catch (SQLiteException e) {
                            hitStore.logError(e, "Error storing a hit");
                        }
                    }
                    // A later dispatch is scheduled after a stored hit and also after one dropped
                    // for length, so any hits already stored still get sent.
                    dispatcher.scheduleDispatch();
                    return;
                } catch (SQLiteException e) {
                    // Reached when the store path throws SQLiteException outside the guarded
                    // insert; the hit is reported to the monitor as discarded.
                    dispatcher.logError(e, "Delivery failed to save hit to a database");
                    dispatcher.getMonitor().discardHit(hit, "deliver: failed to insert hit to database");
                }
                return;
            }
            // Starts a dispatch on the dispatcher, passing the given callback together with the
            // dispatcher's own dispatchCallback.
            case 2: {
                HitDispatcher dispatcher = (HitDispatcher) ((AnalyticsServiceHolder) this.secondary).dispatcher;
                dispatcher.dispatch((DispatchCallback) this.primary, dispatcher.dispatchCallback);
                return;
            }
            // Runs after a connect timeout. If the owner has connected in the meantime, nothing
            // happens; otherwise the request is adopted as the connected service, and the owner
            // and then the hit dispatcher are notified in that order.
            case 3: {
                if (((AnalyticsService) ((ServiceConnectionHolder) this.primary).owner).isConnected()) {
                    return;
                }
                ((AnalyticsService) ((ServiceConnectionHolder) this.primary).owner).log(3, null, null, null, "Connected to service after a timeout");
                AnalyticsService analyticsService = (AnalyticsService) ((ServiceConnectionHolder) this.primary).owner;
                ServiceRequest serviceRequest = (ServiceRequest) this.secondary;
                ThreadGuard.check();
                analyticsService.connectedService = serviceRequest;
                analyticsService.onConnected();
                AnalyticsServiceHolder analyticsServiceHolder = analyticsService.getHolder();
                ThreadGuard.check();
                ((HitDispatcher) analyticsServiceHolder.dispatcher).onServiceConnected();
                return;
            }
            // Handles a service disconnect. Only a non-null connected service is cleared and
            // reported, so a second disconnect for the same service does nothing.
            case 4: {
                AnalyticsService analyticsService2 = (AnalyticsService) ((ServiceConnectionHolder) this.secondary).owner;
                ComponentName componentName = (ComponentName) this.primary;
                ThreadGuard.check();
                if (analyticsService2.connectedService != null) {
                    analyticsService2.connectedService = null;
                    analyticsService2.logVerbose(componentName, "Disconnected from device AnalyticsService");
                    AnalyticsServiceHolder analyticsServiceHolder2 = analyticsService2.getHolder();
                    analyticsServiceHolder2.checkInitialized();
                    ThreadGuard.check();
                    HitDispatcher hitDispatcher = (HitDispatcher) analyticsServiceHolder2.dispatcher;
                    ThreadGuard.check();
                    hitDispatcher.checkInitialized();
                    hitDispatcher.logInfo("Service disconnected");
                    return;
                }
                return;
            }
            // Routes one tag event by the loader state: 2 evaluates it now, 1 queues it, 3
            // forwards passthrough events only, and any other state drops it without logging.
            case 5: {
                int state = ((ContainerLoader) this.secondary).state;
                // State 2 means a runtime exists; case 6 sets it after building the runtime, so
                // evaluate runs against the loaded container.
                if (state == 2) {
                    "Evaluating tags for event ".concat(String.valueOf(((TagEvent) this.primary).name));
                    TagLog.log(2);
                    ((ContainerLoader) this.secondary).runtime.evaluate((TagEvent) this.primary);
                    return;
                }
                // State 1 queues the event in pendingEvents; case 6 evaluates the queue in order
                // once the runtime is ready.
                if (state == 1) {
                    ((ContainerLoader) this.secondary).pendingEvents.add((TagEvent) this.primary);
                    String queuedName = ((TagEvent) this.primary).name;
                    TagLog.log(2);
                    return;
                }
                // In state 3 tags are not evaluated; a passthrough event is logged directly with
                // origin "app", its own params and its original timestamp, and a RemoteException
                // is sent to the error reporter instead of being thrown.
                if (state == 3) {
                    String eventName = ((TagEvent) this.primary).name;
                    TagLog.log(2);
                    TagEvent tagEvent = (TagEvent) this.primary;
                    if (tagEvent.passthrough) {
                        try {
                            EventLogger eventLogger = ((ContainerLoader) this.secondary).eventLogger;
                            String name = tagEvent.name;
                            Bundle bundle = tagEvent.params;
                            eventLogger.logEvent("app", name, tagEvent.timestamp.getTime(), bundle);
                            String forwardedName = ((TagEvent) this.primary).name;
                            TagLog.log(2);
                            return;
                        } catch (RemoteException e) {
                            ErrorReporter.report(e, ((ContainerLoader) this.secondary).context);
                            return;
                        }
                    }
                    "Discarded non-passthrough event ".concat(String.valueOf(tagEvent.name));
                    TagLog.log(2);
                    return;
                }
                return;
            }
            // Installs a freshly loaded container: it builds a new TagRuntime from the loader's
            // setup, switches to state 2, evaluates queued events, registers the runtime, starts
            // the runtime factory and then schedules the next refresh.
            case 6: {
                ContainerLoadResult containerLoadResult = (ContainerLoadResult) this.primary;
                ContainerHolder containerHolder = (ContainerHolder) containerLoadResult.resource.container;
                ContainerResources containerResources = containerLoadResult.resources;
                ContainerLoader containerLoader = (ContainerLoader) this.secondary;
                TagRuntime previousRuntime = containerLoader.runtime;
                ConsentTracker consentTracker = containerLoader.setup;
                EventLogger eventLogger = consentTracker.eventLogger;
                PropertyStore propertyStore = consentTracker.propertyStore;
                Context context3 = consentTracker.context;
                String setupContainerId = consentTracker.containerId;
                // The previous runtime is saved first, because a null previous runtime marks the
                // first load and allows the stale-refresh shortcut below.
                containerLoader.runtime = new TagRuntime(context3, setupContainerId, containerHolder, containerResources, eventLogger, propertyStore);
                ((ContainerLoader) this.secondary).state = 2;
                String loadedContainerId = ((ContainerLoader) this.secondary).containerId;
                TagLog.log(2);
                ArrayList arrayList = ((ContainerLoader) this.secondary).pendingEvents;
                // Pending events are evaluated in arrival order, and the list is then set to null
                // so they are not evaluated a second time.
                if (arrayList != null) {
                    for (TagEvent pendingEvent : (ArrayList<TagEvent>) arrayList) {
                        "Evaluating tags for pending event ".concat(String.valueOf(pendingEvent.name));
                        TagLog.log(2);
                        ((ContainerLoader) this.secondary).runtime.evaluate(pendingEvent);
                    }
                    ((ContainerLoader) this.secondary).pendingEvents = null;
                }
                RuntimeRegistry.register(((ContainerLoader) this.secondary).runtime.state);
                // The factory is created on first use and reused afterwards; start() is called on
                // each load.
                if (RuntimeFactory.instance == null) {
                    RuntimeFactory.instance = new RuntimeFactory();
                }
                RuntimeFactory.instance.start();
                "Runtime initialized successfully for container ".concat(String.valueOf(((ContainerLoader) this.secondary).containerId));
                TagLog.log(2);
                long lastRefreshTime = ((ContainerLoadResult) this.primary).resource.lastRefreshTime;
                // The next refresh is 12 hours (43200000 ms) after the last refresh, plus
                // retryPolicy.randomBetween(7200000, 259200000) milliseconds.
                long nextRefreshTime = ((ContainerLoader) this.secondary).retryPolicy.randomBetween(7200000L, 259200000L) + 43200000L + lastRefreshTime;
                // Only on the first load, with refreshStaleOnLoad set, source 1 and a refresh time
                // already past, is the container refreshed early.
                if (previousRuntime == null) {
                    ContainerLoader staleLoader = (ContainerLoader) this.secondary;
                    if (staleLoader.refreshStaleOnLoad && ((ContainerLoadResult) this.primary).source == 1 && nextRefreshTime < staleLoader.clock.currentTimeMillis()) {
                        ContainerLoader containerLoader2 = (ContainerLoader) this.secondary;
                        RetryPolicy retryPolicy = containerLoader2.retryPolicy;
                        // The early refresh runs at once when the stored FORBIDDEN_COUNT is 0, or
                        // after 10000 ms plus randomBetween(10000, 600000) ms when it is nonzero;
                        // negative stored counts are clamped to 0 first.
                        ContainerLoader.scheduleRefresh(containerLoader2,
                                Math.max(0L, retryPolicy.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) != 0L
                                ? retryPolicy.randomBetween(10000L, 600000L) + 10000L : 0L);
                        return;
                    }
                }
                ContainerLoader containerLoader3 = (ContainerLoader) this.secondary;
                // The delay is never under 15 minutes: a refresh due in 1 hour waits 3600000 ms,
                // and one already overdue waits 900000 ms.
                ContainerLoader.scheduleRefresh(containerLoader3, Math.max(900000L, nextRefreshTime - containerLoader3.clock.currentTimeMillis()));
                return;
            }
            // Starts a preview for a URI. All checks and state changes run under the handler's
            // lock, and loadPreview is called after the lock is released.
            case 7: {
                "Preview requested to uri ".concat(String.valueOf((Uri) this.primary));
                TagLog.log(2);
                Object lock = ((PreviewHandler) this.secondary).lock;
                Object handler;
                synchronized (lock) {
                    PreviewHandler previewHandler = (PreviewHandler) this.secondary;
                    int previewState = previewHandler.state;
                    // In state 2 this same runnable is added to pendingTasks and returns, so the
                    // whole request runs again later instead of being lost.
                    if (previewState == 2) {
                        TagLog.log(2);
                        ((PreviewHandler) this.secondary).pendingTasks.add(this);
                        return;
                    }
                    String containerId = (String) previewHandler.getContainerInfo().first;
                    // Without a container id there is nothing to match the URI against, so the
                    // request is logged and ignored.
                    if (containerId == null) {
                        TagLog.log(5);
                        return;
                    }
                    // The URI must match the current container id; otherwise the request is logged
                    // and ignored.
                    if (!((PreviewHandler) this.secondary).uriMatcher.matches((Uri) this.primary, containerId)) {
                        String.valueOf((Uri) this.primary);
                        TagLog.log(5);
                        return;
                    }
                    // When previews are disabled the URI is only logged, and the state is left as
                    // it is.
                    if (!((PreviewHandler) this.secondary).previewEnabled) {
                        String.valueOf((Uri) this.primary);
                        TagLog.log(2);
                        return;
                    }
                    String.valueOf((Uri) this.primary);
                    TagLog.log(4);
                    PreviewService previewService = ((PreviewHandler) this.secondary).previewService;
                    // The preview service must already be connected; this case does not try to
                    // connect it.
                    if (!previewService.isConnected()) {
                        TagLog.log(5);
                        return;
                    }
                    // A failed reset leaves previewEnabled and the state unchanged, so a later
                    // request can try again.
                    try {
                        previewService.binder.resetPreview();
                    } catch (RemoteException e) {
                        TagLog.log(5);
                        TagLog.log(5);
                        return;
                    }
                    ((PreviewHandler) this.secondary).previewEnabled = false;
                    // After a successful reset, previewEnabled is cleared and the state set to 1
                    // while still holding the lock; the handler reference is kept so loadPreview
                    // can be called once the lock is released.
                    handler = this.secondary;
                    ((PreviewHandler) handler).state = 1;
                }
                ((PreviewHandler) handler).loadPreview();
                return;
            }
            // Sends one tag event to every registered loader. With no loaders it only calls
            // ContainerStatic.initialize, and the event is not delivered.
            case 8: {
                if (((ContainerRegistry) this.secondary).loaders.isEmpty()) {
                    ContainerStatic.initialize();
                    return;
                }
                // Each loader gets its own action 5 runnable on its own executor, so state checks
                // and evaluation happen on that loader's thread rather than the caller's.
                for (ContainerLoader containerLoader4 : (Collection<ContainerLoader>) ((ContainerRegistry) this.secondary).loaders.values()) {
                    TagEvent tagEvent3 = (TagEvent) this.primary;
                    containerLoader4.getClass();
                    DelayedTaskRunnable delayedTaskRunnable = new DelayedTaskRunnable(5, containerLoader4, tagEvent3);
                    containerLoader4.executor.execute(delayedTaskRunnable);
                }
                return;
            }
            // Runs a delayed task off the main thread. If called on the main thread, it re-posts
            // itself to the host's scheduler, so the work runs on a later pass instead of now.
            case 9: {
                ((TaskHost) this.primary).checkReady();
                if (MainThread.isCurrent()) {
                    ((TaskHost) this.primary).getScheduler().post(this);
                } else {
                    // A nonzero scheduledAt marks the task as pending. It is read and cleared
                    // before onRun, so a task that was cancelled or already run does not run
                    // again.
                    boolean pending = ((DelayedTask) this.secondary).scheduledAt != 0L;
                    ((DelayedTask) this.secondary).scheduledAt = 0L;
                    if (pending) {
                        ((DelayedTask) this.secondary).onRun();
                    }
                }
                return;
            }
            // Starts the measurement runtime on its worker thread. It builds and registers
            // components, initializes each once, applies the default consent settings, checks app
            // ids, and then starts collection, sessions and uploads.
            case 10: {
                MeasurementRuntime runtime = (MeasurementRuntime) this.secondary;
                AppConfig appConfig = (AppConfig) this.primary;
                ResponseHolder responseHolder = runtime.scheduler;
                MeasurementRuntime.checkComponent(responseHolder);
                responseHolder.checkOnWorkerThread();
                // Device info, config, batcher and helper are created and stored on the runtime in
                // this order, so later steps can read them through the runtime.
                DeviceInfo deviceInfo = new DeviceInfo(runtime);
                deviceInfo.initialize();
                runtime.deviceInfo = deviceInfo;
                long initTime = appConfig.initTime;
                MeasurementConfig measurementConfig = new MeasurementConfig(runtime);
                // The config starts with no current id and a current id time of 0, so the first id
                // set in case 14 is not treated as a change.
                measurementConfig.currentIdTime = 0L;
                measurementConfig.currentId = null;
                measurementConfig.initTime = initTime;
                measurementConfig.register();
                runtime.measurementConfig = measurementConfig;
                EventBatcher eventBatcher = new EventBatcher(runtime);
                eventBatcher.register();
                runtime.eventBatcher = eventBatcher;
                AnalyticsHelper analyticsHelper = new AnalyticsHelper(runtime);
                analyticsHelper.register();
                runtime.analyticsHelper = analyticsHelper;
                // Each init step throws "Can't initialize twice" when called again, so this case
                // must run at most once per runtime, and each step raises initializedCount by one.
                ParamValidator paramValidator = runtime.paramValidator;
                if (paramValidator.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                paramValidator.initializeValidator();
                ((MeasurementRuntime) paramValidator.owner).initializedCount.incrementAndGet();
                paramValidator.initialized = true;
                MeasurementPrefs measurementPrefs = runtime.prefs;
                if (measurementPrefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                measurementPrefs.initializePrefs();
                ((MeasurementRuntime) measurementPrefs.owner).initializedCount.incrementAndGet();
                measurementPrefs.initialized = true;
                MeasurementConfig measurementConfig2 = runtime.measurementConfig;
                if (measurementConfig2.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                measurementConfig2.initializeConfig();
                ((MeasurementRuntime) measurementConfig2.owner).initializedCount.incrementAndGet();
                measurementConfig2.initialized = true;
                AnalyticsLogger analyticsLogger = runtime.logger;
                MeasurementRuntime.checkComponent(analyticsLogger);
                Long version = 97001L;
                ConfigLogger configLogger = analyticsLogger.info;
                configLogger.logArg(version, "App measurement initialized, version");
                MeasurementRuntime.checkComponent(analyticsLogger);
                configLogger.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = measurementConfig.getPackageName();
                if (TextUtils.isEmpty(runtime.origin)) {
                    if (paramValidator.isDebugApp(packageName, runtime.settings.debugApp)) {
                        MeasurementRuntime.checkComponent(analyticsLogger);
                        configLogger.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementRuntime.checkComponent(analyticsLogger);
                        configLogger.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName);
                    }
                }
                MeasurementRuntime.checkComponent(analyticsLogger);
                analyticsLogger.debug.log("Debug-level message logging enabled");
                // Each component that finished initializing raised initializedCount, so a mismatch
                // with componentCount is logged as an error; startup still continues and started
                // is set to true.
                int componentCount = runtime.componentCount;
                AtomicInteger initializedCount = runtime.initializedCount;
                if (componentCount != initializedCount.get()) {
                    MeasurementRuntime.checkComponent(analyticsLogger);
                    Integer expectedCount = runtime.componentCount;
                    Integer actualCount = initializedCount.get();
                    analyticsLogger.error.logArgs(expectedCount, actualCount, "Not all components initialized");
                }
                runtime.started = true;
                d0_2 initParams = appConfig.initParams;
                ResponseHolder responseHolder2 = runtime.scheduler;
                MeasurementRuntime.checkComponent(responseHolder2);
                responseHolder2.checkOnWorkerThread();
                u4_2.a();
                FlagKey triggerReceiverFlag = MeasurementFlags.TRIGGER_RECEIVER;
                ServiceProvider serviceProvider = runtime.settings;
                // The trigger receiver is registered only when the flag is on and the validator
                // reports trigger support equal to 1; other values skip registration.
                boolean registerTriggerReceiver = serviceProvider.isEnabled(null, triggerReceiverFlag);
                ParamValidator paramValidator2 = runtime.paramValidator;
                if (registerTriggerReceiver) {
                    MeasurementRuntime.checkInitialized(paramValidator2);
                    paramValidator2.checkOnWorkerThread();
                    if (paramValidator2.getTriggerSupport() == 1L) {
                        paramValidator2.checkOnWorkerThread();
                        IntentFilter intentFilter2 = new IntentFilter();
                        intentFilter2.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementRuntime validatorOwner = (MeasurementRuntime) paramValidator2.owner;
                        TaskReceiver taskReceiver = new TaskReceiver(validatorOwner, 6);
                        Context validatorContext = paramValidator2.getContext();
                        Object receiverLock = ReceiverLock.lock;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // Android 13 and later use a separate registrar, and both calls pass
                            // the same filter, receiver and flags.
                            ReceiverRegistrarApi33.register(validatorContext, taskReceiver, intentFilter2, null, null, 2);
                        } else {
                            ReceiverRegistrarLegacy.register(validatorContext, taskReceiver, intentFilter2, null, null, 2);
                        }
                        paramValidator2.getLogger().debug.log("Registered app receiver");
                    }
                }
                MeasurementPrefs measurementPrefs2 = runtime.prefs;
                MeasurementRuntime.checkInitialized(measurementPrefs2);
                // consentState starts as the stored value and is replaced below only when default
                // consent gets applied.
                ConsentState consentState = measurementPrefs2.getConsentState();
                s3_2.a();
                FlagKey consentDefaultsFlag = MeasurementFlags.CONSENT_STATUS_DEFAULTS;
                boolean useConsentStatus = serviceProvider.isEnabled(null, consentDefaultsFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = runtime.startTime;
                MeasurementClient measurementClient = runtime.client;
                int consentSource = consentState.source;
                ConsentState manifestConsent;
                // The consent-defaults flag selects between three-state ConsentStatus values and
                // nullable Booleans; both branches use the same precedence rules.
                if (useConsentStatus) {
                    ConsentStatus adStorageStatus = serviceProvider.getConsentStatus("google_analytics_default_allow_ad_storage", false);
                    ConsentStatus analyticsStorageStatus = serviceProvider.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
                    // Defaults are applied at source -10 when either storage value is set and the
                    // stored source allows -10 to override it.
                    if ((adStorageStatus != uninitialized || analyticsStorageStatus != uninitialized) && measurementPrefs2.canOverrideConsent(-10)) {
                        EnumMap enumMap = new EnumMap<>(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorageStatus);
                        enumMap.put(analyticsStorage, analyticsStorageStatus);
                        manifestConsent = new ConsentState(enumMap, -10);
                    } else if (!TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        // With a GMP app id and a stored source of 0, 10, 30 or 40, consent is
                        // reset to empty values at source -10 and not persisted.
                        MeasurementRuntime.checkRegistered(measurementClient);
                        measurementClient.setConsent(new ConsentState(null, null, -10), startTime, false);
                        manifestConsent = null;
                    } else {
                        Bundle consentBundle;
                        // Without a GMP app id, consent comes from the init params bundle at
                        // source 30, but only when source 30 may override and the bundle has at
                        // least one value.
                        if (!TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId()) || initParams == null || (consentBundle = initParams.l0) == null || !measurementPrefs2.canOverrideConsent(30)
                                || !(manifestConsent = ConsentState.fromBundle(30, consentBundle)).hasValues()) {
                            manifestConsent = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = serviceProvider.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = serviceProvider.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && measurementPrefs2.canOverrideConsent(-10)) {
                        manifestConsent = new ConsentState(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        MeasurementRuntime.checkRegistered(measurementClient);
                        measurementClient.setConsent(new ConsentState(null, null, -10), startTime, false);
                        manifestConsent = null;
                    } else {
                        Bundle consentBundle;
                        if (!TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId()) || initParams == null || (consentBundle = initParams.l0) == null || !measurementPrefs2.canOverrideConsent(30)
                                || !(manifestConsent = ConsentState.fromBundle(30, consentBundle)).hasValues()) {
                            manifestConsent = null;
                        }
                    }
                }
                // A chosen default is written through the client and replaces consentState, so
                // applyConsent below sees the new value.
                if (manifestConsent != null) {
                    MeasurementRuntime.checkRegistered(measurementClient);
                    measurementClient.setConsent(manifestConsent, startTime, serviceProvider.isEnabled(null, MeasurementFlags.PERSIST_CONSENT_SOURCE));
                    consentState = manifestConsent;
                }
                MeasurementRuntime.checkRegistered(measurementClient);
                // applyConsent runs on every startup, either with the stored state or with the new
                // default.
                measurementClient.applyConsent(consentState);
                measurementPrefs2.checkOnWorkerThread();
                // The stored DMA settings source decides whether a new ad-user-data default may
                // override it, using the same canOverride rule as above.
                int dmaSource = ConsentSettings.parse(measurementPrefs2.getPreferences().getString("dma_consent_settings", null)).source;
                s3_2.a();
                boolean useDmaStatus = serviceProvider.isEnabled(null, consentDefaultsFlag);
                AnalyticsLogger runtimeLogger = runtime.logger;
                // A manifest ad-user-data default that may override breaks out of this block,
                // which skips both fallback branches below.
                userDataConsent: {
                    if (useDmaStatus) {
                        // The ad personalization default is only logged here; it is not written
                        // anywhere.
                        ConsentStatus adPersonalizationStatus = serviceProvider.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalizationStatus != uninitialized) {
                            MeasurementRuntime.checkComponent(runtimeLogger);
                            runtimeLogger.verbose.logArg(adPersonalizationStatus, "Default ad personalization consent from Manifest");
                        }
                        ConsentStatus adUserDataStatus = serviceProvider.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                        if (adUserDataStatus != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                            MeasurementRuntime.checkRegistered(measurementClient);
                            EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
                            enumMap2.put(ConsentType.AD_USER_DATA, adUserDataStatus);
                            measurementClient.setDmaConsent(new ConsentSettings(enumMap2, -10, null, null), serviceProvider.isEnabled(null, MeasurementFlags.PERSIST_CONSENT_SOURCE));
                            break userDataConsent;
                        }
                    } else {
                        Boolean adUserDataAllowed = serviceProvider.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && ConsentState.canOverride(-10, dmaSource)) {
                            MeasurementRuntime.checkRegistered(measurementClient);
                            measurementClient.setDmaConsent(new ConsentSettings(adUserDataAllowed, -10, null, null), serviceProvider.isEnabled(null, MeasurementFlags.PERSIST_CONSENT_SOURCE));
                            break userDataConsent;
                        }
                    }
                    // With a GMP app id and a stored DMA source of 0 or 30, the DMA settings are
                    // reset to empty values at source -10.
                    if (!TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementRuntime.checkRegistered(measurementClient);
                        measurementClient.setDmaConsent(new ConsentSettings((Boolean) null, -10, (Boolean) null, (String) null), serviceProvider.isEnabled(null, MeasurementFlags.PERSIST_CONSENT_SOURCE));
                    } else {
                        if (TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId()) && initParams != null) {
                            Bundle dmaBundle = initParams.l0;
                            if (dmaBundle != null && ConsentState.canOverride(30, dmaSource)) {
                                ConsentSettings bundleSettings = ConsentSettings.fromBundle(30, dmaBundle);
                                // The bundle's DMA settings are applied only if at least one
                                // status is not UNINITIALIZED; the loop stops at the first such
                                // status.
                                Iterator iterator = bundleSettings.statuses.values().iterator();
                                while (iterator.hasNext()) {
                                    if ((ConsentStatus) iterator.next() != uninitialized) {
                                        MeasurementRuntime.checkRegistered(measurementClient);
                                        measurementClient.setDmaConsent(bundleSettings, serviceProvider.isEnabled(null, MeasurementFlags.PERSIST_CONSENT_SOURCE));
                                        break;
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId()) && initParams != null) {
                            Bundle personalizationBundle = initParams.l0;
                            // The allow_personalized_ads user property is set from the bundle only
                            // when no stored ad personalization value exists, so a stored value
                            // wins.
                            if (personalizationBundle != null && measurementPrefs2.adPersonalization.get() == null) {
                                Boolean personalizedAds = ConsentSettings.adPersonalizationFrom(personalizationBundle);
                                if (personalizedAds != null) {
                                    MeasurementRuntime.checkRegistered(measurementClient);
                                    String personalizedAdsValue = personalizedAds.toString();
                                    ((Clock) measurementClient.getClock()).getClass();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    measurementClient.setUserProperty(initParams.j0, "allow_personalized_ads", personalizedAdsValue, false, currentTimeMillis);
                                }
                            }
                        }
                    }
                }
                Boolean tcfDataEnabled = serviceProvider.getBoolean("google_analytics_tcf_data_enabled");
                // A missing tcf_data_enabled setting counts as enabled; only an explicit false
                // skips TCF setup.
                if (tcfDataEnabled == null || tcfDataEnabled) {
                    MeasurementRuntime.checkComponent(runtimeLogger);
                    runtimeLogger.debug.log("TCF client enabled.");
                    MeasurementRuntime.checkRegistered(measurementClient);
                    measurementClient.checkOnWorkerThread();
                    measurementClient.getLogger().debug.log("Register tcfPrefChangeListener.");
                    // The task and listener are created once per client and reused; the listener
                    // is registered on every pass and the data refreshed at once.
                    if (measurementClient.tcfPreferenceListener == null) {
                        MeasurementRuntime clientOwner = (MeasurementRuntime) measurementClient.owner;
                        measurementClient.tcfTask = new ConsentListener(measurementClient, clientOwner, 1);
                        measurementClient.tcfPreferenceListener = new f2_2(1, measurementClient);
                    }
                    measurementClient.getPrefs().getTcfPreferences().registerOnSharedPreferenceChangeListener(measurementClient.tcfPreferenceListener);
                    MeasurementRuntime.checkRegistered(measurementClient);
                    measurementClient.refreshTcfData();
                }
                FirstOpenTracker firstOpenTracker = measurementPrefs2.firstOpenTime;
                // First open time is set to the runtime start time only while still 0, so later
                // starts keep the first value.
                if (firstOpenTracker.get() == 0L) {
                    MeasurementRuntime.checkComponent(runtimeLogger);
                    Long firstOpen = startTime;
                    runtimeLogger.verbose.logArg(firstOpen, "Persisting first open");
                    firstOpenTracker.set(startTime);
                }
                MeasurementRuntime.checkRegistered(measurementClient);
                ReferrerState referrerState = measurementClient.referrerState;
                // A pending deep link is cleared when the referrer state is both pending and
                // available.
                if (referrerState.isPending() && referrerState.isAvailable()) {
                    MeasurementPrefs referrerPrefs = referrerState.runtime.prefs;
                    MeasurementRuntime.checkInitialized(referrerPrefs);
                    referrerPrefs.pendingDeepLink.set(null);
                }
                // When upload is not possible, only diagnostics run: a runtime that is enabled
                // logs missing permissions, missing receiver or service registrations, and a final
                // error; a disabled runtime logs nothing here.
                if (!runtime.isUploadPossible()) {
                    if (runtime.isEnabled()) {
                        MeasurementRuntime.checkInitialized(paramValidator2);
                        if (!paramValidator2.hasPermission("android.permission.INTERNET")) {
                            MeasurementRuntime.checkComponent(runtimeLogger);
                            runtimeLogger.error.log("App is missing INTERNET permission");
                        }
                        if (!paramValidator2.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementRuntime.checkComponent(runtimeLogger);
                            runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = runtime.context;
                        // Receiver and service registration are checked only for apps that are not
                        // instant apps and whose service is not optional.
                        if (!Wrappers.packageManager(appContext).isCallerInstantApp() && !serviceProvider.isServiceOptional()) {
                            if (!ParamValidator.isReceiverRegistered(appContext)) {
                                MeasurementRuntime.checkComponent(runtimeLogger);
                                runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!ParamValidator.isServiceRegistered(appContext)) {
                                MeasurementRuntime.checkComponent(runtimeLogger);
                                runtimeLogger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementRuntime.checkComponent(runtimeLogger);
                        runtimeLogger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // The id check needs either a GMP app id or, when that is empty, an AdMob app
                    // id.
                    boolean missingGmpAppId = TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId());
                    StringPreference appInstanceIdPref = measurementPrefs2.appInstanceIdPref;
                    boolean hasAppIds = true;
                    if (missingGmpAppId) {
                        MeasurementConfig admobConfig = runtime.getMeasurementConfig();
                        admobConfig.ensureInitialized();
                        hasAppIds = !TextUtils.isEmpty(admobConfig.admobAppId);
                    }
                    if (hasAppIds) {
                        runtime.checkAppIds();
                        String gmpAppId = runtime.getMeasurementConfig().getGmpAppId();
                        measurementPrefs2.checkOnWorkerThread();
                        String storedGmpAppId = measurementPrefs2.getPreferences().getString("gmp_app_id", null);
                        MeasurementConfig measurementConfig3 = runtime.getMeasurementConfig();
                        measurementConfig3.ensureInitialized();
                        String admobAppId = measurementConfig3.admobAppId;
                        measurementPrefs2.checkOnWorkerThread();
                        // When the stored ids differ from the current ones, the prefs are cleared
                        // and the batcher, service connection, first open time and app instance id
                        // are reset.
                        if (ParamValidator.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, measurementPrefs2.getPreferences().getString("admob_app_id", null))) {
                            MeasurementRuntime.checkComponent(runtimeLogger);
                            runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                            measurementPrefs2.checkOnWorkerThread();
                            measurementPrefs2.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            // measurement_enabled is read before clear() and written back
                            // afterwards, so an explicit enable or disable survives the wipe,
                            // while an absent key stays absent.
                            if (measurementPrefs2.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = measurementPrefs2.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor clearEditor = measurementPrefs2.getPreferences().edit();
                            clearEditor.clear();
                            clearEditor.apply();
                            if (measurementEnabled != null) {
                                measurementPrefs2.checkOnWorkerThread();
                                SharedPreferences.Editor enabledEditor = measurementPrefs2.getPreferences().edit();
                                enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                enabledEditor.apply();
                            }
                            MeasurementRuntime.checkRegistered(runtime.eventBatcher);
                            runtime.eventBatcher.reset();
                            runtime.analyticsHelper.disconnect();
                            runtime.analyticsHelper.connect();
                            firstOpenTracker.set(startTime);
                            appInstanceIdPref.set(null);
                        }
                        // The current ids are saved after the check, so the next start compares
                        // against this run's values.
                        String currentGmpAppId = runtime.getMeasurementConfig().getGmpAppId();
                        measurementPrefs2.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = measurementPrefs2.getPreferences().edit();
                        gmpEditor.putString("gmp_app_id", currentGmpAppId);
                        gmpEditor.apply();
                        MeasurementConfig measurementConfig4 = runtime.getMeasurementConfig();
                        measurementConfig4.ensureInitialized();
                        String currentAdmobAppId = measurementConfig4.admobAppId;
                        measurementPrefs2.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = measurementPrefs2.getPreferences().edit();
                        admobEditor.putString("admob_app_id", currentAdmobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics storage consent, the stored app instance id is cleared
                    // before being handed to the client.
                    if (!measurementPrefs2.getConsentState().isGranted(analyticsStorage)) {
                        appInstanceIdPref.set(null);
                    }
                    MeasurementRuntime.checkRegistered(measurementClient);
                    measurementClient.applyAppInstanceId(appInstanceIdPref.get());
                    MeasurementRuntime.checkInitialized(paramValidator2);
                    // The class is only looked up, not used; if it is missing, any stored active
                    // rollouts are logged and cleared.
                    try {
                        paramValidator2.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        StringPreference activeRollouts = measurementPrefs2.activeRollouts;
                        if (!TextUtils.isEmpty(activeRollouts.get())) {
                            MeasurementRuntime.checkComponent(runtimeLogger);
                            runtimeLogger.warning.log("Remote config removed with active feature rollouts");
                            activeRollouts.set(null);
                        }
                    }
                    boolean canCollect = true;
                    if (TextUtils.isEmpty(runtime.getMeasurementConfig().getGmpAppId())) {
                        MeasurementConfig measurementConfig5 = runtime.getMeasurementConfig();
                        measurementConfig5.ensureInitialized();
                        canCollect = !TextUtils.isEmpty(measurementConfig5.admobAppId);
                    }
                    if (canCollect) {
                        boolean enabled = runtime.isEnabled();
                        SharedPreferences sharedPreferences = measurementPrefs2.sharedPreferences;
                        // The deferred-collection flag is written only when it is not stored yet
                        // and collection is not deactivated; it is set to the opposite of enabled.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean collectionDeactivated = serviceProvider.getBoolean("firebase_analytics_collection_deactivated");
                            if (collectionDeactivated == null || !collectionDeactivated) {
                                measurementPrefs2.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            MeasurementRuntime.checkRegistered(measurementClient);
                            measurementClient.startCollection();
                        }
                        LifecycleMonitor lifecycleMonitor = runtime.lifecycleMonitor;
                        MeasurementRuntime.checkRegistered(lifecycleMonitor);
                        lifecycleMonitor.sessionTracker.start();
                        // The app instance id is fetched into a fresh reference whose value is not
                        // read here, and the default event params are then enqueued in a new
                        // upload-state task.
                        runtime.getAnalyticsHelper().fetchAppInstanceId(new AtomicReference<>());
                        AnalyticsHelper analyticsHelper2 = runtime.getAnalyticsHelper();
                        Bundle defaultParams = measurementPrefs2.defaultEventParams.getBundle();
                        analyticsHelper2.checkOnWorkerThread();
                        analyticsHelper2.ensureInitialized();
                        UploadState uploadState = analyticsHelper2.buildUploadState(false);
                        analyticsHelper2.enqueue(new DispatchTask(21, analyticsHelper2, uploadState, defaultParams));
                    }
                }
                u4_2.a();
                // The same trigger flag and support check as above start a background thread for
                // the client.
                if (serviceProvider.isEnabled(null, MeasurementFlags.TRIGGER_RECEIVER)) {
                    MeasurementRuntime.checkInitialized(paramValidator2);
                    paramValidator2.checkOnWorkerThread();
                    if (paramValidator2.getTriggerSupport() == 1L) {
                        MeasurementRuntime.checkRegistered(measurementClient);
                        BackgroundTask backgroundTask = new BackgroundTask(measurementClient, 0);
                        new Thread(backgroundTask).start();
                    }
                }
                // The flag is set last, after all startup work has been queued.
                measurementPrefs2.firstRunPending.set(true);
                return;
            }
            // Sets or removes a conditional user property: a null property value means removal.
            // Either way it is done only when app info exists for the bean's app id; otherwise the
            // request is dropped.
            case 11: {
                EventProcessor eventProcessor = (EventProcessor) this.secondary;
                eventProcessor.service.ensureStarted();
                ParcelableEventBean parcelableEventBean = (ParcelableEventBean) this.primary;
                ComponentBase service = eventProcessor.service;
                if (parcelableEventBean.property.getValue() == null) {
                    service.getClass();
                    String appId = parcelableEventBean.appId;
                    u_2.r(appId);
                    UploadState uploadState = service.getAppInfo(appId);
                    if (uploadState != null) {
                        service.removeConditionalProperty(parcelableEventBean, uploadState);
                    }
                } else {
                    service.getClass();
                    String appId = parcelableEventBean.appId;
                    u_2.r(appId);
                    UploadState uploadState = service.getAppInfo(appId);
                    if (uploadState != null) {
                        service.setConditionalProperty(parcelableEventBean, uploadState);
                    }
                }
                return;
            }
            // Queues trigger URIs for upload on Android 11 (API 30) and later; on earlier versions
            // the list is ignored.
            case 12: {
                MeasurementClient measurementClient2 = (MeasurementClient) this.primary;
                List triggerUris = (List) this.secondary;
                measurementClient2.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray triggerTimestamps = measurementClient2.getPrefs().getTriggerTimestamps();
                    for (ParcelableLongIntBean triggerUri : (List<ParcelableLongIntBean>) triggerUris) {
                        // A URI is skipped when its source already has a stored timestamp at or
                        // after its own; with 500 stored for a source, a URI at 400 is skipped and
                        // one at 600 is queued.
                        if (triggerTimestamps.contains(triggerUri.source) && (Long) triggerTimestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        measurementClient2.getPendingTriggerUris().add(triggerUri);
                    }
                    // Upload runs after the loop, so all new URIs go in one pass, even when none
                    // were added.
                    measurementClient2.uploadTriggerUris();
                    return;
                }
                return;
            }
            // Hands the given handler to the client of the service's runtime after checking that
            // the client is registered.
            case 13: {
                MeasurementClient measurementClient3 = ((AppMeasurementDynamiteService) this.secondary).a.client;
                MeasurementRuntime.checkRegistered(measurementClient3);
                measurementClient3.setEventHandler((Hit) this.primary);
                return;
            }
            // Stores a new current id and reports a change only when an earlier id existed and
            // differs.
            case 14: {
                MeasurementComponent measurementComponent = (MeasurementClient) this.primary;
                String newId = (String) this.secondary;
                MeasurementConfig currentConfig = measurementComponent.getMeasurementConfig();
                String currentId = currentConfig.currentId;
                // A previous null never counts as a change: null to "a" gives 0, "a" to "b" gives
                // 1, and "a" to "a" gives 0.
                int changed = (currentId == null || currentId.equals(newId)) ? 0 : 1;
                currentConfig.currentId = newId;
                if (changed != 0) {
                    measurementComponent.getMeasurementConfig().onIdChanged();
                    return;
                }
                return;
            }
            // Answers a session id request. An id is sent only with analytics storage consent, an
            // active session and a nonzero stored id; otherwise null is sent.
            case 15: {
                SessionManager sessionManager = ((MeasurementClient) this.secondary).getSessionManager();
                Long sessionId;
                if (!sessionManager.getPrefs().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    sessionManager.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs sessionPrefs = sessionManager.getPrefs();
                    ((Clock) sessionManager.getClock()).getClass();
                    // A timed-out session or a stored id of 0 both give null, so a caller never
                    // receives 0 as an id.
                    if (!sessionPrefs.isSessionTimedOut(System.currentTimeMillis()) && sessionManager.getPrefs().sessionId.get() != 0L) {
                        sessionId = sessionManager.getPrefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    ParamValidator sessionValidator = ((MeasurementRuntime) ((MeasurementClient) this.secondary).owner).paramValidator;
                    MeasurementRuntime.checkInitialized(sessionValidator);
                    // A found id goes through the validator's sendLongResult; the null reply below
                    // is sent on the receiver directly.
                    sessionValidator.sendLongResult((V_2) this.primary, sessionId);
                    return;
                } else {
                    try {
                        ((V_2) this.primary).j(null);
                        return;
                    } catch (RemoteException e) {
                        AnalyticsLogger sessionLogger = ((MeasurementRuntime) ((MeasurementClient) this.secondary).owner).logger;
                        MeasurementRuntime.checkComponent(sessionLogger);
                        sessionLogger.error.logArg(e, "getSessionId failed with exception");
                        return;
                    }
                }
            }
            // Stores proposed DMA consent settings only when their source may override the stored
            // source, then forwards them to the service.
            case 16: {
                MeasurementPrefs measurementPrefs4 = ((MeasurementClient) this.secondary).getPrefs();
                ConsentSettings consentSettings = (ConsentSettings) this.primary;
                measurementPrefs4.checkOnWorkerThread();
                measurementPrefs4.checkOnWorkerThread();
                ConsentSettings storedSettings = ConsentSettings.parse(measurementPrefs4.getPreferences().getString("dma_consent_settings", null));
                // canOverride compares the proposed and stored sources; a lower-precedence
                // proposal is logged and leaves the stored settings unchanged.
                if (ConsentState.canOverride(consentSettings.source, storedSettings.source)) {
                    SharedPreferences.Editor consentEditor = measurementPrefs4.getPreferences().edit();
                    consentEditor.putString("dma_consent_settings", consentSettings.serialized);
                    consentEditor.apply();
                    AnalyticsLogger consentLogger = ((MeasurementClient) this.secondary).getLogger();
                    ConsentSettings appliedSettings = (ConsentSettings) this.primary;
                    consentLogger.verbose.logArg(appliedSettings, "Setting DMA consent(FE)");
                    AnalyticsHelper helper = ((MeasurementClient) this.secondary).getAnalyticsHelper();
                    helper.checkOnWorkerThread();
                    helper.ensureInitialized();
                    // A local service, or a remote one at version 241200 or later, receives a
                    // queued ConsentTask; older remote services get sendConsentUpdate(false).
                    if (!helper.usesRemoteService() || helper.getParamValidator().getServiceVersion() >= 241200) {
                        AnalyticsHelper helper2 = ((MeasurementClient) this.secondary).getAnalyticsHelper();
                        helper2.checkOnWorkerThread();
                        helper2.ensureInitialized();
                        helper2.enqueue(new ConsentTask(helper2, 0));
                    } else {
                        ((MeasurementClient) this.secondary).getAnalyticsHelper().sendConsentUpdate(false);
                    }
                } else {
                    AnalyticsLogger consentLogger = ((MeasurementClient) this.secondary).getLogger();
                    Integer proposedSource = ((ConsentSettings) this.primary).source;
                    consentLogger.info.logArg(proposedSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            // Sets measurement enabled to the given Boolean on the client, passing true as the
            // second argument.
            case 17:
                ((MeasurementClient) this.secondary).setMeasurementEnabled((Boolean) this.primary, true);
                return;
            // Sends the current screen to the connected service. Without a service it only logs an
            // error, and a RemoteException is logged, not thrown.
            case 18: {
                AnalyticsHelper analyticsHelper2 = (AnalyticsHelper) this.secondary;
                ServiceBridge serviceBridge = analyticsHelper2.service;
                if (serviceBridge == null) {
                    analyticsHelper2.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.primary;
                    // A null screen is sent as id 0 with null name and class, which lets the
                    // service receive a cleared screen.
                    if (screenInfo == null) {
                        serviceBridge.setCurrentScreen(0L, null, null, analyticsHelper2.getContext().getPackageName());
                    } else {
                        serviceBridge.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, analyticsHelper2.getContext().getPackageName());
                    }
                    ((AnalyticsHelper) this.secondary).onServiceCallSucceeded();
                    return;
                } catch (RemoteException e) {
                    ((AnalyticsHelper) this.secondary).getLogger().error.logArg(e, "Failed to send current screen to the service");
                    return;
                }
            }
            // Handles a service disconnect on the worker thread: a non-null service is cleared and
            // a reconnect is started, and when the service is already null nothing happens, so a
            // duplicate disconnect does not reconnect twice.
            case 19: {
                AnalyticsHelper analyticsHelper3 = (AnalyticsHelper) ((ServiceConnectionHolder) this.secondary).owner;
                ComponentName componentName2 = (ComponentName) this.primary;
                analyticsHelper3.checkOnWorkerThread();
                if (analyticsHelper3.service != null) {
                    analyticsHelper3.service = null;
                    analyticsHelper3.getLogger().verbose.logArg(componentName2, "Disconnected from device MeasurementService");
                    analyticsHelper3.checkOnWorkerThread();
                    analyticsHelper3.connect();
                    return;
                }
                return;
            }
            // The component is started first, then the runnable is appended to the lazily created
            // list, and the whole list is drained, so earlier queued tasks run before this one.
            case 20: {
                ((ComponentBase) this.primary).ensureStarted();
                ComponentBase componentBase = (ComponentBase) this.primary;
                Runnable runnable = (Runnable) this.secondary;
                componentBase.getScheduler().checkOnWorkerThread();
                if (componentBase.pendingTasks == null) {
                    componentBase.pendingTasks = new ArrayList<>();
                }
                componentBase.pendingTasks.add(runnable);
                ((ComponentBase) this.primary).runPendingTasks();
                return;
            }
            // Builds the upload components on the worker thread, checks that all of them
            // initialized, prunes stale data, deletes old trigger URIs and then starts uploading.
            case 21: {
                ComponentBase componentBase2 = (ComponentBase) this.secondary;
                componentBase2.getScheduler().checkOnWorkerThread();
                componentBase2.uploadSupport = new UploadSupport(componentBase2);
                UploadScheduler uploadScheduler = new UploadScheduler(componentBase2);
                uploadScheduler.attach();
                componentBase2.database = uploadScheduler;
                ServiceProvider serviceProvider2 = componentBase2.getSettings();
                UploadClient uploadClient = componentBase2.uploadClient;
                u_2.r(uploadClient);
                serviceProvider2.uploadClient = uploadClient;
                UploadStore uploadStore = new UploadStore(componentBase2);
                uploadStore.attach();
                componentBase2.uploadStore = uploadStore;
                UploadRetry uploadRetry = new UploadRetry(componentBase2);
                uploadRetry.attach();
                componentBase2.uploadRetry = uploadRetry;
                DisabledCapabilityProvider disabledCapabilityProvider = new DisabledCapabilityProvider(componentBase2);
                disabledCapabilityProvider.attach();
                componentBase2.capabilityProvider = disabledCapabilityProvider;
                UploadCounter uploadCounter = new UploadCounter(componentBase2);
                uploadCounter.attach();
                componentBase2.uploadCounter = uploadCounter;
                componentBase2.uploadMonitor = new UploadMonitor(componentBase2);
                // A mismatch between expected and initialized counts is only logged; initialized
                // is still set to true.
                if (componentBase2.expectedComponents != componentBase2.initializedComponents) {
                    AnalyticsLogger componentLogger = componentBase2.getLogger();
                    Integer expectedComponents = componentBase2.expectedComponents;
                    Integer initializedComponents = componentBase2.initializedComponents;
                    componentLogger.error.logArgs(expectedComponents, initializedComponents, "Not all upload components initialized");
                }
                componentBase2.initialized = true;
                ComponentBase componentBase3 = (ComponentBase) this.secondary;
                componentBase3.getScheduler().checkOnWorkerThread();
                UploadScheduler uploadScheduler2 = componentBase3.database;
                ComponentBase.checkRegistered(uploadScheduler2);
                uploadScheduler2.pruneStaleData();
                UploadScheduler uploadScheduler3 = componentBase3.database;
                ComponentBase.checkRegistered(uploadScheduler3);
                uploadScheduler3.checkOnWorkerThread();
                uploadScheduler3.checkInitialized();
                // Trigger URIs are pruned only when the database file exists and the max-age flag
                // is nonzero; 0 disables pruning.
                if (uploadScheduler3.getContext().getDatabasePath("google_app_measurement.db").exists()) {
                    FlagKey maxAgeFlag = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAgeFlag.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = uploadScheduler3.getWritableDatabase();
                        ((Clock) uploadScheduler3.getClock()).getClass();
                        // Rows are deleted when the time between the stored timestamp and now
                        // exceeds the max age; with now 10000 and max age 3000, a row at 6000
                        // (distance 4000) is deleted and one at 8000 is kept.
                        String[] whereArgs = {String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null))};
                        int deletedRows;
                        if (!(sqLiteDatabase instanceof SQLiteDatabase)) {
                            // The bound arguments are strings, and SQLite orders every number
                            // below every text value, so the cast turns the max age into an
                            // integer and makes the comparison numeric.
                            deletedRows = sqLiteDatabase.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)", whereArgs);
                        } else {
                            deletedRows = SQLiteInstrumentation.delete(sqLiteDatabase, "trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)", whereArgs);
                        }
                        if (deletedRows > 0) {
                            AnalyticsLogger schedulerLogger = uploadScheduler3.getLogger();
                            Integer deletedCount = deletedRows;
                            schedulerLogger.verbose.logArg(deletedCount, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First open time is set from the clock only when it is still 0.
                if (componentBase3.uploadStore.firstOpenTime.get() == 0L) {
                    FirstOpenTracker firstOpenTracker2 = componentBase3.uploadStore.firstOpenTime;
                    ((Clock) componentBase3.getClock()).getClass();
                    firstOpenTracker2.set(System.currentTimeMillis());
                }
                componentBase3.startUploading();
                return;
            }
            // Completes a continuation task: a cancelled source cancels the dependent task;
            // otherwise the continuation's result or exception becomes its outcome.
            case 22: {
                if (((TaskImpl) this.primary).canceled) {
                    ((TaskImpl) ((TaskCallback) this.secondary).callback).trySetCanceled();
                } else {
                    Object result;
                    try {
                        result = ((Continuation) ((TaskCallback) this.secondary).delegate).then((Task) this.primary);
                    } catch (TaskExecutionException e) {
                        // A TaskExecutionException is unwrapped when its cause is an Exception, so
                        // the dependent task fails with the original error; a cause that is not an
                        // Exception keeps the wrapper.
                        if (e.getCause() instanceof Exception) {
                            ((TaskImpl) ((TaskCallback) this.secondary).callback).setException((Exception) e.getCause());
                            return;
                        }
                        ((TaskImpl) ((TaskCallback) this.secondary).callback).setException(e);
                        return;
                    } catch (Exception e) {
                        ((TaskImpl) ((TaskCallback) this.secondary).callback).setException(e);
                        return;
                    }
                    ((TaskImpl) ((TaskCallback) this.secondary).callback).setResult(result);
                }
                return;
            }
            // Runs a continuation that returns another task and links the dependent completion to
            // that task's success, failure and cancel outcomes.
            case 23: {
                Task nextTask;
                try {
                    nextTask = (Task) ((Continuation) ((ContinuationCompletion) this.secondary).continuation).then((Task) this.primary);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationCompletion) this.secondary).completion.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationCompletion) this.secondary).completion.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationCompletion) this.secondary).completion.setException(e);
                    return;
                }
                // A continuation that returns null fails the dependent task with a
                // NullPointerException instead of leaving it incomplete.
                if (nextTask == null) {
                    ((ContinuationCompletion) this.secondary).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ContinuationCompletion completion = (ContinuationCompletion) this.secondary;
                    DirectExecutor executor = TaskExecutors.direct;
                    // The listeners use the direct executor, so they run on whatever thread
                    // completes the next task.
                    nextTask.addOnSuccessListener(executor, completion);
                    nextTask.addOnFailureListener(executor, (ContinuationCompletion) this.secondary);
                    ContinuationCompletion canceledListener = (ContinuationCompletion) this.secondary;
                    TaskImpl nextTaskImpl = (TaskImpl) nextTask;
                    TaskCallback taskCallback = new TaskCallback(executor, (OnCanceledListener) canceledListener);
                    nextTaskImpl.listenerQueue.add(taskCallback);
                    // flushIfComplete delivers the queued listeners at once if the next task has
                    // already finished; without it they would wait for a completion that already
                    // happened.
                    nextTaskImpl.flushIfComplete();
                }
                return;
            }
            // Delivers completion under the callback's lock; a null listener is skipped, so a
            // callback whose listener is null receives nothing.
            case 24:
                synchronized (((TaskCallback) this.secondary).delegate) {
                    Object listener = ((TaskCallback) this.secondary).callback;
                    if (listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) this.primary);
                    }
                }
                return;
            // Delivers the failure exception to the listener under the same lock; the exception is
            // read from the finished task.
            case 25:
                synchronized (((TaskCallback) this.secondary).delegate) {
                    Object listener = ((TaskCallback) this.secondary).callback;
                    if (listener != null) {
                        OnFailureListener failureListener = (OnFailureListener) listener;
                        Exception exception = ((Task) this.primary).getException();
                        u_2.r(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            // Delivers the task result to the success listener under the lock, skipping a null
            // listener.
            case 26:
                synchronized (((TaskCallback) this.secondary).delegate) {
                    Object listener = ((TaskCallback) this.secondary).callback;
                    if (listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task) this.primary).getResult());
                    }
                }
                return;
            // Like case 23, but the continuation gets the source's result; a thrown
            // CancellationException cancels the dependent task, and a null next task fails it with
            // a NullPointerException.
            case 27: {
                TaskImpl nextTask;
                try {
                    nextTask = ((SuccessContinuation) ((ContinuationCompletion) this.secondary).continuation).then(((Task) this.primary).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationCompletion) this.secondary).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationCompletion) this.secondary).onFailure(e);
                    return;
                } catch (CancellationException e) {
                    ((ContinuationCompletion) this.secondary).onCanceled();
                    return;
                } catch (Exception e) {
                    ((ContinuationCompletion) this.secondary).onFailure(e);
                    return;
                }
                if (nextTask == null) {
                    ((ContinuationCompletion) this.secondary).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ContinuationCompletion completion = (ContinuationCompletion) this.secondary;
                DirectExecutor executor = TaskExecutors.direct;
                nextTask.addOnSuccessListener(executor, completion);
                nextTask.addOnFailureListener(executor, (ContinuationCompletion) this.secondary);
                ContinuationCompletion canceledListener = (ContinuationCompletion) this.secondary;
                TaskCallback taskCallback = new TaskCallback(executor, (OnCanceledListener) canceledListener);
                nextTask.listenerQueue.add(taskCallback);
                nextTask.flushIfComplete();
                return;
            }
            // Runs the callable and stores its value on the task; an Exception is stored as-is,
            // while other Throwables such as Errors are wrapped in RuntimeException first.
            case 28:
                try {
                    ((TaskImpl) this.primary).setResult(((Callable) this.secondary).call());
                    return;
                } catch (Exception e) {
                    ((TaskImpl) this.primary).setException(e);
                    return;
                } catch (Throwable th) {
                    ((TaskImpl) this.primary).setException(new RuntimeException(th));
                    return;
                }
            // Any code above 28, or below 0, lands here: the binding's text watcher is removed
            // from the EditText, so a wrong code makes the casts fail here.
            default:
                ((EditText) this.primary).removeTextChangedListener(((FieldController) ((FieldBinding) this.secondary).controller).textWatcher);
                return;
        }
    }
}
