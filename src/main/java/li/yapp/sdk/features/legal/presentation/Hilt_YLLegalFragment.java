/*
 * Gives this fragment a ContextWrapper tied to it, injects it once on attach and installs Hilt's
 * default ViewModel factory. The component used for injection comes from a
 * FragmentComponentManager created lazily on the first generatedComponent() call, so inject() is
 * what normally creates it. Both onAttach overloads build the wrapper and inject. AndroidX's
 * onAttach(Context) also calls onAttach(Activity) when there is a host activity, so the injected
 * flag keeps the injector to one run.
 */
package li.yapp.sdk.features.legal.presentation;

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

public abstract class Hilt_YLLegalFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    // Lazily created in componentManagerInstance().
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation in componentManagerInstance; componentManager is volatile so
     * the unlocked first check sees a fully built manager.
     */
    public final Object componentManagerLock = new Object();

    // Context wrapper reused across onAttach calls, created on first use.
    public ContextWrapper componentContext;

    // Whether getContext keeps returning the wrapper when the host context is null.
    public boolean contextCreated;

    /**
     * Set before the injector call; later attach callbacks then skip injection for this instance.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory along to DefaultViewModelFactories; ViewModelProvider uses
        // the result whenever no factory is given explicitly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    /**
     * Get the manager for the generated Hilt components.
     */
    @SuppressWarnings("deprecation")
    public final FragmentComponentManager componentManagerInstance() {
        // The first check skips the lock once the manager exists; the second, under the lock,
        // stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    @SuppressWarnings("WeakerAccess")
    public FragmentComponentManager createComponentManager() {
        // Whatever this returns is cached by componentManagerInstance and used for the fragment's
        // whole life.
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before a host context exists, and unless contextCreated was set, callers get null and no
        // wrapper is built.
        if (super.getContext() == null && !contextCreated) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((YLLegalFragment_GeneratedInjector) generatedComponent()).injectYLLegalFragment((YLLegalFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext(), because this class's getContext() calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
