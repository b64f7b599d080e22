/*
 * Bundles one deferred action into a Runnable. The integer kind picks a branch in run, and the
 * three untyped slots receiver, first and second are cast to whatever that branch expects, so a
 * caller must pair each kind with matching object types or run fails with a ClassCastException.
 * The branches cover font callbacks, handler round trips, fragment records and effects, work
 * futures and constraint tracking, message-id IPC requests, lifecycle replays, analytics event and
 * property handling, app-instance-id retrieval, job completion, view attachment, and a remote call
 * for any other kind. Instances hold only the four final fields, so a task can be built on one
 * thread and run on another; kind 2 relies on this when it posts a kind-1 task carrying its
 * result.
 */
package app.dispatch2;

import network.receiver.LifecycleRequest;
import network.receiver.LifecycleRequestState;

import naming.NameMapper;

import work.WorkResult;
import work.WorkLogger;

import worker.TaskScheduler;
import worker.WorkExecutionListener;
import worker.WorkTaskQueue;
import worker.WorkerWrapper;

import model.WorkSpec;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.datastore.preferences.protobuf.s0_2;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.u_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.w_2;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import fragment.FragmentEffect;
import fragment.FragmentHost;
import fragment.FragmentRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import analytics.AnalyticsLogger;
import analytics.LogMessageBuilder;
import analytics.ConfigLogger;
import analytics.AppMeasurementDynamicService;
import analytics.ReferrerTaskData;
import analytics.ReferrerState;
import analytics.JobCompletionHandler;
import analytics.ReferrerLogger;
import analytics.AnalyticsService;
import analytics.ParcelableEventBean;
import analytics.EventProcessor;
import analytics.AnalyticsCore;
import analytics.EventUtils;
import analytics.ConsentType;
import analytics.ParcelableDetails;
import analytics.ParamValidator;
import analytics.EventNameMap;
import analytics.ParcelableConfigBean;
import analytics.EventParams;
import analytics.ParcelableTimestampBean;
import analytics.AppInstanceIdFetcher;
import analytics.ConfigStore;
import analytics.EventStore;

import callback.ResultCallback;
import fonts.FontLoadTask;
import typeface.FontCallback;
import pending.PendingFuture;
import futures.SettableResultFuture;
import scheduling.ConstraintScheduler;
import shared.StartExtras;
import shared.InstallListener;
import messaging.MessageEnvelope;
import messaging.IpcClient;
import messaging.IpcRequest;
import messaging.DirectExecutor;
import messaging.LatchReleaser;
import tasks.PendingTask;
import ipc.RemoteProxy;
import engine.EventEditState;
import jobs.JobServiceHelper;
import overlay.OverlayController;
import frame.FrameHost;
import runnables.CallbackTask;

/** Runnable that performs one of several small tasks, selected by {@code kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Kinds 0 to 24 have their own cases, and any other value, negative
     * ones included, falls through to the default branch.
     */
    public final int kind;
    /**
     * The role of receiver, first and second changes with kind. For example, receiver is a Handler
     * for kind 2, a WorkerWrapper for kinds 6 and 7, and an EventProcessor for kinds 15 to 18.
     */
    public final Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Takes its arguments in the order first, second, receiver, kind, which differs from the other
     * constructor. Both store the same four fields, so only the order at the call site matters.
     */
    public DispatchTask(Object first, Object second, Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes its arguments in the order kind, receiver, first, second. Kind 2 uses this form to
     * build its follow-up kind-1 task.
     */
    public DispatchTask(int kind, Object receiver, Object first, Object second) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Reads the callback from the FontLoadTask held in first. A null callback means
                // the loaded typeface in second is dropped without error.
                FontCallback fontCallback = (FontCallback) ((FontLoadTask) first).callback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded((Typeface) second);
                }
                break;
            case 1:
                ((ResultCallback) first).onResult(second);
                break;
            case 2:
                // Runs the callable, then posts its result (null on failure) back through the handler.
                Object result = null;
                try {
                    // Any Exception thrown by the callable is swallowed, so result stays null. The
                    // callback cannot tell a failure apart from a callable that really returned
                    // null.
                    result = ((Callable) first).call();
                } catch (Exception e) {
                }
                ((Handler) receiver).post(new DispatchTask(1, this, (ResultCallback) second, result));
                break;
            case 3:
                List pendingRecords = (List) first;
                FragmentRecord record = (FragmentRecord) second;
                // The record is removed and applied only while it is still in the pending list. If
                // the same record is queued twice, the second run finds it gone and does nothing.
                if (pendingRecords.contains(record)) {
                    pendingRecords.remove(record);
                    ((FragmentHost) receiver).getClass();
                    View view = record.fragment.view;
                    // Passes the record's final state and the view of the record's fragment to the
                    // helper. This happens after the record has left the pending list.
                    com.bumptech.glide.g_2.a(record.finalState, view);
                }
                break;
            case 4:
                ((FragmentEffect) first).complete();
                // Log level 2 is Log.VERBOSE.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString((FragmentRecord) second);
                }
                break;
            case 5:
                // Starts as true so that, if the future is interrupted or fails, the listener is
                // still called and is told a reschedule is needed.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((PendingFuture) receiver).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((WorkExecutionListener) first).onExecuted((String) second, needsReschedule);
                break;
            case 6:
                try {
                    ((PendingFuture) first).get();
                    WorkLogger logger = WorkLogger.get();
                    int tag = WorkerWrapper.LOG_TAG;
                    String workerClassName = ((WorkerWrapper) receiver).workSpec.workerClassName;
                    logger.debug();
                    ((WorkerWrapper) receiver).innerFuture = ((WorkerWrapper) receiver).worker.startWork();
                    ((SettableResultFuture) second).setFuture(((WorkerWrapper) receiver).innerFuture);
                } catch (Throwable th) {
                    ((SettableResultFuture) second).setException(th);
                }
                break;
            case 7:
                try {
                    // Blocks on the settable future filled by the kind-6 path.
                    WorkResult workResult = (WorkResult) ((SettableResultFuture) first).get();
                    // A null result is only logged as a warning, and the wrapper's result field
                    // keeps its previous value.
                    if (workResult == null) {
                        WorkLogger missingLogger = WorkLogger.get();
                        int missingTag = WorkerWrapper.LOG_TAG;
                        String missingWorker = ((WorkerWrapper) receiver).workSpec.workerClassName;
                        missingLogger.warn();
                    } else {
                        WorkLogger resultLogger = WorkLogger.get();
                        int resultTag = WorkerWrapper.LOG_TAG;
                        String.format("%s returned a %s result.", ((WorkerWrapper) receiver).workSpec.workerClassName, workResult);
                        resultLogger.debug();
                        ((WorkerWrapper) receiver).result = workResult;
                    }
                } catch (InterruptedException | ExecutionException e) {
                    WorkLogger failureLogger = WorkLogger.get();
                    int failureTag = WorkerWrapper.LOG_TAG;
                    failureLogger.error(e);
                } catch (CancellationException e) {
                    WorkLogger cancelLogger = WorkLogger.get();
                    int cancelTag = WorkerWrapper.LOG_TAG;
                    cancelLogger.info(e);
                } finally {
                    ((WorkerWrapper) receiver).onWorkFinished();
                }
                break;
            case 8:
                // Looks up the WorkSpec for the id held in second. A missing spec, or one without
                // constraints, leaves the scheduler unchanged.
                WorkSpec workSpec = ((WorkDatabase) first).h().i((String) second);
                if (workSpec != null && workSpec.hasConstraints()) {
                    // The map, the list and the tracker are updated under the scheduler's lock, so
                    // other code holding that lock never sees the three out of step. The tracker
                    // is given the whole list each time, not just the new spec.
                    synchronized (((ConstraintScheduler) receiver).lock) {
                        ((ConstraintScheduler) receiver).constrainedSpecsById.put((String) second, workSpec);
                        ((ConstraintScheduler) receiver).constrainedSpecs.add(workSpec);
                        ((ConstraintScheduler) receiver).constraintsTracker.replace(((ConstraintScheduler) receiver).constrainedSpecs);
                    }
                }
                break;
            case 9:
                WorkTaskQueue taskQueue = ((TaskScheduler) first).processor;
                // Hands the start extras in receiver and the id in second to the task scheduler's
                // processor queue. No result is checked here.
                taskQueue.start((StartExtras) receiver, (String) second);
                break;
            case 10:
                Integer num = null;
                MessageEnvelope envelope = (MessageEnvelope) second;
                // Prefers the "google.message_id" extra and falls back to "message_id". Both a
                // null and an empty string end up in the branch without a request.
                String stringExtra = envelope.intent.getStringExtra("google.message_id");
                PendingTask task;
                if (stringExtra == null) {
                    stringExtra = envelope.intent.getStringExtra("message_id");
                }
                if (TextUtils.isEmpty(stringExtra)) {
                    // With no usable id, a task from the helper stands in for the request. The
                    // listener below is still attached, so the latch in receiver is tied to a task
                    // in every case.
                    task = u_2.H(null);
                } else {
                    Bundle bundle = new Bundle();
                    String stringExtra2 = envelope.intent.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = envelope.intent.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", stringExtra2);
                    Intent productIntent = envelope.intent;
                    if (productIntent.hasExtra("google.product_id")) {
                        // The product id is copied only when the extra is present. getIntExtra's
                        // default of 0 cannot leak into the bundle, because num stays null
                        // otherwise.
                        num = Integer.valueOf(productIntent.getIntExtra("google.product_id", 0));
                    }
                    if (num != null) {
                        bundle.putInt("google.product_id", num.intValue());
                    }
                    // The key name stays as "google.message_id" even when the value came from the
                    // "message_id" fallback.
                    bundle.putBoolean("supports_message_handled", true);
                    IpcClient client = IpcClient.getInstance((Context) first);
                    int requestId;
                    // The counter is read and incremented under the client's monitor. Concurrent
                    // senders therefore each get a distinct request id, for example 7 and then 8,
                    // never the same one twice.
                    synchronized (client) {
                        requestId = client.nextRequestId++;
                    }
                    // Sends a request of type 2 carrying the bundle. The task returned is the one
                    // the latch listener is attached to.
                    task = client.send(new IpcRequest(requestId, 2, bundle, 0));
                }
                // The listener runs on the direct executor, on whichever thread completes the
                // task, and it is given the CountDownLatch from receiver.
                task.addListener(DirectExecutor.INSTANCE, new LatchReleaser(0, (CountDownLatch) receiver));
                break;
            case 11:
                // Replays callbacks up to the recorded state, cumulatively. With state 3, c, f and
                // d run in that order. With state 0 nothing runs, and each higher level adds the
                // next call.
                if (((LifecycleRequest) receiver).state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) first;
                    Bundle bundle2 = null;
                    if (((LifecycleRequest) receiver).savedState != null) {
                        // The saved bundle is looked up under the key in second. With no saved
                        // state, c receives null.
                        bundle2 = ((LifecycleRequest) receiver).savedState.getBundle((String) second);
                    }
                    lifecycleCallback.c(bundle2);
                }
                if (((LifecycleRequest) receiver).state >= 2) {
                    ((LifecycleCallback) first).f();
                }
                if (((LifecycleRequest) receiver).state >= 3) {
                    ((LifecycleCallback) first).d();
                }
                if (((LifecycleRequest) receiver).state >= 4) {
                    ((LifecycleCallback) first).g();
                }
                if (((LifecycleRequest) receiver).state >= 5) {
                    ((LifecycleCallback) first).getClass();
                }
                break;
            case 12:
                // Works the same as kind 11, but reads lifecycleState and savedInstanceState from
                // a LifecycleRequestState instead of a LifecycleRequest.
                if (((LifecycleRequestState) receiver).lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback2 = (LifecycleCallback) first;
                    Bundle bundle3 = null;
                    if (((LifecycleRequestState) receiver).savedInstanceState != null) {
                        bundle3 = ((LifecycleRequestState) receiver).savedInstanceState.getBundle((String) second);
                    }
                    lifecycleCallback2.c(bundle3);
                }
                if (((LifecycleRequestState) receiver).lifecycleState >= 2) {
                    ((LifecycleCallback) first).f();
                }
                if (((LifecycleRequestState) receiver).lifecycleState >= 3) {
                    ((LifecycleCallback) first).d();
                }
                if (((LifecycleRequestState) receiver).lifecycleState >= 4) {
                    ((LifecycleCallback) first).g();
                }
                if (((LifecycleRequestState) receiver).lifecycleState >= 5) {
                    ((LifecycleCallback) first).getClass();
                }
                break;
            case 13:
                // Queries the install referrer service; the call is always rejected on the client side afterwards.
                ReferrerState referrerState = ((ReferrerTaskData) receiver).state;
                String referrerPackage = ((ReferrerTaskData) receiver).packageName;
                I_2 referrerService = (I_2) first;
                AnalyticsService referrerAnalytics = referrerState.service;
                ReferrerLogger referrerLogger = referrerAnalytics.referrerLogger;
                // The logger must be initialized and the call must be on the worker thread before
                // anything is sent. If either check fails, no request is made.
                AnalyticsService.checkInitialized(referrerLogger);
                referrerLogger.verifyOnWorker();
                AnalyticsLogger analyticsLogger = referrerAnalytics.logger;
                if (referrerService != null) {
                    Bundle bundle4 = new Bundle();
                    // The request is a single bundle holding package_name, sent as transaction
                    // code 1 on the proxy.
                    bundle4.putString("package_name", referrerPackage);
                    try {
                        RemoteProxy remoteProxy = (K_2) referrerService;
                        Parcel parcel = remoteProxy.obtainData();
                        com.google.android.gms.internal.measurement.F_2.c(parcel, bundle4);
                        Parcel reply = remoteProxy.transact(1, parcel);
                        Bundle bundle5 = (Bundle) com.google.android.gms.internal.measurement.F_2.a(reply, Bundle.CREATOR);
                        // The reply parcel is recycled after its bundle has been read. If reading
                        // or transacting throws, the catch below logs the exception's message
                        // instead.
                        reply.recycle();
                        if (bundle5 == null) {
                            AnalyticsService.checkInitialized(analyticsLogger);
                            analyticsLogger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AnalyticsService.checkInitialized(analyticsLogger);
                        analyticsLogger.error.logArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    AnalyticsService.checkInitialized(analyticsLogger);
                    // A null service is reported as a warning, not an error, and flow continues to
                    // the same final checks.
                    analyticsLogger.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                ReferrerLogger referrerLogger2 = referrerState.service.referrerLogger;
                AnalyticsService.checkInitialized(referrerLogger2);
                referrerLogger2.verifyOnWorker();
                // Every path in kind 13 ends here, so run never returns normally for this kind and
                // the caller sees the exception.
                throw new IllegalStateException("Unexpected call on client side");
            case 14:
                EventProcessor eventProcessor = (EventProcessor) first;
                String appId = (String) second;
                Bundle defaultParams = (Bundle) receiver;
                EventStore eventStore = eventProcessor.core.store;
                // Requires the store component, the worker thread and an initialized store before
                // the parameters are validated.
                AnalyticsCore.checkComponent(eventStore);
                eventStore.checkOnWorkerThread();
                eventStore.ensureInitialized();
                AnalyticsService analyticsService = (AnalyticsService) eventStore.service;
                u_2.n(appId);
                u_2.n("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // A null or empty bundle becomes empty EventParams. An empty parameter blob is
                // still serialized and saved under the app id.
                if (defaultParams == null || defaultParams.isEmpty()) {
                    eventParams = new EventParams(new Bundle());
                } else {
                    // Works on a copy, so the caller's bundle is never changed by the removals and
                    // rewrites below. Removal goes through the iterator so the copy's key set can
                    // change while it is being walked.
                    Bundle paramsCopy = new Bundle(defaultParams);
                    Iterator<String> it = paramsCopy.keySet().iterator();
                    while (it.hasNext()) {
                        String paramName = it.next();
                        if (paramName == null) {
                            AnalyticsLogger nameLogger = analyticsService.logger;
                            AnalyticsService.checkInitialized(nameLogger);
                            nameLogger.error.log("Param name can't be null");
                            it.remove();
                        } else {
                            ParamValidator paramValidator = analyticsService.paramValidator;
                            AnalyticsService.checkCreated(paramValidator);
                            // A value that normalizes to null is dropped with a warning. Otherwise
                            // the normalized value is written back into the copy under the same
                            // name.
                            Object normalized = paramValidator.normalizeValue(paramsCopy.get(paramName), paramName);
                            if (normalized == null) {
                                AnalyticsLogger valueLogger = analyticsService.logger;
                                AnalyticsService.checkInitialized(valueLogger);
                                String displayName = analyticsService.nameFormatter.formatParamName(paramName);
                                valueLogger.warning.logArg(displayName, "Param value can't be null");
                                it.remove();
                            } else {
                                ParamValidator paramValidator2 = analyticsService.paramValidator;
                                AnalyticsService.checkCreated(paramValidator2);
                                paramValidator2.putValue(paramsCopy, paramName, normalized);
                            }
                        }
                    }
                    eventParams = new EventParams(paramsCopy);
                }
                EventUtils eventUtils = eventStore.eventUtils();
                com.google.android.gms.internal.measurement.i1_2 paramsBuilder = j1_2.E();
                // Builds one parameter entry per remaining key. Each value is passed to the helper
                // before EventUtils writes it into that key's parameter builder.
                paramsBuilder.d();
                j1_2.B(0L, (j1_2) paramsBuilder.Y);
                s0_2 keyIterator = new s0_2(eventParams);
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    m1_2 paramBuilder = n1_2.F();
                    paramBuilder.g(key);
                    Object value = eventParams.bundle.get(key);
                    u_2.r(value);
                    eventUtils.putParamValue(paramBuilder, value);
                    paramsBuilder.f(paramBuilder);
                }
                // data is the serialized form of all the parameters. Its length is what the
                // verbose log reports as the data size.
                byte[] data = ((j1_2) paramsBuilder.b()).c();
                AnalyticsLogger storeLogger = eventStore.log();
                String formattedAppId = eventStore.appIdFormatter().format(appId);
                Integer dataSize = Integer.valueOf(data.length);
                storeLogger.verbose.logArgs(formattedAppId, dataSize, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                // Stores the parameters keyed by app_id. Conflict mode 5 is
                // SQLiteDatabase.CONFLICT_REPLACE, so saving again for the same app id replaces
                // the earlier row.
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    SQLiteDatabase database = eventStore.database();
                    // The insert goes through New Relic's instrumentation when it applies.
                    long insertResult = !(database instanceof SQLiteDatabase)
                            ? database.insertWithOnConflict("default_event_params", null, contentValues, 5)
                            : SQLiteInstrumentation.insertWithOnConflict(database, "default_event_params", null, contentValues, 5);
                    // insertWithOnConflict returns -1 on failure. That case and an SQLiteException
                    // are both only logged, and neither is thrown back to the caller.
                    if (insertResult == -1L) {
                        eventStore.log().error.logArg(AnalyticsLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    AnalyticsLogger failureLog = eventStore.log();
                    LogMessageBuilder appIdArg = AnalyticsLogger.wrapAppId(appId);
                    failureLog.error.logArgs(appIdArg, e, "Error storing default event parameters. appId");
                }
                break;
            case 15:
                ((EventProcessor) receiver).core.verifyWorkerThread();
                ParcelableEventBean conditionalProperty = (ParcelableEventBean) first;
                Object propertyValue = conditionalProperty.property.getValue();
                // A null property value means clear: the property is removed instead of being set
                // with a null value.
                if (propertyValue == null) {
                    ((EventProcessor) receiver).core.clearConditionalProperty(conditionalProperty, (ParcelableConfigBean) second);
                } else {
                    ((EventProcessor) receiver).core.setConditionalProperty(conditionalProperty, (ParcelableConfigBean) second);
                }
                break;
            case 16:
                ((EventProcessor) receiver).core.verifyWorkerThread();
                ((EventProcessor) receiver).core.processEvent((ParcelableTimestampBean) first, (String) second);
                break;
            case 17:
                EventProcessor processor = (EventProcessor) receiver;
                ParcelableTimestampBean event = (ParcelableTimestampBean) first;
                processor.getClass();
                // Campaign events that came from a referrer are renamed so they are not counted twice.
                if ("_cmp".equals(event.name)) {
                    // The rename happens only when the parameters exist, are not empty, and their
                    // _cis value is one of the two referrer sources. Any other source keeps the
                    // name _cmp.
                    EventParams cmpParams = event.params;
                    if (cmpParams != null) {
                        BaseBundle cmpBundle = cmpParams.bundle;
                        if (cmpBundle.size() != 0) {
                            String source = cmpBundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                AnalyticsLogger filterLogger = processor.core.logger();
                                String description = event.toString();
                                filterLogger.debug.logArg(description, "Event has been filtered ");
                                // The new event keeps the original parameters, origin and
                                // timestamp, and changes only the name to _cmpx.
                                event = new ParcelableTimestampBean("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                ParcelableConfigBean config = (ParcelableConfigBean) second;
                AnalyticsCore core = processor.core;
                ConfigStore configStore = core.configStore;
                EventUtils coreEventUtils = core.eventUtils;
                AnalyticsCore.checkComponent(configStore);
                String configPackageName = config.packageName;
                // The engine path is taken only when the config names a package and a stored
                // config with a nonzero r() exists for it. Otherwise control drops to the single
                // handleEvent at the end.
                if (!TextUtils.isEmpty(configPackageName)) {
                    Q0_2 eesConfig = (Q0_2) configStore.configsByApp.get(configPackageName);
                    if (eesConfig != null && eesConfig.r() != 0) {
                        ConfigLogger verboseLog = core.logger().verbose;
                        String configPackage = config.packageName;
                        verboseLog.logArg(configPackage, "EES config found for");
                        ConfigStore configStore2 = core.configStore;
                        AnalyticsCore.checkComponent(configStore2);
                        w_2 engine = null;
                        if (!TextUtils.isEmpty(configPackage)) {
                            engine = (w_2) configStore2.engineCache.lookup(configPackage);
                        }
                        // With no cached engine for the package, the event is handled unchanged.
                        // break leaves the whole switch, not just this if.
                        if (engine == null) {
                            core.logger().verbose.logArg(configPackage, "EES not loaded for");
                            processor.handleEvent(event, config);
                            break;
                        }
                        boolean applied = false;
                        try {
                            AnalyticsCore.checkComponent(coreEventUtils);
                            HashMap eventMap = EventUtils.toMap(event.params.toBundle(), true);
                            // The name is mapped through the two name tables first. An unmapped
                            // name is passed through as it is.
                            String mappedName = NameMapper.mapName(eventName, EventNameMap.SOURCE_NAMES, EventNameMap.TARGET_NAMES);
                            String engineName = mappedName == null ? eventName : mappedName;
                            applied = engine.b(new com.google.android.gms.internal.measurement.c_2(engineName, event.timestamp, eventMap));
                        } catch (J_2 e) {
                            core.logger().error.logArgs(config.appId, eventName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            core.logger().verbose.logArg(eventName, "EES was not applied to event");
                            processor.handleEvent(event, config);
                            break;
                        }
                        EventEditState editState = engine.c;
                        // The event counts as edited when the engine's current event no longer
                        // equals its original. Only then is the converted edited event handled in
                        // place of the input.
                        boolean edited = !((com.google.android.gms.internal.measurement.c_2) editState.currentEvent)
                                .equals((com.google.android.gms.internal.measurement.c_2) editState.originalEvent);
                        EventEditState editState2 = engine.c;
                        if (edited) {
                            core.logger().verbose.logArg(eventName, "EES edited event");
                            AnalyticsCore.checkComponent(coreEventUtils);
                            processor.handleEvent(EventUtils.toEvent((com.google.android.gms.internal.measurement.c_2) editState2.currentEvent), config);
                        } else {
                            processor.handleEvent(event, config);
                        }
                        // Each event created by the engine is handled after the main event, in
                        // list order and with the same config. So a run can call handleEvent
                        // several times.
                        if (!((List) engine.c.createdEvents).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.c_2 created : (List<com.google.android.gms.internal.measurement.c_2>) editState2.createdEvents) {
                                AnalyticsLogger createdLogger = core.logger();
                                createdLogger.verbose.logArg(created.a, "EES logging created event");
                                AnalyticsCore.checkComponent(coreEventUtils);
                                processor.handleEvent(EventUtils.toEvent(created), config);
                            }
                        }
                        break;
                    }
                }
                processor.handleEvent(event, config);
                break;
            case 18:
                ((EventProcessor) receiver).core.verifyWorkerThread();
                ParcelableDetails userProperty = (ParcelableDetails) first;
                Object userPropertyValue = userProperty.getValue();
                // A null value clears the user property by name only. A non-null value passes the
                // whole property to setUserProperty.
                if (userPropertyValue == null) {
                    ((EventProcessor) receiver).core.clearUserProperty(userProperty.name, (ParcelableConfigBean) second);
                } else {
                    ((EventProcessor) receiver).core.setUserProperty(userProperty, (ParcelableConfigBean) second);
                }
                break;
            case 19:
                ParcelableConfigBean configBean = (ParcelableConfigBean) first;
                V_2 idCallback = (V_2) second;
                AppMeasurementDynamicService measurementService = (AppMeasurementDynamicService) receiver;
                String appInstanceId = null;
                try {
                    // Without analytics storage consent, the app instance id is cleared both in
                    // identity and in preferences, and the callback receives null.
                    if (measurementService.preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AppInstanceIdFetcher fetcher = measurementService.service;
                        if (fetcher == null) {
                            measurementService.getLogger().error.log("Failed to get app instance id");
                        } else {
                            u_2.r(configBean);
                            appInstanceId = fetcher.getAppInstanceId(configBean);
                            // A null id from the fetcher is not stored. The earlier identity and
                            // preference values stay, but afterServiceCall still runs.
                            if (appInstanceId != null) {
                                measurementService.identity().setAppInstanceId(appInstanceId);
                                measurementService.preferences().appInstanceId.set(appInstanceId);
                            }
                            measurementService.afterServiceCall();
                        }
                    } else {
                        measurementService.getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                        measurementService.identity().setAppInstanceId(null);
                        measurementService.preferences().appInstanceId.set(null);
                    }
                } catch (RemoteException e) {
                    measurementService.getLogger().error.logArg(e, "Failed to get app instance id");
                } finally {
                    // Runs on every path, including no service, denied consent and a
                    // RemoteException, so the callback always gets an answer, which may be null.
                    measurementService.callbacks().returnString(appInstanceId, idCallback);
                }
                break;
            case 20:
                AtomicReference atomicReference = (AtomicReference) first;
                // Holds the reference's monitor for the whole lookup, which makes the notify in
                // the finally block legal. A thread waiting on the same reference wakes only after
                // the value has been set or the attempt has failed.
                synchronized (atomicReference) {
                    try {
                        if (((AppMeasurementDynamicService) receiver).preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            AppInstanceIdFetcher fetcher2 = ((AppMeasurementDynamicService) receiver).service;
                            if (fetcher2 == null) {
                                ((AppMeasurementDynamicService) receiver).getLogger().error.log("Failed to get app instance id");
                            } else {
                                u_2.r((ParcelableConfigBean) second);
                                ((AtomicReference) first).set(fetcher2.getAppInstanceId((ParcelableConfigBean) second));
                                String fetchedId = (String) ((AtomicReference) first).get();
                                if (fetchedId != null) {
                                    ((AppMeasurementDynamicService) receiver).identity().setAppInstanceId(fetchedId);
                                    ((AppMeasurementDynamicService) receiver).preferences().appInstanceId.set(fetchedId);
                                }
                                ((AppMeasurementDynamicService) receiver).afterServiceCall();
                            }
                        } else {
                            ((AppMeasurementDynamicService) receiver).getLogger().info.log("Analytics storage consent denied; will not get app instance id");
                            ((AppMeasurementDynamicService) receiver).identity().setAppInstanceId(null);
                            ((AppMeasurementDynamicService) receiver).preferences().appInstanceId.set(null);
                            ((AtomicReference) first).set(null);
                        }
                    } catch (RemoteException e) {
                        ((AppMeasurementDynamicService) receiver).getLogger().error.logArg(e, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) first).notify();
                    }
                }
                break;
            case 21:
                AppMeasurementDynamicService clientService = (AppMeasurementDynamicService) receiver;
                AppInstanceIdFetcher defaultParamsFetcher = clientService.service;
                // With no service, the parameters in second are dropped and only an error is
                // logged. Nothing is retried here.
                if (defaultParamsFetcher == null) {
                    clientService.getLogger().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        u_2.r((ParcelableConfigBean) first);
                        // Sends the bundle from second together with the config from first. A
                        // RemoteException is logged and not rethrown.
                        defaultParamsFetcher.setDefaultEventParameters((Bundle) second, (ParcelableConfigBean) first);
                    } catch (RemoteException e) {
                        clientService.getLogger().error.logArg(e, "Failed to send default event parameters to service");
                    }
                }
                break;
            case 22:
                JobServiceHelper jobHelper = (JobServiceHelper) first;
                AnalyticsLogger jobLogger = (AnalyticsLogger) second;
                JobParameters jobParameters = (JobParameters) receiver;
                jobHelper.getClass();
                jobLogger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCompletionHandler) jobHelper.handler).onJobFinished(jobParameters);
                break;
            case 23:
                if (((View) second) != null) {
                    ((OverlayController) receiver).getClass();
                }
                break;
            case 24:
                ((FrameHost) receiver).attach((View) first, (FrameLayout) second);
                break;
            default:
                try {
                    // Shared between the remote callback and the delayed task, so the two can see
                    // each other's state through the same flag.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    com.google.ar.core.dependencies.i_2 installService = ((com.google.ar.core.z_2) receiver).c;
                    String appPackageName = ((Activity) first).getApplicationInfo().packageName;
                    Bundle moduleBundle = new Bundle();
                    // The module bundle names the package in the package.name entry. It is sent
                    // with the calling activity's own package name.
                    moduleBundle.putCharSequence("package.name", "com.google.ar.core");
                    installService.e(appPackageName, Collections.singletonList(moduleBundle), new Bundle(),
                            new com.google.ar.core.b_2(this, atomicBoolean));
                    // new Handler() binds to the current thread's Looper, so this branch must run
                    // on a thread that has one. The follow-up task runs 3000 ms, that is 3
                    // seconds, later with the same flag.
                    new Handler().postDelayed(new CallbackTask(3, this, atomicBoolean), 3000L);
                } catch (RemoteException e) {
                    // If the remote call throws, the activity and the install listener from second
                    // are handed to the static fallback instead, and no delayed task is posted.
                    com.google.ar.core.z_2.e((Activity) first, (InstallListener) second);
                }
                break;
        }
    }
}
