/*
 * Base class that connects YLScrollMenuFragment to Hilt. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context so lookups go through the fragment
 * component, and injects the fragment's dependencies once, when it is attached. On attach,
 * ensureContext runs before inject, because the component lookup needs the wrapped context.
 * getContext and the layout inflater both hand out the wrapped context, and the default view model
 * factory goes through Hilt's factories.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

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

public abstract class Hilt_YLScrollMenuFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContext and then kept; the check in onAttach(Activity) requires any later
     * attach to come from the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix. When true, getContext keeps returning the wrapped context
     * even after the platform context has become null.
     */
    public boolean disableContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject to a single injection even though both onAttach overloads call it and the
     * fragment may be attached again.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile field makes the first, unlocked null check safe, and
     * the second check inside the lock stops two threads from each creating a manager.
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached again to a different activity while it still holds the
        // wrapper built from the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the wrapped context, so views inflated for this fragment
        // resolve through its component rather than the activity's.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // After detach the platform context is null, and this returns null unless the fix flag is
        // set; with the flag set, it falls through and returns the stored wrapper.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both, even if
     * the underlying context changes.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory and passes along the base
        // factory it receives.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector runs, so a nested call during injection returns
        // without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((YLScrollMenuFragment_GeneratedInjector) generatedComponent()).injectYLScrollMenuFragment((YLScrollMenuFragment) this);
        }
    }
}
