/*
 * Packs several unrelated background jobs into one Callable, chosen by kind. The jobs are running
 * a Runnable, a loader's background load, reading work rows with their tags and progress, reading
 * saved book reader states, loading an analytics bundle, querying the analytics store, fetching an
 * app instance id, running a vision detector under a trace session, and inserting a search history
 * entry. source and arg carry whatever the chosen job needs, so their runtime types must match
 * kind or call throws ClassCastException. Kinds 2 and 7 both go through queryRows, which switches
 * on kind again. finalize releases the kind 2 query.
 */
package executor;

import cancellation.OperationCanceledException;

import kotlin.Unit;

import workdata.Data;

import work.AppComponent;
import work.WorkSpecDaoImpl;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import androidx.room.RoomSQLiteQuery;

import com.bumptech.glide.u_2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.logging.NoOpTraceSession;
import app.logging.TraceConfig;
import app.logging.TraceFlags;
import app.logging.TraceSession;

import common.DbQueries;

import cursors.ComposableLambda;

import detection.DetectorException;

import detector.BaseDetector;

import image.InputImage;

import loader.BackgroundTask;

import maps.ArrayMap;

import vision.VisionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalState;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao_Impl;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

import analytics.AnalyticsCore;
import analytics.AnalyticsStore;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.EventProcessor;
import analytics.ParcelableBundleHolder;
import analytics.ParcelableConfigBean;

public final class WrappedCallable implements Callable {

    /** Selects which task this callable runs. */
    public final int kind;

    /**
     * The object the selected job works on, such as a DAO, loader task, event processor, analytics
     * core or input image; its type must match kind.
     */
    public final Object source;
    /**
     * Extra input for the job, such as a query, runnable, config bean, query string, entity or
     * detector; the BackgroundTask constructor leaves it null.
     */
    public Object arg;


    public WrappedCallable(int kind, Object source, Object arg) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    /**
     * The detector goes into arg and the image into source, which is the layout kind 6 reads back
     * in call.
     */
    public WrappedCallable(BaseDetector detector, InputImage inputImage) {
        this.kind = 6;
        this.arg = detector;
        this.source = inputImage;
    }

    /**
     * arg stays null, and call casts it to Void[], which succeeds for null.
     */
    public WrappedCallable(BackgroundTask source) {
        kind = 1;
        this.source = source;
    }

    /** Runs the Room query held in arg and maps the resulting rows. */
    public final ArrayList queryRows() {
        // Kind 2 reads work rows inside a transaction; every other kind, including 7, takes the
        // book reader branch.
        switch (kind) {
            case 2: {
                WorkSpecDaoImpl that = (WorkSpecDaoImpl) source;
                // The transaction spans the row scan and the follow-up tag and progress fetches.
                // It is marked successful only after every row is built and is always ended in the
                // outer finally, after the cursor has closed. The kind 2 query is released by
                // finalize, not here.
                that.database.beginTransaction();
                try {
                    RoomSQLiteQuery _statement = (RoomSQLiteQuery) arg;
                    Cursor _cursor = DbQueries.query(((WorkSpecDaoImpl) source).database, _statement, true);
                    try {
                        int _cursorIndexOfId = ComposableLambda.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfState = ComposableLambda.getColumnIndexOrThrow(_cursor, "state");
                        int _cursorIndexOfOutput = ComposableLambda.getColumnIndexOrThrow(_cursor, "output");
                        int _cursorIndexOfRunAttemptCount = ComposableLambda.getColumnIndexOrThrow(_cursor, "run_attempt_count");
                        ArrayMap _collectionTags = new ArrayMap(0);
                        ArrayMap _collectionProgress = new ArrayMap(0);
                        // The first pass only collects each non-null id as a key mapped to an
                        // empty list in both maps, so rows with duplicate ids share one list.
                        while(_cursor.moveToNext()) {
                            String _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getString(_cursorIndexOfId);
                                if ((ArrayList) _collectionTags.get(_tmpKey) == null) {
                                    _collectionTags.put(_tmpKey, new ArrayList());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getString(_cursorIndexOfId);
                                if ((ArrayList) _collectionProgress.get(_tmpKey) == null) {
                                    _collectionProgress.put(_tmpKey, new ArrayList());
                                }
                            }
                        }
                        // Rewinding to -1 lets the second loop's moveToNext start again at the
                        // first row. fetchTags and fetchProgress fill the keyed lists between the
                        // two passes.
                        _cursor.moveToPosition(-1);
                        ((WorkSpecDaoImpl) source).fetchTags(_collectionTags);
                        ((WorkSpecDaoImpl) source).fetchProgress(_collectionProgress);
                        final ArrayList _result = new ArrayList(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            ArrayList _tags;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                                _tags = (ArrayList) _collectionTags.get(_tmpKey_2);
                            } else {
                                _tags = null;
                            }
                            // A row whose id is null, or whose id has no list, gets a fresh empty
                            // list, so tags and progress are never null.
                            if (_tags == null) {
                                _tags = new ArrayList();
                            }
                            ArrayList _progress;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                _progress = (ArrayList) _collectionProgress.get(_tmpKey_3);
                            } else {
                                _progress = null;
                            }
                            if (_progress == null) {
                                _progress = new ArrayList();
                            }
                            final AppComponent _item = new AppComponent();
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            _item.id = _tmpId;
                            final int _tmp = _cursor.getInt(_cursorIndexOfState);
                            // state is stored as an int and converted by intToState; output is a
                            // blob decoded by Data.fromByteArray.
                            _item.state = TextViewBindingAdapter.intToState(_tmp);
                            final byte[] _tmp_2 = _cursor.getBlob(_cursorIndexOfOutput);
                            _item.output = Data.fromByteArray(_tmp_2);
                            _item.runAttemptCount = _cursor.getInt(_cursorIndexOfRunAttemptCount);
                            _item.tags = _tags;
                            _item.progress = _progress;
                            _result.add(_item);
                        }
                        that.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    that.database.endTransaction();
                }
            }
            // Runs without a transaction; a null id column maps to a null id, while the other
            // columns are read as primitives.
            default: {
                final BookReaderLocalStateDao_Impl that = (BookReaderLocalStateDao_Impl) this.source;
                final Cursor _cursor = DbQueries.query(that.database, (RoomSQLiteQuery) this.arg, false);
                try {
                    final int _cursorIndexOfLocalId = ComposableLambda.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfId = ComposableLambda.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHash = ComposableLambda.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfInitialPosition = ComposableLambda.getColumnIndexOrThrow(_cursor, "initialPosition");
                    final java.util.ArrayList<li.yapp.sdk.features.ebook.data.db.BookReaderLocalState> _result = new java.util.ArrayList<li.yapp.sdk.features.ebook.data.db.BookReaderLocalState>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final li.yapp.sdk.features.ebook.data.db.BookReaderLocalState _item;
                        final int _tmpLocalId;
                        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                        final java.lang.String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpHash;
                        _tmpHash = _cursor.getLong(_cursorIndexOfHash);
                        final int _tmpInitialPosition;
                        _tmpInitialPosition = _cursor.getInt(_cursorIndexOfInitialPosition);
                        _item = new li.yapp.sdk.features.ebook.data.db.BookReaderLocalState(_tmpLocalId,_tmpId,_tmpHash,_tmpInitialPosition);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query is released after the cursor closes, so this branch must not run
                    // twice on the same query.
                    _cursor.close();
                    ((RoomSQLiteQuery) this.arg).release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 2 releases its query here, and it returns without calling super.finalize;
        // every other kind defers to the superclass.
        switch (kind) {
            case 2: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) arg;
                query.release();
                return;
            }
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() throws DetectorException {
        switch (kind) {
            // Runs the runnable held in arg on the calling thread and returns null.
            case 0: {
                ((Runnable) arg).run();
                return null;
            }
            case 1: {
                // taskInvoked is set before any work, and the load runs at background thread
                // priority.
                BackgroundTask source = (BackgroundTask) this.source;
                source.taskInvoked.set(true);
                Object result = null;
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    Void[] params = (Void[]) arg;
                    try {
                        result = source.loader.loadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation exception is swallowed, leaving result null, only when
                        // the task is already marked cancelled; otherwise it propagates.
                        if (!source.cancelled.get()) throw e;
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable tr) {
                    try {
                        source.cancelled.set(true);
                        throw tr;
                    } finally {
                        source.postResult(result);
                    }
                }
                source.postResult(result);
                return result;
            }
            case 2:
                return queryRows();
            case 3: {
                // The core is started before the bundle for the bean's app id is loaded, and the
                // bundle is returned wrapped in a ParcelableBundleHolder.
                EventProcessor processor = (EventProcessor) source;
                processor.core.ensureStarted();
                Bundle bundle = processor.core.loadBundle(((ParcelableConfigBean) arg).appId);
                return new ParcelableBundleHolder(bundle);
            }
            case 4: {
                EventProcessor instance = (EventProcessor) source;
                instance.core.ensureStarted();
                // The store is checked for initialization before the string in arg is used as its
                // query.
                AnalyticsStore store = instance.core.store;
                AnalyticsCore.checkInitialized(store);
                return store.query((String) arg);
            }
            case 5: {
                AnalyticsCore core = (AnalyticsCore) source;
                // The app instance id is returned only when both the stored consent for the app
                // and the consent built from the bean's consentValue grant ANALYTICS_STORAGE.
                // Otherwise a warning is logged and null is returned.
                String appId = ((ParcelableConfigBean) arg).appId;
                u_2.r(appId);
                ConsentSettings consent = core.getConsent(appId);
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) &&
                        ConsentSettings.from(100, ((ParcelableConfigBean)arg).consentValue).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    return core.getInstanceRecord((ParcelableConfigBean) arg).getAppInstanceId();
                } else {
                    core.getLogger().warn.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
            }
            case 6: {
                VisionDetector detector = (VisionDetector) arg;
                InputImage inputImage = (InputImage) source;
                // A trace session is picked: either the shared no-op session or a named session
                // that is created once in SESSIONS and reused on later calls.
                HashMap sessions = TraceSession.SESSIONS;
                TraceConfig.ensureLoaded();
                int level = TraceFlags.LEVEL;
                TraceConfig.ensureLoaded();
                TraceSession session;
                if (!Boolean.parseBoolean("")) {
                    session = NoOpTraceSession.INSTANCE;
                } else {
                    HashMap allSessions = TraceSession.SESSIONS;
                    if (allSessions.get("detectorTaskWithResource#run") == null) {
                        allSessions.put("detectorTaskWithResource#run", new TraceSession("detectorTaskWithResource#run"));
                    }
                    session = (TraceSession) allSessions.get("detectorTaskWithResource#run");
                }
                session.start();
                List result;
                try {
                    result = detector.task.run(inputImage);
                } catch (Throwable e) {
                    try {
                        session.close();
                    } catch (Throwable closeError) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                                    .invoke(e, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw e;
                }
                session.close();
                return result;
            }
            case 7:
                return queryRows();
            default: {
                // Inserts the entity held in arg inside a transaction that is marked successful
                // only after the insert, and returns Unit.INSTANCE.
                final ValviLiaSearchHistoryDao_Impl dao = (ValviLiaSearchHistoryDao_Impl) this.source;
                dao.database.beginTransaction();
                try {
                    dao.insertAdapter.insert((ValviLiaSearchHistory) this.arg);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
