/*
 * Hilt base for YappliReviewDialogFragment, built on BottomSheetDialogFragment. On attach it wraps
 * the fragment's context for Hilt and injects the fragment once through a FragmentComponentManager
 * that is created on first use under a lock. getContext returns the wrapper instead of the raw
 * context, and onGetLayoutInflater clones the inflater into a wrapped context, so inflated views
 * see the same component. The onAttach(Activity) path also checks that a fragment that already has
 * a wrapper is reattaching to the same activity.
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

public abstract class Hilt_YappliReviewDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextWrapper contextWrapper;
    /**
     * Comes from FragmentGetContextFix and decides whether getContext keeps returning the wrapper
     * after the fragment's base context becomes null.
     */
    public boolean hasBaseContext;
    public boolean injected;

    public Hilt_YappliReviewDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context returns null unless hasBaseContext is true; in that case the earlier
        // wrapper is returned, or a new one is built if none exists.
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
        // Set first, so that repeated attaches do not call the injector again.
        this.injected = true;
        // The cast requires the generated component to implement
        // YappliReviewDialogFragment_GeneratedInjector; otherwise ClassCastException is thrown.
        YappliReviewDialogFragment_GeneratedInjector yappliReviewDialogFragment_GeneratedInjector = (YappliReviewDialogFragment_GeneratedInjector) this.generatedComponent();
        YappliReviewDialogFragment yappliReviewDialogFragment = (YappliReviewDialogFragment) this;
        yappliReviewDialogFragment_GeneratedInjector.injectYappliReviewDialogFragment(yappliReviewDialogFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping before inject means the context is wrapped before injection runs.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = false;
        // With no wrapper yet, the check passes. With an existing wrapper, findActivity must
        // return exactly this activity, or checkState throws IllegalStateException.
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
        // The wrapper is built around the inflater the superclass returns, and the clone uses it
        // as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return this.ensureComponentManager();
    }

    public final void ensureContextWrapper() {
        // This is a no-op after the first call, so the wrapper keeps the context from the first
        // attach.
        if (this.contextWrapper != null) return;
        Context context = super.getContext();
        this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        // super.getContext() is read directly because this class's getContext calls this method.
        this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    public final FragmentComponentManager ensureComponentManager() {
        // Returns without locking once set; the volatile field guarantees a fully constructed
        // manager is seen.
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            // The check is repeated inside the lock so that concurrent first calls create only one
            // manager.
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
