package appsettings;

import O9.e_2;

import android.app.Application;

import li.yapp.sdk.misc.YLBoomerangAppSettings;

public final class ApplicationSettingsRemovalContinuation extends Q9.c_2 {
    public Object L$0;
    public Application L$1;
    public Object result;
    public int label;
    public final YLBoomerangAppSettings this$0;

    public ApplicationSettingsRemovalContinuation(YLBoomerangAppSettings settings, e_2 continuation) {
        super(continuation);
        this.this$0 = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells removeSettings it is being resumed. The null argument is ignored
        // because the saved fields (L$0, L$1) carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeSettings(null, this);
    }
}
