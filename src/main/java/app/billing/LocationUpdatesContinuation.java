/*
 * Keeps the state of LocationManager.requestLocationUpdates across suspensions. Z$0 and L$0 carry
 * saved values, label marks the step to resume at, and result receives the resume value.
 */
package app.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import li.yapp.sdk.core.presentation.LocationManager;

public final class LocationUpdatesContinuation extends ContinuationImpl {
    public boolean Z$0;
    public LocationManager L$0;
    public Object result;
    public final LocationManager this$0;
    public int label;

    public LocationUpdatesContinuation(LocationManager locationManager, Continuation continuation) {
        super(continuation);
        this.this$0 = locationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Because the sign bit is set on label just before this call, requestLocationUpdates can
        // treat it as a resumption; the false argument goes along on every resume.
        return this.this$0.requestLocationUpdates(false, this);
    }
}
