/*
 * Runs one of several unrelated jobs chosen by taskId on a payload whose type depends on that id.
 * Case 0 carries most of the logic: it probes the connected billing service from API level 22 down
 * to 3, first for "subs" and then for "inapp". It records the highest supported levels and the
 * feature flags derived from them on the shared billing client, sets the client state, and reports
 * success or a failure log entry. The other cases return preferences, library versions or a
 * wrapper object, or run cache maintenance or a database update.
 */
package billing2;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.L2_2;
import com.google.android.gms.internal.play_billing.K0_2;
import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.internal.play_billing.Q0_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.q_2;

import app.encoding.EventLogger;

import app.logging.OptionalModuleRegistry;

import java.io.IOException;
import java.util.concurrent.Callable;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

import analytics.AnalyticsService;

import cache.DiskLruCache;

import kotlin.Unit;

import sqlite.SqliteStatement;

import telemetry.TelemetryLogger;

import util.StringHelper;

import versioning.LibraryVersion;

/**
 * Callable that runs one of several background jobs, chosen by the task id, on the given payload.
 */
public final class BillingTask implements Callable {

    /**
     * Values 0 to 6 pick a case and any other value falls to the default branch. The payload must
     * match the type that branch casts to, or a ClassCastException is thrown.
     */
    public final int taskId;
    public final Object payload;

    public BillingTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public Object call() throws IOException {
        switch(taskId) {
            case 0:
                ConnectionHelper connectionHelper = (ConnectionHelper) payload;
                // The lock is held only for this check. A closed helper returns null without
                // contacting the service.
                synchronized(connectionHelper.lock) {
                    if (connectionHelper.closed) {
                        return null;
                    }
                }

                Bundle bundle = null;
                String accountName = null;

                if (!TextUtils.isEmpty(accountName)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", accountName);
                }

                // Starts nonzero so that an exception thrown before any probe answers still leads
                // to the failure branch below.
                int result = 3;
                int setupResult;

                String errorMessage = null;

                try {
                    String packageName = connectionHelper.billingClient.context.getPackageName();
                    int nextSubscriptionLevel = 22;

                    // Find the highest API level that supports subscriptions.
                    while (nextSubscriptionLevel >= 3) {
                        // With a bundle the call goes through U. Otherwise a parcel is filled with
                        // the level, the package name and "subs" in that order, sent with code 1,
                        // and its single int reply is read before the reply is recycled.
                        if (bundle != null) {
                            result = ((i1_2) connectionHelper.billingClient.service).U(nextSubscriptionLevel, packageName, "subs", bundle);
                        } else {
                            i1_2 service = (i1_2) connectionHelper.billingClient.service;
                            Parcel request = service.V();
                            request.writeInt(nextSubscriptionLevel);
                            request.writeString(packageName);
                            request.writeString("subs");
                            Parcel reply = service.W(1, request);
                            int supportResult = reply.readInt();
                            reply.recycle();
                            result = supportResult;
                        }

                        // A reply of 0 means the level is supported. For example, if 22 and 21
                        // answer nonzero and 20 answers 0, the loop stops at 20. If no level
                        // answers 0, the loop ends with the counter at 2.
                        if (result == 0) {
                            q_2.d("BillingClient", "highestLevelSupportedForSubs: " + nextSubscriptionLevel);
                            break;
                        } else {
                            nextSubscriptionLevel--;
                        }
                    }

                    // True only when some level from 3 to 22 answered 0.
                    connectionHelper.billingClient.subscriptionSupported = nextSubscriptionLevel >= 3;

                    if (nextSubscriptionLevel < 3) {
                        q_2.d("BillingClient", "In-app billing API does not support subscription on this device.");

                        // Becomes 9 when subscriptions are unsupported and 1 otherwise. It may
                        // still be replaced by 36 or by an exception code.
                        setupResult = 9;
                    } else {
                        setupResult = 1;
                    }

                    // Find the highest API level that supports in-app purchases.
                    nextSubscriptionLevel = 22;
                    // Same countdown as above, for "inapp" purchases.
                    while (nextSubscriptionLevel >= 3) {
                        if (bundle != null) {
                            result = ((i1_2) connectionHelper.billingClient.service).U(nextSubscriptionLevel, packageName, "inapp", bundle);
                        } else {
                            i1_2 service = (i1_2) connectionHelper.billingClient.service;
                            Parcel request = service.V();
                            request.writeInt(nextSubscriptionLevel);
                            request.writeString(packageName);
                            request.writeString("inapp");
                            Parcel reply = service.W(1, request);
                            int supportResult = reply.readInt();
                            reply.recycle();
                            result = supportResult;
                        }

                        if (result == 0) {
                            // Written only when a level answers 0. If none does, this field keeps
                            // whatever value it already held.
                            connectionHelper.billingClient.inAppLevel = nextSubscriptionLevel;
                            q_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + nextSubscriptionLevel);
                            break;
                        } else {
                            nextSubscriptionLevel--;
                        }
                    }

                    int inAppLevel = connectionHelper.billingClient.inAppLevel;

                    // Each flag holds when the level meets its threshold. For example, level 20
                    // leaves supportsLevel21 false and sets every other flag true.
                    connectionHelper.billingClient.supportsLevel21 = inAppLevel >= 21;
                    connectionHelper.billingClient.supportsLevel20 = inAppLevel >= 20;
                    connectionHelper.billingClient.supportsLevel19 = inAppLevel >= 19;
                    connectionHelper.billingClient.supportsLevel17 = inAppLevel >= 17;
                    connectionHelper.billingClient.supportsLevel16 = inAppLevel >= 16;
                    connectionHelper.billingClient.supportsLevel15 = inAppLevel >= 15;
                    connectionHelper.billingClient.supportsLevel14 = inAppLevel >= 14;
                    connectionHelper.billingClient.supportsLevel9 = inAppLevel >= 9;
                    connectionHelper.billingClient.supportsLevel6 = inAppLevel >= 6;

                    if (inAppLevel < 3) {
                        int logLevel = q_2.a;
                        Log.isLoggable("BillingClient", 5);
                        // A level below 3 overrides the subscription outcome with 36.
                        setupResult = 36;
                    }

                    // Here result is the last in-app probe reply, so setup counts as successful
                    // even when subscriptions are unsupported. Success sets state 2 and passes
                    // supportsLevel21 to the listener. Failure sets state 0 and drops the service
                    // reference.
                    if (result == 0) {
                        connectionHelper.billingClient.state = 2;

                        if (connectionHelper.billingClient.listener != null) {
                            connectionHelper.billingClient.listener.onSetupFinished(connectionHelper.billingClient.supportsLevel21);
                        }
                    } else {
                        connectionHelper.billingClient.state = 0;
                        connectionHelper.billingClient.service = null;
                    }
                } catch (Exception exception) {
                    int logLevel = q_2.a;
                    Log.isLoggable("BillingClient", 5);

                    // DeadObjectException must be tested before RemoteException because it is a
                    // subclass. Otherwise it would be reported as 100 instead of 101.
                    if (exception instanceof DeadObjectException)  {
                        setupResult = 101;
                    }
                    else if (exception instanceof RemoteException) {
                        setupResult = 100;
                    }
                    else if (exception instanceof SecurityException) {
                        setupResult = 102;
                    } else {
                        setupResult = 42;
                    }

                    // Only unclassified exceptions get a text. It is built from the class name and
                    // the message, with a null message treated as empty, and is cut to 70
                    // characters. For example, an IllegalStateException with no message gives
                    // "IllegalStateException: ".
                    if (setupResult == 42) {
                        String simpleName = exception.getClass().getSimpleName();
                        String message = exception.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        errorMessage = StringHelper.concat(simpleName, ": ", message);
                        if (errorMessage.length() > 70) {
                            errorMessage = errorMessage.substring(0, 70);
                        }
                    }

                    // result is not reset here, so the branch below follows the last value the
                    // probes stored.
                    connectionHelper.billingClient.state = 0;
                    connectionHelper.billingClient.service = null;
                }

                if (result == 0) {
                    // Sends a code entry built from 6, then reports SETUP_SUCCEEDED.
                    connectionHelper.billingClient.sendResponseCode(ResponseFactory.buildResponseCode(6));
                    connectionHelper.notifyListener(BillingResults.SETUP_SUCCEEDED);
                } else {
                    BillingClientImpl billingClientImpl = connectionHelper.billingClient;
                    ResultInfo appSetupResult = BillingResults.SETUP_FAILED;
                    int responseCode = ResponseFactory.OK;
                    K0_2 logEntry;

                    try {
                        // Builds the same structure as ResponseFactory.buildResult: SETUP_FAILED's
                        // code and message plus setupResult, wrapped in an entry of type 6. It
                        // adds the error text when one was captured. Each setter call is preceded
                        // by d() on its builder.
                        K_2 discLogBuilder = Q0_2.s();
                        int code = appSetupResult.code;
                        discLogBuilder.d();
                        Q0_2.o((Q0_2) discLogBuilder.Y, code);
                        String message = appSetupResult.message;
                        discLogBuilder.d();
                        Q0_2.p((Q0_2) discLogBuilder.Y, message);
                        discLogBuilder.d();
                        Q0_2.r((Q0_2) discLogBuilder.Y, setupResult);
                        if (errorMessage != null) {
                            discLogBuilder.d();
                            Q0_2.q((Q0_2) discLogBuilder.Y, errorMessage);
                        }
                        K_2 logEntryBuilder = K0_2.s();
                        logEntryBuilder.d();
                        K0_2.p((K0_2) logEntryBuilder.Y, (Q0_2) discLogBuilder.b());
                        logEntryBuilder.d();
                        K0_2.r((K0_2) logEntryBuilder.Y, 6);
                        logEntry = (K0_2) logEntryBuilder.b();
                    } catch (Exception logException) {
                        int logLevel = q_2.a;
                        Log.isLoggable("BillingLogger", 5);
                        // If building fails, sendResult receives null, and the listener is still
                        // told SETUP_FAILED.
                        logEntry = null;
                    }

                    billingClientImpl.sendResult(logEntry);
                    connectionHelper.notifyListener(BillingResults.SETUP_FAILED);
                }
                return null;
            case 1:
                DiskLruCache connectionManager = (DiskLruCache) payload;
                // Runs under the cache's own monitor, and only while its journal writer is open.
                // It trims the cache to size, and when the journal needs rebuilding it rewrites it
                // and resets the redundant operation count to 0.
                synchronized (connectionManager) {
                    if (((DiskLruCache)payload).journalWriter != null) {
                        ((DiskLruCache)payload).trimToSize();
                        if (((DiskLruCache)payload).journalRebuildRequired()) {
                            ((DiskLruCache)payload).rebuildJournal();
                            ((DiskLruCache)payload).redundantOpCount = 0;
                        }
                    }
                    return null;
                }
            case 2:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((Context) payload).getSharedPreferences(
                        "google_sdk_flags", 0);
            case 3:
                TelemetryLogger gt = ((TelemetryLogger) payload);
                // Cases 3 to 5 look up a version from the shared LibraryVersion instance, keyed by
                // the name each payload carries.
                return LibraryVersion.instance.getVersion(gt.libraryName);
            case 4:
                EventLogger ph = ((EventLogger) payload);
                return LibraryVersion.instance.getVersion(ph.libraryName);
            case 5:
                OptionalModuleRegistry ma = ((OptionalModuleRegistry) payload);
                return LibraryVersion.instance.getVersion(ma.moduleName);
            case 6:
                AnalyticsService realUserClock = (AnalyticsService) payload;
                // Returns a new L2_2 wrapping the payload's measurementSource.
                return new L2_2(realUserClock.measurementSource);
            default:
                ValviLiaSearchHistoryDao_Impl impl = (ValviLiaSearchHistoryDao_Impl) payload;
                // The statement is taken from the adapter and must be released in the finally
                // block, whether or not the update succeeds.
                SqliteStatement acquiredWriter = impl.updateAdapter.acquire();
                impl.database.beginTransaction();

                try {
                    // The transaction is marked successful only after the update returns. If
                    // executeUpdateDelete throws, endTransaction rolls the change back.
                    acquiredWriter.executeUpdateDelete();
                    ((ValviLiaSearchHistoryDao_Impl) payload).database.setTransactionSuccessful();
                } finally {
                    impl.database.endTransaction();
                    impl.updateAdapter.release(acquiredWriter);
                }

                // Returns Unit.INSTANCE so that callers expecting Kotlin Unit receive a value.
                return Unit.INSTANCE;
        }
    }
}
