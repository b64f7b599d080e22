/*
 * Lazily creates a fragment component manager, gives out a context wrapper bound to it, and
 * injects YLWeldetorFragment when it first attaches. Each onAttach variant builds the wrapper and
 * then injects, and the injected flag limits injection to once per instance. getContext and
 * onGetLayoutInflater return wrapped contexts, and the default view model factory goes through the
 * same setup.
 */
package li.yapp.sdk.features.weldetor.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Base class that connects YLWeldetorFragment to its dependency-injection component and wraps its
 * context.
 */
public abstract class Hilt_YLWeldetorFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned once by initContextWrapper and kept for the life of the instance.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    /**
     * Volatile so a reader outside the lock that sees a non-null value also sees a completely
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return obtainComponentManager();
    }

    public final FragmentComponentManager obtainComponentManager() {
        // The first check skips the lock once a manager exists, and the second check inside the
        // lock stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        // Later calls return early, so the wrapper always reflects the context from the first
        // call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is computed only alongside the first wrapper and is not refreshed afterwards.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without an attached context, the wrapper is only handed out when the fix is enabled.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or the wrapper resolves to this activity,
        // and attaching again to another activity throws.
        boolean hasValidContext = contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                hasValidContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponentManager().generatedComponent();
    }

    public void inject() {
        // The flag flips before the injector runs, so a second attach does not inject again.
        if (!injected) {
            injected = true;
            ((YLWeldetorFragment_GeneratedInjector) generatedComponent())
                    .injectYLWeldetorFragment((YLWeldetorFragment) (this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment-level wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is kept as the delegate behind Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
