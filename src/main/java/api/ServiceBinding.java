/*
 * Holds one immutable set of BindingValue settings for a ServiceDescriptor, fixed by subclasses
 * through the only constructor.
 */
package api;

import binding.BindingValue;
import binding.ServiceDescriptor;

public abstract class ServiceBinding {

    /**
     * Like every field, it is assigned once in the constructor with no null check, so it may be
     * null.
     */
    public final ServiceDescriptor service;

    public final BindingValue requestType;
    public final BindingValue responseType;
    public final BindingValue errorType;
    /**
     * Has no constructor parameter; the only constructor sets it, and also body, query and path,
     * to null.
     */
    public final BindingValue retryPolicy;
    public final BindingValue cachePolicy;
    public final BindingValue timeout;
    public final BindingValue headers;

    public final BindingValue body;
    public final BindingValue query;
    public final BindingValue path;
    public final BindingValue method;

    public final BindingValue auth;
    public final BindingValue callback;
    public final BindingValue listener;
    public final BindingValue fallback;

    // The second argument is accepted but not stored.
    public ServiceBinding(
            ServiceDescriptor service,
            BindingValue unused,
            BindingValue requestType,
            BindingValue responseType,
            BindingValue errorType,
            BindingValue cachePolicy,
            BindingValue timeout,
            BindingValue headers,
            BindingValue method,
            BindingValue auth,
            BindingValue callback,
            BindingValue listener,
            BindingValue fallback
    ) {
        // Parameters are positional and all but the first share one type, so swapping two still
        // compiles. Note that method follows headers in the parameter list, though it is declared
        // after path.
        this.service    = service;

        this.requestType     = requestType;
        this.responseType    = responseType;
        this.errorType       = errorType;
        this.retryPolicy     = null;
        this.cachePolicy     = cachePolicy;
        this.timeout         = timeout;
        this.headers         = headers;

        this.body       = null;
        this.query      = null;
        this.path       = null;
        this.method = method;

        this.auth = auth;
        this.callback   = callback;
        this.listener   = listener;
        this.fallback   = fallback;
    }
}
