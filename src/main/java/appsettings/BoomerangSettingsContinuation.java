/*
 * Holds the paused state of YLBoomerangAppSettings.clearAllData. On resume, invokeSuspend saves
 * the result and flags label with its sign bit, the Kotlin marker for re-entry. It then calls
 * clearAllData again with itself.
 */
package appsettings;

import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.misc.YLBoomerangAppSettings;

public final class BoomerangSettingsContinuation extends ContinuationImpl {
    public Object L$0;
    public Context L$1;
    public Object result;
    public int label;
    public final YLBoomerangAppSettings this$0;

    public BoomerangSettingsContinuation(YLBoomerangAppSettings settings, Continuation continuation) {
        super(continuation);
        this.this$0 = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearAllData(null, this);
    }
}
