/*
 * Bundles several unrelated callback bodies into one class: the constructor stores an integer kind
 * and three captured objects, and each interface method casts those objects to the types it needs.
 * Event-store work makes up most of it. execute schedules a kind-5 task that writes an event into
 * SQLite along with its transport context, chunked payload and metadata. apply_2 with kind 6, kind
 * 7 or any other kind runs a statement-plus-purge step, reads events back from a cursor, or
 * assembles dropped-event and storage metrics. The other methods cancel a camera observer, apply a
 * preview output transform, register a capture callback, dispatch an activity result, track
 * screens and show a downloaded PDF. Only apply_2, b and h switch on kind; the rest ignore it, so
 * the captured objects must match the method that will actually be invoked.
 */
package event.store;

import B.S_2;
import B.t_2;

import C.q_2;

import J.c_2;
import J.d_2;

import L.r_2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.util.Size;

import com.google.android.gms.internal.measurement.V1_2;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import g2.T_2;

import h.y_2;

import app.encoding.Q5_2;

import app.logging.V4_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import li.yapp.sdk.R_2;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

import m.w_2;

import m7.n_2;

import o1.j_2;

import r5.h_2;
import r5.l_2;

import app.color.C_2;
import app.color.m0_2;
import app.color.o_2;
import app.color.z_2;

import u5.f_2;

import x5.g_2;
import x5.i_2;
import x5.k_2;

import z.r0_2;
import z.s0_2;

/**
 * Shared implementation of several callbacks; {@code kind} selects which one runs.
 */
public final class SqliteEventStoreTask implements r0_2, j_2, y5.b_2, i_2, m9.c_2, e.b_2, YLNetworkUtil.OnDownloadPDF {
    /**
     * Selects the branch in apply_2, b and h; the other methods never read it.
     */
    public final int kind;

    /**
     * The captured values have no fixed type: each method casts them on entry and throws
     * ClassCastException if the caller paired them with the wrong method or kind.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Stores the four values as given with no checks, so a null only surfaces when a method
     * dereferences or null-checks it.
     */
    public SqliteEventStoreTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Detaches an observer in three steps: it clears the owner's active-observer slot, cancels the
     * observer's pending future, and removes the observer's listener from the camera's registry.
     */
    public final void cancelRequest() {
        L.e_2 owner = (L.e_2) this.first;
        m0_2 observer = (m0_2) this.second;
        t_2 camera = (t_2) this.third;
        AtomicReference activeObserver = owner.X.n0;
        // Clear the active observer only while it is still this one.
        do {
            // compareAndSet succeeds only while the slot still holds this observer, and only then
            // is the observer moved to IDLE. If another value has replaced it, the loop condition
            // fails and the slot is left alone. If the slot still reads this observer after a
            // failed attempt, the loop retries.
            if (activeObserver.compareAndSet(observer, null)) {
                observer.e(L.j_2.IDLE);
                break;
            }
        } while (activeObserver.get() == observer);
        // cancel(false) lets a running task finish rather than interrupting it. Clearing k0 makes
        // a repeated call skip this step.
        Future pending = (e7.a_2) observer.k0;
        if (pending != null) {
            pending.cancel(false);
            observer.k0 = null;
        }
        V1_2 registry = ((z_2) camera).i0;
        // The removal and the flag reset happen under the map's own lock, so concurrent changes to
        // the same map cannot interleave. The follow-up runnable is handed to an executor instead
        // of running inside the lock.
        synchronized ((Map) registry.Z) {
            S_2 removedListener = (S_2) ((Map) registry.Z).remove(observer);
            if (removedListener != null) {
                removedListener.X.set(false);
                n_2.s().execute(new h.S_2(23, registry, removedListener));
            }
        }
    }

    /**
     * The input is an SQLiteDatabase for kinds 5 and 6, and a Cursor for kind 7 and every other
     * kind.
     */
    @Override
    public final Object apply_2(Object input) {
        u5.c_2 cacheFull = u5.c_2.CACHE_FULL;
        Integer zero = 0;
        switch (this.kind) {
            case 5: {
                k_2 store = (k_2) this.first;
                h_2 event = (h_2) this.second;
                r5.i_2 transportContext = (r5.i_2) this.third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                o5.c_2 defaultEncoding = k_2.k0;
                // The database size is page_count times page_size; for example, 2,000 pages of
                // 4,096 bytes gives 8,192,000 bytes.
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                x5.a_2 config = store.i0;
                // Once the size reaches config.a, the event is not written. Instead, a CACHE_FULL
                // drop of one event for this transport is recorded through store.c, and -1 is
                // returned instead of a row id.
                if (byteSize >= config.a) {
                    store.c(new z2.i_2(1L, event.a, cacheFull));
                    return -1L;
                }
                // Reuses the id of an existing transport_contexts row when k_2.b finds one.
                // Otherwise it inserts a new row with next_request_ms set to 0 and uses the id
                // that insert returns.
                Long existingContextId = k_2.b(database, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", transportContext.a);
                    contextValues.put("priority", Integer.valueOf(A5.a_2.a(transportContext.c)));
                    contextValues.put("next_request_ms", zero);
                    byte[] extras = transportContext.b;
                    if (extras != null) {
                        // Extras are optional. When present they are stored as Base64 text with
                        // flag 0, the default mode, which wraps lines; when absent the column is
                        // left unset.
                        contextValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = !(database instanceof SQLiteDatabase)
                            ? database.insert("transport_contexts", null, contextValues)
                            : SQLiteInstrumentation.insert(database, "transport_contexts", null, contextValues);
                }
                byte[] payload = event.c.b;
                int maxBlobSize = config.e;
                // A payload exactly maxBlobSize bytes long still counts as inline. Only strictly
                // longer payloads go to event_payloads, and the events row then holds an empty
                // byte array.
                boolean inline = payload.length <= maxBlobSize;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(contextId));
                eventValues.put("transport_name", event.a);
                eventValues.put("timestamp_ms", Long.valueOf(event.d));
                eventValues.put("uptime_ms", Long.valueOf(event.e));
                eventValues.put("payload_encoding", event.c.a.a);
                eventValues.put("code", event.b);
                eventValues.put("num_attempts", zero);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? payload : new byte[0]);
                boolean instrumented = database instanceof SQLiteDatabase;
                long eventId;
                if (!instrumented) {
                    eventId = database.insert("events", null, eventValues);
                } else {
                    eventId = SQLiteInstrumentation.insert(database, "events", null, eventValues);
                }
                if (!inline) {
                    // Payloads larger than the blob limit are stored in numbered chunks.
                    int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                    // Chunks are numbered from 1 and cut at multiples of maxBlobSize. With 2,500
                    // bytes and a limit of 1,000, chunkCount is ceil(2.5) = 3, and the slices are
                    // [0,1000), [1000,2000) and [2000,2500), the last one short. Readers rebuild
                    // the payload by ordering on sequence_num.
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkBytes = Arrays.copyOfRange(payload, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payload.length));
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("event_id", Long.valueOf(eventId));
                        contentValues.put("sequence_num", Integer.valueOf(chunk));
                        contentValues.put("bytes", chunkBytes);
                        if (!instrumented) {
                            database.insert("event_payloads", null, contentValues);
                        } else {
                            SQLiteInstrumentation.insert(database, "event_payloads", null, contentValues);
                        }
                    }
                }
                // Each metadata entry becomes its own event_metadata row linked to the new event
                // id; an empty map adds no rows.
                for (Iterator iterator = Collections.unmodifiableMap(event.f).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("event_id", Long.valueOf(eventId));
                    contentValues2.put("name", (String) entry.getKey());
                    contentValues2.put("value", (String) entry.getValue());
                    if (!instrumented) {
                        database.insert("event_metadata", null, contentValues2);
                        continue;
                    }
                    SQLiteInstrumentation.insert(database, "event_metadata", null, contentValues2);
                }
                // Payload and metadata rows refer back to this events row id through event_id.
                return eventId;
            }
            case 6: {
                k_2 store = (k_2) this.first;
                String statementSql = (String) this.second;
                String querySql = (String) this.third;
                SQLiteDatabase database = (SQLiteDatabase) input;
                o5.c_2 defaultEncoding = k_2.k0;
                // The caller's statement runs first. The query's cursor then goes to k_2.h
                // together with a g_2 bound to the store. Finally, every event with num_attempts
                // of 16 or more is deleted, so the query sees rows after the statement but before
                // the purge.
                database.compileStatement(statementSql).execute();
                k_2.h(SQLiteInstrumentation.rawQuery(database, querySql, null), new g_2(store, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 7: {
                k_2 store = (k_2) this.first;
                List<x5.b_2> list = (List) this.second;
                r5.i_2 transportContext = (r5.i_2) this.third;
                Cursor cursor = (Cursor) input;
                o5.c_2 defaultEncoding = k_2.k0;
                // Each row is read by column position: 0 id, 1 transport name, 2 timestamp, 3
                // uptime, 4 payload encoding, 5 inline payload, 6 code, 7 inline flag. The
                // caller's query must select the columns in that order.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    w_2 eventBuilder = new w_2(6);
                    eventBuilder.f = new HashMap();
                    String transportName = cursor.getString(1);
                    // A row without a transport name aborts the whole read with
                    // NullPointerException, and events from earlier rows stay in list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.a = transportName;
                    eventBuilder.d = cursor.getLong(2);
                    eventBuilder.e = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to the store's default encoding,
                        // k_2.k0.
                        o5.c_2 encoding = encodingName == null ? k_2.k0 : new o5.c_2(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.p(new l_2(encoding, blob));
                    } else {
                        String encodingName = cursor.getString(4);
                        o5.c_2 encoding = encodingName == null ? k_2.k0 : new o5.c_2(encodingName);
                        SQLiteDatabase database = store.a();
                        String[] columns = {"bytes"};
                        String[] selectionArgs = {String.valueOf(eventId)};
                        // Non-inline payloads are read from event_payloads ordered by
                        // sequence_num, so the chunks written by kind 5 come back in the order
                        // they were cut. That cursor goes to k_2.h with an A7.h_2 to produce the
                        // byte array.
                        byte[] bytes = (byte[]) k_2.h(!(database instanceof SQLiteDatabase)
                                ? database.query("event_payloads", columns, "event_id = ?", selectionArgs, null, null, "sequence_num")
                                : SQLiteInstrumentation.query(database, "event_payloads", columns, "event_id = ?", selectionArgs, null, null, "sequence_num"),
                                new A7.h_2(24));
                        eventBuilder.p(new l_2(encoding, bytes));
                    }
                    // code is nullable and is set only when column 6 is not NULL.
                    if (!cursor.isNull(6)) {
                        eventBuilder.b = Integer.valueOf(cursor.getInt(6));
                    }
                    // Every entry added here carries the same transport context captured at
                    // construction, paired with its own row id.
                    list.add(new x5.b_2(eventId, transportContext, eventBuilder.d()));
                }
                return null;
            }
            default: {
                k_2 store = (k_2) this.first;
                Map map = (Map) this.second;
                Y3.h_2 metricsBuilder = (Y3.h_2) this.third;
                Cursor cursor = (Cursor) input;
                o5.c_2 defaultEncoding = k_2.k0;
                // Rows of log source, reason code and dropped count are grouped into map, giving
                // one list per log source in cursor order; a list is created the first time its
                // source appears.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    u5.c_2 reason = u5.c_2.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific reasons, and 0 means REASON_UNKNOWN. Any other
                    // value is also treated as unknown but first logged; for example, code 9 logs
                    // a message and is still counted.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = u5.c_2.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = u5.c_2.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = u5.c_2.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = u5.c_2.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = u5.c_2.SERVER_ERROR;
                        } else {
                            T5.a_2.l(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList());
                    }
                    ((List) map.get(logSource)).add(new u5.d_2(droppedCount, reason));
                }
                // Each log source becomes one metrics entry holding a read-only view of its
                // dropped-event list, appended to the builder's Z list.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int entryDefault = u5.e_2.c;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List<u5.d_2> droppedEvents = Collections.unmodifiableList((List) entry.getValue());
                    u5.e_2 sourceMetrics = new u5.e_2(key, droppedEvents);
                    ((List) metricsBuilder.Z).add(sourceMetrics);
                }
                // The current time from store.Y goes into an x5.h_2 passed to store.c, and the
                // result becomes the builder's Y part.
                long now = ((z5.c_2) store.Y).a();
                metricsBuilder.Y = (u5.g_2) store.c(new x5.h_2(now, 0));
                int metricsDefault = u5.b_2.b;
                y_2 storageBuilder = new y_2(20);
                // Storage metrics pair the current byte size (page_count times page_size) with the
                // limit from the static x5.a_2.f, not with the store's own config.
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage = x5.a_2.f.a;
                storageBuilder.Y = new f_2(byteSize, maxStorage);
                f_2 storageMetrics = (f_2) storageBuilder.Y;
                metricsBuilder.i0 = new u5.b_2(storageMetrics);
                metricsBuilder.j0 = (String) store.j0.get();
                // The builder's four parts are packed into the result, with the metrics list
                // exposed read-only.
                return new u5.a_2((u5.g_2) metricsBuilder.Y, Collections.unmodifiableList((List) metricsBuilder.Z), (u5.b_2) metricsBuilder.i0, (String) metricsBuilder.j0);
            }
        }
    }

    /**
     * Kind 0 only stores the normalized rotation on target. Any other kind copies the transform
     * fields, the resolution and a front-camera flag into a preview view, then refreshes it.
     */
    public final void b(z.h_2 OutputTransform) {
        switch (this.kind) {
            case 0: {
                d_2 owner = (d_2) this.first;
                c_2 source = (c_2) this.second;
                c_2 target = (c_2) this.third;
                int rotationDegrees = OutputTransform.b;
                RectF normalizedRect = q_2.a;
                // The double modulo maps any rotation into 0 to 359, negatives included: -90 gives
                // (-90 % 360 + 360) % 360 = 270, and 450 gives 90.
                int normalizedRotation = ((rotationDegrees + 0) % 360 + 360) % 360;
                V4_2.m();
                if (target.l != normalizedRotation) {
                    target.l = normalizedRotation;
                }
                return;
            }
            default: {
                L.e_2 owner = (L.e_2) this.first;
                t_2 camera = (t_2) this.second;
                s0_2 request = (s0_2) this.third;
                Objects.toString(OutputTransform);
                Q5_2.c(3, "PreviewView");
                // Lens facing 0 and an unknown (null) facing both count as front camera, the null
                // case with a log at level 5; any other value counts as not front.
                Integer lensFacing = ((z_2) camera).m0.a();
                boolean isFrontCamera;
                if (lensFacing == null) {
                    Q5_2.c(5, "PreviewView");
                    isFrontCamera = true;
                } else if (lensFacing.intValue() != 0) {
                    isFrontCamera = false;
                } else {
                    isFrontCamera = true;
                }
                L.k_2 view = owner.X;
                L.c_2 transform = view.k0;
                Size resolution = request.b;
                Objects.toString(OutputTransform);
                Objects.toString(resolution);
                Q5_2.c(3, "PreviewTransform");
                // OutputTransform fields are copied across shifted by one: a goes to b, the
                // rotation b to c, and the target rotation c to d.
                transform.b = OutputTransform.a;
                transform.c = OutputTransform.b;
                int targetRotation = transform.d = OutputTransform.c;
                transform.a = resolution;
                transform.e = isFrontCamera;
                // A target rotation of -1 forces l0 to true; otherwise l0 is true only when the
                // view's j0 is an r_2.
                if (targetRotation != -1) {
                    view.l0 = view.j0 instanceof r_2;
                } else {
                    view.l0 = true;
                }
                // b() and a() run only after every field above has been set, so both work from the
                // complete new transform.
                view.b();
                view.a();
                return;
            }
        }
    }

    /**
     * Looks up the callback class registered under key, creates it through its no-argument
     * constructor, and passes it the captured activity and the result.
     */
    @Override
    public final void e(Object output) {
        try {
            AnywhereActivityResultLauncher launcher = (AnywhereActivityResultLauncher) this.first;
            String key = (String) this.second;
            Activity activity = (Activity) this.third;
            e.a_2 result = (e.a_2) output;
            Intrinsics.checkNotNullParameter(launcher, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            // With no class registered for key, no callback runs. The key is removed in either
            // case, so a registration is used at most once on the normal path.
            Class callbackClass = (Class) launcher.callbackClasses.get(key);
            if (callbackClass != null) {
                // getDeclaredConstructor and newInstance can throw reflective exceptions. If they
                // or the callback throw, the removal below is skipped and the exception is
                // rethrown unchecked.
                Constructor constructor = callbackClass.getDeclaredConstructor();
                if (constructor != null) {
                    AnywhereActivityResultCallback callback = (AnywhereActivityResultCallback) constructor.newInstance();
                    if (callback != null) {
                        Intrinsics.checkNotNull(result);
                        callback.onActivityResult(activity, result);
                    }
                }
            }
            launcher.callbackClasses.remove(key);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged; sneakyThrow never returns,
            // and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the store a kind-5 task, which writes the event or records a CACHE_FULL drop. It then
     * calls the scheduler's a with the transport context, 1 and false.
     */
    @Override
    public final Object execute() {
        v5.a_2 scheduler = (v5.a_2) this.first;
        r5.i_2 transportContext = (r5.i_2) this.second;
        h_2 event = (h_2) this.third;
        k_2 store = (k_2) scheduler.d;
        o5.d_2 priority = transportContext.c;
        String transportName = event.a;
        if (Log.isLoggable("TRuntime.".concat("SQLiteEventStore"), 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        // The store itself is captured so the kind-5 branch can query its size and config.
        store.c(new SqliteEventStoreTask(5, store, event, transportContext));
        ((w5.c_2) scheduler.a).a(transportContext, 1, false);
        return null;
    }

    /**
     * Creates a capture callback bound to the completer and this camera info, and registers it
     * with the camera's control.
     */
    @Override
    public final Object f(o1.i_2 completer) {
        m0_2 owner = (m0_2) this.first;
        B.r_2 cameraInfo = (B.r_2) this.second;
        List callbacks = (List) this.third;
        L.b_2 captureCallback = new L.b_2(completer, cameraInfo);
        // The callback is added to callbacks before registration, so the caller can reach it even
        // while it is still queued.
        callbacks.add(captureCallback);
        D.a_2 executor = n_2.l();
        C_2 camera2Info = (C_2) cameraInfo;
        // Under the lock on c: with no control, the callback is queued in g together with the
        // main-thread executor, and g is created on first use. With a control, registration is
        // posted to that control's executor, c.
        synchronized (camera2Info.c) {
            o_2 control = camera2Info.d;
            if (control == null) {
                // No camera control yet: keep the callback until one is attached.
                if (camera2Info.g == null) {
                    camera2Info.g = new ArrayList();
                }
                camera2Info.g.add(new Pair(captureCallback, executor));
            } else {
                control.c.execute(new t.g_2(0, control, executor, captureCallback));
            }
        }
        return "waitForCaptureResult";
    }

    /**
     * Tracks a screen, then calls onElapsed.a(). Kind 9 tracks a FORM2 screen with the given title
     * and id. Every other kind tracks a POPUP_BIO screen whose title and id get the "（ポップアップ）"
     * suffix.
     */
    @Override
    public final void h(v9.a_2 onElapsed) {
        switch (this.kind) {
            default: {
                String title = (String) this.first;
                String id = (String) this.second;
                Activity activity = (Activity) this.third;
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // A null title stays null, while id was checked non-null above. For example, title
                // "Profile" and id "42" become "Profile（ポップアップ）" and "42（ポップアップ）".
                String suffixTitle = title != null ? title.concat("（ポップアップ）") : null;
                String screenId = id.concat("（ポップアップ）");
                AnalyticsManager.INSTANCE.trackScreen(activity, AnalyticsScreen.POPUP_BIO, suffixTitle, screenId);
                onElapsed.a();
                return;
            }
            case 9: {
                Context context = (Context) this.first;
                String title = (String) this.second;
                String id = (String) this.third;
                Intrinsics.checkNotNullParameter(context, "$context");
                // All three captured values must be non-null here; a failed check throws before
                // anything is tracked.
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(id, "$id");
                AnalyticsManager.INSTANCE.trackScreen(context, AnalyticsScreen.FORM2, title, id);
                onElapsed.a();
                return;
            }
        }
    }

    /**
     * Hides the progress dialog, replaces content_fragment with a new PDF fragment for the
     * downloaded file, and then marks the fragment as having shown a PDF.
     */
    @Override
    public final void onDownload(File file) {
        YLCustomDetailFragment.MyDownloadListener this$0 = (YLCustomDetailFragment.MyDownloadListener) this.first;
        String url = (String) this.second;
        String currentUrl = (String) this.third;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(file, "file");
        this$0.fragment.hideProgressDialog();
        g2.y_2 pdfFragment = new YLPDFFragment();
        Bundle bundle = new Bundle();
        // The PDF fragment receives only the file's path string, not the File object.
        bundle.putString("path", file.getPath());
        bundle.putBoolean("deleteOnDestroy", false);
        pdfFragment.setArguments(bundle);
        T_2 childFragmentManager = this$0.fragment.getChildFragmentManager();
        g2.a_2 transaction = A7.j_2.p(childFragmentManager, childFragmentManager);
        transaction.e(pdfFragment, R_2.id_2.content_fragment);
        // The extra c(null) step runs only when currentUrl is non-null and differs from url; with
        // a null or equal currentUrl it is skipped.
        if (!Intrinsics.areEqual(url, currentUrl) && currentUrl != null) {
            transaction.c(null);
        }
        transaction.g(false);
        this$0.fragment.setPdfFragmentCalled();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
