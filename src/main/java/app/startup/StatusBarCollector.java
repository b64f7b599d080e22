/*
 * A flow collector that, for each emitted ApplicationDesignSettings, sets the given activity's
 * status bar to the background colour and style from those settings. Each emission finishes
 * without suspending.
 */
package app.startup;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.Window;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.extension.WindowStatusBarExtKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StatusBarCollector implements FlowCollector {
    public final Activity activity;

    public StatusBarCollector(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value is cast directly, so a value of any other type throws a
        // ClassCastException.
        ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) value;
        Window window = this.activity.getWindow();
        // Throws if the activity has no window, before any status bar change is made.
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowStatusBarExtKt.setStatusBarColor(window, applicationDesignSettings.getStatusBar().getBackgroundColor(), applicationDesignSettings.getStatusBar().getStyle());
        return Unit.INSTANCE;
    }
}
