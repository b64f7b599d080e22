/*
 * Base fragment that wires dependency injection into the bio fragment: it lazily builds a
 * FragmentComponentManager, wraps the fragment's context in a component-aware ContextWrapper, and
 * injects members on attach. Either onAttach overload calls ensureContextWrapper before inject, so
 * the wrapper exists before the component is asked for. getContext and onGetLayoutInflater then
 * hand out wrapped contexts, and the view model factory is routed through Hilt's defaults.
 */
package li.yapp.sdk.features.telretor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLBioFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean disableContextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so members are injected only once, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // When the base context is null and the fix flag is not set, returns null rather than a
        // wrapper.
        if (super.getContext() == null && !this.disableContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; a different one
        // makes checkState throw IllegalStateException.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        // Built once; the disable flag is read from the same base context at that moment and then
        // stays fixed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLBioFragment_GeneratedInjector) generatedComponent()).injectYLBioFragment((YLBioFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
