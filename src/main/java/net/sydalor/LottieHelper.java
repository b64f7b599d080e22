/*
 * Bundles many unrelated callbacks behind one type. Each instance holds one object in value, and
 * each method casts value to the type it expects, so only methods matching how the instance was
 * built run without a ClassCastException. The cache helpers chain together: writeTempCacheFile
 * names the file with buildCacheFileName, places it in cacheDir and copies the stream into it. The
 * session methods share state through the MeasurementComponent in value. resumeSession and
 * checkForegroundSession mark a new session pending when the stored one has expired, and either
 * can call startSession, which clears that flag when analytics is enabled.
 */
package net.sydalor;

import app.camera.core.CaptureOption;
import app.camera.core.OptionStore;
import app.camera.core.OptionUtils;

import remote.RemoteCall;

import accessibility.NodeInfo;
import accessibility.NodeProviderWrapper;
import accessibility.ViewCommand;

import cache.CacheProvider;

import deferred.PendingAction;

import profile.ResultListener;

import android.app.ActivityManager;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.q_2;

import host.HostComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import widget.WidgetCallback;
import widget.WidgetListener;

import delegate.Delegate;
import delegate.DeferredHelper;

import kotlinx.coroutines.CompletableDeferred;

import analytics.AnalyticsLogger;
import analytics.PersistedState;
import analytics.MeasurementComponent;
import analytics.AnalyticsService;

import capture.CaptureSession;
import capture.SessionRepository;

import quirks.DeviceWorkarounds;
import quirks.SessionWorkaround;

import futures.FutureCallback;

import convert.ByteConverter;

import activityresult.ResultCallback;
import activityresult.ResultData;

import api.BaseClient;
import api.Client;
import api.RequestData;

import service.ServiceClient;
import service.ServiceProxy;

import binder.BaseProxy;
import binder.ParcelUtils;

import tasks.TaskSource;

import graphics.DrawState;

import camera2.CaptureOptions;

import clock.DefaultClock;
import kotlin.jvm.internal.Intrinsics;

import lang.ListResponse;
import lang.ResponseStatus;

import pager.PageNavigator;

public class LottieHelper implements WidgetCallback, WidgetListener, FutureCallback, ByteConverter, ViewCommand,
        ResultCallback, ResultListener, RemoteCall {
    // the object this instance works on; its type depends on how the instance was created
    public Object value;

    /**
     * Chooses value from kind: 6 takes the SessionWorkaround entry from DeviceWorkarounds.ALL, 8 a
     * new DrawState, 11 a NodeProviderWrapper, 15 an empty SparseArray and 25 an empty HashMap.
     * Any other kind, such as 0, gets a new OptionStore.
     */
    public LottieHelper(int kind) {
        if (kind != 6) {
            if (kind != 8) {
                if (kind != 11) {
                    if (kind != 15) {
                        if (kind != 25) {
                            // This fallback store is what build and setCaptureRequestOption cast
                            // value to.
                            value = OptionStore.create();
                            return;
                        }
                        value = new HashMap<>();
                        return;
                    }
                    value = new SparseArray<>();
                    return;
                }
                // Passes this instance to the wrapper, so the wrapper and this instance refer to
                // each other.
                value = new NodeProviderWrapper(this);
                return;
            }
            value = new DrawState();
            return;
        }
        value = (SessionWorkaround) DeviceWorkarounds.ALL.get(SessionWorkaround.class);
    }

    /**
     * Wraps an existing object, for example a RequestData, CacheProvider or MeasurementComponent,
     * for the methods that cast value to that type.
     */
    public LottieHelper(Object value) {
        this.value = value;
    }

    public static String buildCacheFileName(String cacheKey, FileType type, boolean temp) {
        StringBuilder name = new StringBuilder("lottie_cache_");
        name.append(cacheKey.replaceAll("\\W+", ""));
        if (temp) {
            name.append(".temp");
        }
        name.append(type.toString());

        return name.toString();
    }

    /**
     * Argument order differs: hierarchical is passed to obtain before selectionMode, the reverse
     * of this method's parameters.
     */
    public static LottieHelper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new LottieHelper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    /**
     * Writes the interface token and then the RequestData from value into a parcel, transacts it
     * with a null reply parcel, then resolves the task with null. If transact throws, the task is
     * left unresolved.
     */
    @Override
    public void accept(Client client, Object source) throws RemoteException {
        BaseClient baseClient = (ServiceClient) client;
        TaskSource taskSource = (TaskSource) source;
        BaseProxy proxy = (ServiceProxy) baseClient.getService();
        RequestData request = (RequestData) value;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelUtils.writeParcelable(parcel, request);
        try {
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            parcel.recycle();
        }
        taskSource.setResult(null);
    }

    /**
     * Pairs with convert: byte arrays handled here come out as ByteBuffer instances.
     */
    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Needs value to be an OptionStore, as from the int constructor's fallback kind; options
     * inserted through setCaptureRequestOption are read from that same store.
     */
    public CaptureOptions build() {
        return new CaptureOptions(OptionUtils.from((OptionStore) value));
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
    }

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    /**
     * value must be a ProxyBillingActivityV2. The code derived from the result intent is sent with
     * the intent's extras, or null extras when there is no intent, to the activity's receiver if
     * one is set.
     */
    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) value;
        ResultData activityResult = (ResultData) result;
        activity.getClass();
        Intent intent = activityResult.data;
        int responseCode = q_2.b(intent, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.B0;
        if (receiver != null) {
            receiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        if (activityResult.resultCode != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // Reached on every path, so the activity closes after each result whatever its code.
        activity.finish();
    }

    public NodeInfo findFocus(int focus) {
        return null;
    }

    public void update() {
        ((HostComponent) value).child.update();
    }

    /**
     * Asks the navigator's pager to move one page past the current item of the given view. The
     * move is skipped when the target's z0 is false, but true is returned either way.
     */
    @Override
    public boolean perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PageNavigator navigator = (PageNavigator) value;
        int item = pager.getCurrentItem() + 1;
        ViewPager2 target = navigator.viewPager;
        if (target.z0) {
            target.d(item, true);
        }
        return true;
    }

    /**
     * The delegate is stored before the loop, so every queued action runs after it is set. Actions
     * run in queue order, and then the queue is emptied and state is nulled.
     */
    public void onDelegateCreated(Delegate delegate) {
        DeferredHelper helper = (DeferredHelper) value;
        helper.delegate = delegate;
        for (PendingAction action : (LinkedList<PendingAction>) helper.pendingActions) {
            Delegate current = ((DeferredHelper) value).delegate;
            action.run();
        }
        ((DeferredHelper) value).pendingActions.clear();
        ((DeferredHelper) value).state = null;
    }

    /**
     * Forwards the code unchanged as the result code of the ProfileInstallReceiver held in value.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) data;
        }
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    /**
     * Completes the CompletableDeferred in value with status and items wrapped as a ListResponse.
     * A null status or null items throws before completion, leaving the deferred incomplete.
     */
    public void onResponse(ResponseStatus status, List items) {
        CompletableDeferred deferred = (CompletableDeferred) value;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(status);
        Intrinsics.checkNotNull(items);
        ListResponse response = new ListResponse(status, items);
        deferred.complete(response);
    }

    /**
     * Returns lottie_network_cache under the app cache directory, creating it on demand. A plain
     * file already at that path is deleted first so the directory can be created in its place.
     */
    public File cacheDir() {
        CacheProvider provider = (CacheProvider) value;
        provider.getClass();
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * value must be an OptionStore. The option id is camera2.captureRequest.option plus the key
     * name, for example camera2.captureRequest.option.android.control.aeMode for CONTROL_AE_MODE,
     * and the CaptureRequest key is attached to the option.
     */
    public void setCaptureRequestOption(CaptureRequest.Key key, Object option) {
        CaptureOption baseOption = CaptureOptions.BASE_OPTION;
        String id = "camera2.captureRequest.option." + key.getName();
        CaptureOption requestOption = new CaptureOption(id, Object.class, key);
        ((OptionStore) value).insert(requestOption, option);
    }

    /**
     * Copies the stream in 1 KB chunks into a .temp-named file in cacheDir, replacing any file of
     * that name, and returns it. Both the output and the input stream are closed on every path,
     * even when opening or copying throws.
     */
    public File writeTempCacheFile(String cacheKey, InputStream stream, FileType type) throws IOException {
        String fileName = buildCacheFileName(cacheKey, type, true);
        File file = new File(cacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    // read returns -1 only at end of stream; a zero-byte read just loops again.
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    /**
     * Works from the caller's time. An expired session is marked pending and work is scheduled,
     * time is recorded as last active, and then a session starts whenever the pending flag is set,
     * including one left set by an earlier call.
     */
    public void resumeSession(long time, boolean flag) {
        ((MeasurementComponent) value).checkThread();
        ((MeasurementComponent) value).checkInitialized();
        if (((MeasurementComponent) value).getState().isSessionExpired(time)) {
            ((MeasurementComponent) value).getState().newSessionPending.set(true);
            ((MeasurementComponent) value).getScheduler().schedule();
        }
        ((MeasurementComponent) value).getState().lastActiveTime.set(time);
        if (((MeasurementComponent) value).getState().newSessionPending.get()) {
            startSession(time);
        }
    }

    /**
     * Tests expiry against current wall-clock time. An expired session is always marked pending
     * but started at once only when getMyMemoryState reports importance 100, which the log message
     * treats as foreground; otherwise the flag waits for a later resumeSession.
     */
    public void checkForegroundSession() {
        ((MeasurementComponent) value).checkThread();
        PersistedState state = ((MeasurementComponent) value).getState();
        ((DefaultClock) ((MeasurementComponent) value).getClock()).getClass();
        if (state.isSessionExpired(System.currentTimeMillis())) {
            ((MeasurementComponent) value).getState().newSessionPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                ((MeasurementComponent) value).getLogger().debug.log("Detected application was in foreground");
                ((DefaultClock) ((MeasurementComponent) value).getClock()).getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * When analytics is disabled this returns at once, leaving the pending flag and last active
     * time unchanged. Otherwise the session id is time in whole seconds, for example 123456789 ms
     * gives 123456. That id goes to the _sid user property and to state, the pending flag is
     * cleared, and an _s event is logged with the id.
     */
    public void startSession(long time) {
        ((MeasurementComponent) value).checkThread();
        if (!((AnalyticsService) ((MeasurementComponent) value).service).isEnabled()) {
            return;
        }
        ((MeasurementComponent) value).getState().lastActiveTime.set(time);
        ((DefaultClock) ((MeasurementComponent) value).getClock()).getClass();
        // Only the logged value comes from elapsedRealtime; the session id always comes from the
        // time argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = ((MeasurementComponent) value).getLogger();
        Long elapsed = elapsedRealtime;
        logger.debug.logValue(elapsed, "Session started, time");
        long sessionId = time / 1000L;
        Long sessionIdValue = sessionId;
        ((MeasurementComponent) value).getEventLogger().setUserProperty("auto", "_sid", sessionIdValue, time);
        ((MeasurementComponent) value).getState().sessionId.set(sessionId);
        ((MeasurementComponent) value).getState().newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        ((MeasurementComponent) value).getEventLogger().logEvent("auto", "_s", time, bundle);
        String referrer = ((MeasurementComponent) value).getState().referrer.get();
        // The _ssr event, carrying the referrer as _ffr, is logged only for a non-null, non-empty
        // stored referrer.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerBundle = new Bundle();
            referrerBundle.putString("_ffr", referrer);
            ((MeasurementComponent) value).getEventLogger().logEvent("auto", "_ssr", time, referrerBundle);
        }
    }

    /**
     * Finishes closing this session, then closes each session listed before it in the repository,
     * stopping at itself, so later ones are untouched; if it is not listed, every listed session
     * is closed. It is then removed from closingSessions under the repository lock.
     */
    @Override
    public void onFailure(Throwable error) {
        ((CaptureSession) value).finishClose();
        CaptureSession session = (CaptureSession) value;
        SessionRepository repository = session.repository;
        for (CaptureSession other : (ArrayList<CaptureSession>) repository.getSessions()) {
            if (other == session) {
                break;
            }
            other.finishClose();
        }
        synchronized (repository.lock) {
            repository.closingSessions.remove(session);
            return;
        }
    }

    /**
     * ByteBuffer.wrap does not copy, so later changes to bytes show through the returned buffer.
     */
    @Override
    public Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Leaves value null, so only members that never read value, such as convert, getDataClass and
     * the static helpers, work on such an instance.
     */
    public LottieHelper() {}
}
