/*
 * Connects a full-screen dialog to Hilt. Each onAttach overload lazily builds a fragment context
 * wrapper, caches it in componentManager and then runs member injection. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host context. The subclass
 * YLValviLiaImagePagerDialog gets its dependencies through the generated injector reached from
 * generatedComponent. The injected flag limits that injection to one run per instance.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;

public abstract class Hilt_YLValviLiaImagePagerDialog extends FullScreenDialog {
    /**
     * Null until ensureComponentManager first runs, then reused; a wrapper tied to one activity is
     * what the second onAttach check compares against.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even once super.getContext() is null; it
     * is only ever assigned inside ensureComponentManager.
     */
    public boolean contextWrapperNeeded;
    /**
     * Guards inject so the generated injector runs at most once per instance, even if both
     * onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean attachedToSameActivity = true;
        // An existing wrapper whose activity differs from the new one means the same instance was
        // attached to a second activity. checkState then throws IllegalStateException with the
        // message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(
                attachedToSameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and the fragment reports no context unless the
        // fix flag asked for the wrapper.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        // contextWrapperNeeded can only be true after ensureComponentManager has run once, so this
        // path normally returns the cached wrapper rather than building one over a null context.
        ensureComponentManager();
        return this.componentManager;
    }

    // Creates the fragment context wrapper once and reads the getContext fix flag.
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a later call skips injection even if
            // this one throws partway.
            this.injected = true;
            ((YLValviLiaImagePagerDialog_GeneratedInjector) generatedComponent())
                    .injectYLValviLiaImagePagerDialog((YLValviLiaImagePagerDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the base inflater on each call, and the inflater is cloned
        // into it. Views inflated by the dialog therefore see the fragment's component context,
        // not the bare host context.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
