/*
 * Tells whether an HTTP method may carry a request body: false only for exactly "GET" or "HEAD",
 * compared case-sensitively.
 */
package app.encoding;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestMethodUtils {
    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return (Intrinsics.areEqual(method, "GET") || Intrinsics.areEqual(method, "HEAD")) ? false : true;
    }
}
