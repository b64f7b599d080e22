/*
 * Abstract binder stub base for receiving LocationListenerCallback calls; its constructor passes
 * BaseStub a null descriptor and zero.
 */
package location.internal;

import binder.BaseStub;
import location.model.LocationListenerCallback;

public abstract class AbstractLocationStub extends BaseStub implements LocationListenerCallback {
    public static final int MARKER;

    static {
        MARKER = 0;
    }

    protected AbstractLocationStub() {
        super(null, 0);
    }
}
