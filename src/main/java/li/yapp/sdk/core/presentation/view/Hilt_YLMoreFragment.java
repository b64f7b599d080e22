/*
 * Hilt base for YLMoreFragment. On either onAttach overload it wraps the fragment's context in a
 * Hilt context wrapper and then injects through a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so code that uses them sees
 * the fragment's component. The onAttach(Activity) overload also checks that an already-wrapped
 * fragment is attached to the same activity as before.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YLMoreFragment extends YLFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * wrapper even after the fragment's own context is null.
     */
    public boolean hasBaseContext;
    public boolean injected;

    public Hilt_YLMoreFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detaching, super.getContext() is null; with hasBaseContext false this
        // returns null, and with it true it returns the existing wrapper.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Marked before injecting, so that the call from both onAttach overloads injects only
        // once.
        this.injected = true;
        YLMoreFragment_GeneratedInjector yLMoreFragment_GeneratedInjector = (YLMoreFragment_GeneratedInjector) this.generatedComponent();
        YLMoreFragment yLMoreFragment = (YLMoreFragment) this;
        yLMoreFragment_GeneratedInjector.injectYLMoreFragment(yLMoreFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, so the context is wrapped before the fragment is
        // injected.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = false;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching, or checkState throws IllegalStateException with the message
        // below.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameContext = true;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameContext, message);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around the original inflater, so views inflated by
        // the fragment get a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return this.ensureComponentManager();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once per instance; later attaches reuse it, which is why
        // onAttach(Activity) compares activities.
        if (this.contextWrapper != null) return;
        Context context = super.getContext();
        this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        // super.getContext() is used here because the overridden getContext would route back into
        // this method.
        this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    public final FragmentComponentManager ensureComponentManager() {
        // Double-checked locking on componentManagerLock; the volatile field makes the unlocked
        // read safe to return once it is set.
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager == null) {
                this.componentManager = this.createComponentManager();
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
