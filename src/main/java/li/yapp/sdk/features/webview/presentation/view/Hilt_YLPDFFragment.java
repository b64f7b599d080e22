/*
 * Base for YLPDFFragment that adds Hilt injection on top of YLBaseFragment. The first onAttach
 * creates a context wrapper for the fragment's component and then injects fields once through
 * YLPDFFragment_GeneratedInjector, which is reached by casting generatedComponent(). The component
 * manager is built lazily behind a lock. getContext, the layout inflater and the ViewModel factory
 * all route through Hilt.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLPDFFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free null check in componentManagerInternal sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * One-way flag that keeps inject from running more than once.
     */
    public boolean injected;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created. getContext uses it to decide
     * whether to return the wrapper after detach.
     */
    public boolean hasContextWrapper;
    public final Object componentManagerLock;

    public Hilt_YLPDFFragment() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        // The first check avoids locking once the manager exists. The second check, under the
        // lock, ensures only one manager is ever created.
        if (componentManagerInstance == null) {
            final Object object = componentManagerLock;
            synchronized (object) {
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

    public final void ensureContextWrapper() {
        // Does nothing once a wrapper exists, so re-attaching keeps the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        // Marked before injecting, so a throwing injector is not retried.
        injected = true;

        ((YLPDFFragment_GeneratedInjector) generatedComponent()).injectYLPDFFragment((YLPDFFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection runs.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach contextWrapper is null and the check passes. Re-attaching to the same
        // activity also passes; any other activity throws an IllegalStateException.
        final boolean checkArgument = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone see the fragment's Hilt component through the wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null unless hasContextWrapper is set, in which case the
        // stored wrapper is returned.
        if (super.getContext() == null) {
            if (!this.hasContextWrapper) {
                return null;
            }
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
