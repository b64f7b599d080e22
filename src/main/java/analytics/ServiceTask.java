/*
 * Runs one of three background jobs, chosen by the constructor that built it. The first sends an
 * HTTP request and posts its code, headers, body or error back through the connector's deferred
 * node. The second enqueues a conditional-property lookup on the analytics helper. The third
 * performs that lookup against the bound measurement service and always hands a list to a
 * callback. The type field picks the branch in run, and the other final fields hold different
 * things per branch.
 */
package analytics;

import android.os.RemoteException;

import app.core.ComponentBase;

import callbacks.BitmapDescriptorWrapper;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {
    /**
     * Set to 0 by the HTTP constructor, 1 by the request constructor and 2 by the helper
     * constructor; any value other than 0 or 1 takes the default branch.
     */
    public final int type;
    /**
     * Shared slots: for type 0 payload is the URL and argOne the bitmap settings; for type 1
     * payload is the result reference and argOne/argTwo the two strings; for type 2 payload is the
     * second string, argOne the config and argTwo the callback.
     */
    public final Serializable payload;
    public final ComponentBase owner;
    public final Object argOne;
    public final Object argTwo;
    public final String name;

    public ServiceTask(ServiceRequest request, AtomicReference atomicReference, String str, String str2) {
        this.type = 1;
        this.payload = atomicReference;
        this.name = null;
        this.argOne = str;
        this.argTwo = str2;
        this.owner = request;
    }

    public ServiceTask(AnalyticsHelper helper, String str, String str2, ParcelableConfigBean parcelableConfigBean, com.google.android.gms.internal.measurement.V_2 callback) {
        this.type = 2;
        this.name = str;
        this.payload = str2;
        this.argOne = parcelableConfigBean;
        this.argTwo = callback;
        this.owner = helper;
    }

    public ServiceTask(HttpConnector connector, String str, URL url, BitmapDescriptorWrapper bitmapDescSettings) {
        this.type = 0;
        this.owner = connector;
        com.bumptech.glide.u_2.n(str);
        this.payload = url;
        this.argOne = bitmapDescSettings;
        this.name = str;
        this.argTwo = null;
    }

    @Override
    public final void run() {
        // type 0: HTTP fetch, type 1: queues a conditional property lookup, otherwise: conditional property lookup on the service
        switch (this.type) {
            case 0: {
                HttpConnector connector = (HttpConnector) this.owner;
                WorkerScheduler scheduler = ((AnalyticsService) connector.target).scheduler;
                // Both checks on the scheduler come before any network work is started.
                AnalyticsService.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                HttpURLConnection httpURLConnection = null;
                byte[] body;
                try {
                    URL url = (URL) this.payload;
                    // waits for any holder of the shared measurement lock before connecting
                    synchronized (com.google.android.gms.internal.measurement.P_2.class) {
                    }
                    URLConnection openConnection = URLConnectionInstrumentation.openConnection(url.openConnection());
                    // A URL whose connection is not HTTP, such as a file: URL, raises an
                    // IOException and goes through the failure path below.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection connection = (HttpURLConnection) openConnection;
                    connection.setDefaultUseCaches(false);
                    // Connect timeout is 60 s and read timeout 61 s, so a stalled server ends this
                    // task with an IOException instead of blocking the worker forever.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx response is reported with its own code
                    // and headers.
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    httpURLConnection = connection;
                    // Reading the response code is what sends the request; if it throws,
                    // responseCode stays 0 and headerFields null in the posted result.
                    responseCode = httpURLConnection.getResponseCode();
                    headerFields = httpURLConnection.getHeaderFields();
                    body = HttpConnector.readResponseBody(httpURLConnection);
                } catch (IOException e) {
                    // On an IOException the connection is closed if it was opened, and the posted
                    // result carries the code reached so far, the exception and no body.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    connector.getDeferredNode().post(new androidx.recyclerview.widget.e_2(this, responseCode, e, null, headerFields));
                    return;
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    // Any other throwable still posts a result, with neither exception nor body,
                    // before being rethrown.
                    connector.getDeferredNode().post(new androidx.recyclerview.widget.e_2(this, responseCode, null, null, headerFields));
                    throw th;
                }
                // The success path disconnects only after the body is fully read, then posts code,
                // body and headers with no exception.
                httpURLConnection.disconnect();
                connector.getDeferredNode().post(new androidx.recyclerview.widget.e_2(this, responseCode, null, body, headerFields));
                return;
            }
            case 1: {
                ServiceRequest request = (ServiceRequest) this.owner;
                AnalyticsHelper q = ((AnalyticsService) request.target).getAnalyticsHelper();
                AtomicReference atomicReference = (AtomicReference) this.payload;
                String str2 = (String) this.argOne;
                String str3 = (String) this.argTwo;
                q.dispatchDeferred();
                q.checkInitialized();
                // Nothing is looked up here: the helper, the caller's reference and both strings
                // are wrapped in a ConditionalPropertyTask and queued for later.
                q.enqueue(new ConditionalPropertyTask(q, atomicReference, str2, str3, q.buildConfig(false)));
                return;
            }
            default: {
                AnalyticsHelper helper = (AnalyticsHelper) this.owner;
                String str4 = this.name;
                // Starts empty so that the finally block has a list to send even when no service
                // is bound or the remote call fails.
                ArrayList conditionalUserProperties = new ArrayList<>();
                try {
                    AppInstanceIdFetcher service = helper.service;
                    // With no service the error is logged and the empty list is still sent by the
                    // finally block.
                    if (service == null) {
                        helper.getPrimaryLogger().error.logArgs(str4, (String) this.payload, "Failed to get conditional properties; not connected to service");
                        return;
                    }
                    com.bumptech.glide.u_2.r((ParcelableConfigBean) this.argOne);
                    // The remote result is converted into a property list, and the service is
                    // marked as used only when that call succeeds.
                    conditionalUserProperties = ParamValidator.toPropertyList(service.getConditionalUserProperties(str4, (String) this.payload, (ParcelableConfigBean) this.argOne));
                    helper.markServiceUsed();
                    return;
                } catch (RemoteException e3) {
                    // A remote exception is logged, not rethrown, and the callback then receives
                    // the empty list.
                    helper.getPrimaryLogger().error.log("Failed to get conditional properties; remote exception", str4, (String) this.payload, e3);
                    return;
                } finally {
                    // Runs on every exit path, including the early returns, so the callback in
                    // argTwo gets one result per run.
                    helper.getHandle().sendResult((com.google.android.gms.internal.measurement.V_2) this.argTwo, conditionalUserProperties);
                }
            }
        }
    }
}
