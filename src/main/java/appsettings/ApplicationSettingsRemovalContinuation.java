/*
 * Keeps the suspended state of YLBoomerangAppSettings.removeSettings between resumptions.
 * invokeSuspend stores the incoming result and sets the sign bit of label, which marks a resume
 * rather than a fresh call. It then re-enters removeSettings with this continuation.
 */
package appsettings;

import kotlin.coroutines.Continuation;

import android.app.Application;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.misc.YLBoomerangAppSettings;

public final class ApplicationSettingsRemovalContinuation extends ContinuationImpl {
    public Object L$0;
    public Application L$1;
    public Object result;
    public int label;
    public final YLBoomerangAppSettings this$0;

    public ApplicationSettingsRemovalContinuation(YLBoomerangAppSettings settings, Continuation continuation) {
        super(continuation);
        this.this$0 = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeSettings(null, this);
    }
}
