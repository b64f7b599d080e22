/*
 * Hilt base class for YLFavoriteFragment that sets up the fragment's dependency-injection
 * component and injects it on attach. It builds one FragmentComponentManager on first use, under a
 * lock. On attach it wraps the host context in a ContextWrapper and then runs injection once.
 * getContext and the layout inflater both hand out this wrapped context instead of the plain one.
 * The ViewModel factory is routed through Hilt's default fragment factories.
 */
package li.yapp.sdk.features.favorite.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLFavoriteFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once, on the first attach or getContext call, and kept after that even when the
     * fragment is detached.
     */
    public ContextWrapper componentContext;
    public boolean contextIsActivityWrapper;
    /**
     * Volatile so that the unlocked null check in componentManagerInternal sees a fully built
     * manager written by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return this.componentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    /**
     * When the fragment has no context and the get-context fix flag is unset, null is returned.
     * Otherwise the wrapper is created if needed and returned, even if the fragment is currently
     * detached.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextIsActivityWrapper) {
            return null;
        } else {
            this.initContextWrapper();
            return (Context) this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes this run at most once, so a second onAttach does not inject the
     * fields again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLFavoriteFragment_GeneratedInjector) this.generatedComponent()).injectYLFavoriteFragment((YLFavoriteFragment) this);
        }
    }

    /**
     * Cloning the inflater with a Hilt context wrapper means views inflated by this fragment get
     * the fragment-scoped context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // A fragment attached a second time to a different activity fails here. On the first
        // attach the wrapper is still null, so the check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }

        // Throws IllegalStateException when the activities differ, before any re-wrapping or
        // injection happens.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before inject so the component sees a context from the current
        // host.
        this.initContextWrapper();
        this.inject();
    }

    /**
     * Does nothing once componentContext exists. The flag is read from the same base context that
     * is being wrapped.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextIsActivityWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManagerInternal() {
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }
}
