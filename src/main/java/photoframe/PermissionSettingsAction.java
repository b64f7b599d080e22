/*
 * Kotlin no-argument function object that finishes the given activity when invoked and returns
 * Unit, which closes the whole screen rather than only a dialog.
 */
package photoframe;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

public final class PermissionSettingsAction extends Lambda implements Function0 {
    public final FragmentActivity activity;

    public PermissionSettingsAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
