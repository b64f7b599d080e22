/*
 * Turns an HTTP response into a readable failure message. readErrorMessage returns null for any
 * 2xx status; otherwise it returns the URL and status code followed by the error body. close
 * disconnects the wrapped connection.
 */
package net.sydalor;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class  HttpErrorReader implements Closeable {

    /**
     * Held as Object and cast back to HttpURLConnection at each use; only the constructor sets it.
     */
    public final Object connection;

    public HttpErrorReader(final HttpURLConnection conn) {
        this.connection = conn;
    }

    @Override
    public void close() {
        ((HttpURLConnection) this.connection).disconnect();
    }

    public String readErrorMessage() {
        final HttpURLConnection connection = (HttpURLConnection) this.connection;

        try {
            // Integer division groups statuses by hundreds, so 200 through 299 all give 2. An
            // IOException here falls through to building the message.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
        }

        try {
            final StringBuilder messageBuilder = new StringBuilder();
            messageBuilder
                    .append("Unable to fetch ").append(connection.getURL())
                    .append(". Failed with ").append(connection.getResponseCode())
                    .append("\n");

            // Without an error stream, only the header line is returned, still ending in a
            // newline.
            if (connection.getErrorStream() == null) return messageBuilder.toString();
            final BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            final StringBuilder error = new StringBuilder();

            try {
                String line;

                while ((line = reader.readLine()) != null) {
                    error.append(line).append('\n');
                }
            } finally {
                // Close failures are swallowed, so they cannot replace the message or an exception
                // raised while reading.
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }

            return messageBuilder.append(error.toString()).toString();
        } catch (IOException e) {
            Logger.warn("get error failed ", e);
            return e.getMessage();
        }
    }
}
