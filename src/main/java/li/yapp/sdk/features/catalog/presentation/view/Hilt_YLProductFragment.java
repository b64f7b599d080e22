/*
 * Base class that ties YLProductFragment into Hilt. Attaching wraps the host context, the
 * component manager is created lazily and only once, and the fragment's members are injected on
 * the first attach only. Context lookups, layout inflation and default ViewModel creation all go
 * through Hilt wrappers, so anything built from this fragment resolves against its component.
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

public abstract class Hilt_YLProductFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Volatile so that a manager created under the lock in getComponentManagerInstance is seen
     * fully built by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so repeated calls from either onAttach overload do nothing.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManagerInstance();
    }

    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag comes from the base context and is checked later by getContext when that
            // base context has become null.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // A detached fragment with the flag off reports no context, rather than returning a
        // wrapper around a context it no longer has.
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
        // Cloning the inflater with a Hilt wrapper lets inflated views obtain dependencies from
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInstance().generatedComponent();
    }

    public final FragmentComponentManager getComponentManagerInstance() {
        if (this.componentManagerInstance == null) {
            // The lock is entered only when no manager exists yet. Checking again inside it keeps
            // creation to a single instance under concurrent calls.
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
        // Allows re-attachment only to the same activity that the first wrapper found. Otherwise
        // the retained wrapper and component would refer to a stale activity.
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
        // Later attaches stop here and keep the members from the first injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((YLProductFragment_GeneratedInjector) generatedComponent()).injectYLProductFragment((YLProductFragment) this);
    }
}
