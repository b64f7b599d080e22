/*
 * Base class that connects a detail fragment to Hilt injection. On attach it builds a Hilt
 * ContextWrapper around the host context, creates a single FragmentComponentManager on demand, and
 * injects the concrete YLValviLiaDetailFragment through the generated component once per instance.
 * getContext and the layout inflater return the wrapped context, and the default view-model
 * factory goes through Hilt. Only YLValviLiaDetailFragment may extend it, since inject casts this
 * to that type.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLValviLiaDetailFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    // When set, getContext() keeps returning the wrapped context after the fragment is detached.
    public boolean keepContextWhenDetached;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking keeps one manager per fragment; the volatile field makes a manager
     * created on one thread visible to others without taking the lock.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Gives null before attach unless the flag is set; after attach it returns the lazily built
     * wrapper, so callers get the Hilt context instead of the raw host.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Routes view-model creation through Hilt, keeping the superclass factory as the fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Rewraps the inflater's context so inflated views can be injected from this fragment's
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The check lets a first attach, or a repeat attach to the same activity, through; reusing the
     * instance under a different activity throws.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * The flag makes a second call, such as one from the other onAttach overload, do nothing, so
     * injection happens once per instance.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLValviLiaDetailFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaDetailFragment((YLValviLiaDetailFragment) this);
        }
    }
}
