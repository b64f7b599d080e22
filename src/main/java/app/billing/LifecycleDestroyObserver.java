/*
 * Runs a supplied action when the observed lifecycle reaches onDestroy, then unregisters itself so
 * it fires once per registration.
 */
package app.billing;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final Function0 onDestroyAction;

    public LifecycleDestroyObserver(Function0 action) {
        this.onDestroyAction = action;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The action runs before removal, so if it throws, the observer stays registered.
        this.onDestroyAction.invoke();
        owner.getLifecycle().removeObserver(this);
    }
}
