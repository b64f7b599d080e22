/*
 * Stores a view and builds a lazy value over this helper. From API level 30 it also creates a
 * keyboard compat object whose target is that same view.
 */
package app.textinput;

import compat.KeyboardCompat;

import app.dispatch4.SwitchLambda;

import android.os.Build;
import android.view.View;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ViewInputHelper {
    public final View view;

    public ViewInputHelper(View view) {
        this.view = view;
        // NONE mode has no locking, so the lazy value must only be read from one thread.
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(1, this));
        if (Build.VERSION.SDK_INT >= 30) {
            new KeyboardCompat(view).targetView = view;
        }
    }
}
