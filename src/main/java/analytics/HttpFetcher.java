/*
 * Network helper built on AbstractTask: a static reader that buffers an HttpURLConnection's whole
 * response body, and a check for an active connected network through ConnectivityManager.
 */
package analytics;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpFetcher extends AbstractTask {
    /**
     * Copies the body into memory in 1024-byte chunks and closes the stream on both the normal and
     * the exception path, rethrowing any failure.
     */
    public static byte[] readBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                // A read of -1 at end of stream, or of 0, ends the loop and returns what has been
                // collected.
                if (read > 0) {
                    byteArrayOutputStream.write(bArr, 0, read);
                } else {
                    byte[] toByteArray = byteArrayOutputStream.toByteArray();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return toByteArray;
                }
            }
        } catch (Throwable th) {
            // The stream is still null if getInputStream itself threw, so there is nothing to
            // close.
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
    }

    public HttpFetcher(AnalyticsCore analyticsCore) {
        super(analyticsCore);
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        // Null info, from a missing service, a denied permission or no active network, gives
        // false.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
