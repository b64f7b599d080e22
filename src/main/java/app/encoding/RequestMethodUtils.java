package app.encoding;

import billing2.Checks;

public abstract class RequestMethodUtils {
    /**
     * Every method other than GET and HEAD, including unrecognized ones, may carry a body.
     */
    public static final boolean permitsRequestBody(String method) {
        Checks.checkParameter(method, "method");
        return (Checks.equal(method, "GET") || Checks.equal(method, "HEAD")) ? false : true;
    }
}
