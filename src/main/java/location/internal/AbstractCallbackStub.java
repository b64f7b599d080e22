/*
 * Abstract binder stub base for receiving LocationResultCallback calls; its constructor passes
 * BaseStub a null descriptor and zero.
 */
package location.internal;

import binder.BaseStub;
import location.model.LocationResultCallback;

public abstract class AbstractCallbackStub extends BaseStub implements LocationResultCallback {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    protected AbstractCallbackStub() {
        super(null, 0);
    }
}
