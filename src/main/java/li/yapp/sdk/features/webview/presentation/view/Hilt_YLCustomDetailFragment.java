/*
 * Base for YLCustomDetailFragment that adds Hilt injection on top of YLBaseFragment. On attach it
 * builds a context wrapper tied to the fragment's component, then injects fields once through
 * YLCustomDetailFragment_GeneratedInjector. getContext and onGetLayoutInflater expose that
 * wrapper, and ViewModels come from Hilt's fragment factory. The component manager behind all of
 * this is created lazily and at most once.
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

public abstract class Hilt_YLCustomDetailFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManagerInternal reads it first without holding the lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Becomes true on the first inject and is never reset.
     */
    public boolean injected;
    /**
     * Null until the first ensureContextWrapper; after that it is kept for the fragment's
     * lifetime.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean hasContextWrapper;
    /**
     * Lock object used only for creating the component manager.
     */
    public final Object componentManagerLock;

    public Hilt_YLCustomDetailFragment() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Example: two threads call at once and both see null. One takes the lock and creates the
        // manager; the other then sees it inside the lock and returns the same instance.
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

    /**
     * Overridable hook; componentManagerInternal calls it at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both fields come from the base context of the first attach only.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        // Set before the injector runs, so injection is never attempted twice, even if it throws.
        injected = true;

        ((YLCustomDetailFragment_GeneratedInjector) generatedComponent()).injectYLCustomDetailFragment((YLCustomDetailFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built first and injection runs second, in the same order as the Activity
        // overload below.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final boolean checkArgument = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        // Throws an IllegalStateException when the fragment was already wrapped for a different
        // activity.
        Preconditions.checkState(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and hasContextWrapper is false;
        // otherwise it returns the wrapper, building it first if needed.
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
        // The default factory is passed into Hilt's factory rather than dropped.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
