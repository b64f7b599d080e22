/*
 * Base class that ties YLProductDetailVerticalFragment into Hilt. On attach it wraps the host
 * context, lazily creates a single FragmentComponentManager, and injects the fragment's members
 * once. getContext, onGetLayoutInflater and the default ViewModel factory are all routed through
 * Hilt-aware wrappers. As a result, views and view models built from this fragment resolve against
 * its component.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLProductDetailVerticalFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Volatile so the double-checked creation in getComponentManagerInstance publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Stops inject from running twice, since both onAttach overloads call it.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManagerInstance();
    }

    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // isHiltContext stores the library flag for the base context. getContext reads it to
            // decide what to do once the base context is gone.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // When the base context is null and the flag is off, this returns null, as a detached
        // fragment normally does, instead of handing out the cached wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        attachContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so that views inflated by this fragment can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInstance().generatedComponent();
    }

    public final FragmentComponentManager getComponentManagerInstance() {
        if (this.componentManagerInstance == null) {
            // The lock is taken only while the manager is still missing. The second null check
            // stops two racing threads from each creating one.
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching,
        // because the cached wrapper and component would still point at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        inject();
    }

    public void inject() {
        // A second attach returns here, so a fragment attached again keeps the members injected
        // the first time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((YLProductDetailVerticalFragment_GeneratedInjector) generatedComponent()).injectYLProductDetailVerticalFragment((YLProductDetailVerticalFragment) this);
    }
}
