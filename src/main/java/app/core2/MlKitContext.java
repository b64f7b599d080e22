/*
 * Process-wide holder for a component registry. getInstance reads the static instance under the
 * lock after a check, labelled not initialized, that it is set; getComponent checks, labelled
 * deleted, that this object is still the current instance before asking the registry. The
 * application Context is fetched like any other component.
 */
package app.core2;

import android.content.Context;

import com.bumptech.glide.u_2;

import components.ComponentRuntime;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;

    public ComponentRuntime componentRegistry;

    public static MlKitContext getInstance() {
        synchronized (lock) {
            u_2.u("MlKitContext has not been initialized", instance != null);
            MlKitContext current = instance;
            u_2.r(current);
            return current;
        }
    }

    public final Object getComponent(Class componentClass) {
        u_2.u("MlKitContext has been deleted", instance == this);
        u_2.r(this.componentRegistry);
        return this.componentRegistry.get(componentClass);
    }

    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }
}
