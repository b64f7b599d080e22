/*
 * Base DialogFragment that wires FragmentPopupDialog into Hilt injection and New Relic tracing. On
 * attach, ensureContextWrapper builds one Hilt context wrapper. Then inject casts the lazily built
 * component to FragmentPopupDialog_GeneratedInjector and fills the subclass's fields at most once.
 * getContext and onGetLayoutInflater hand out Hilt-wrapped contexts tied to this fragment's
 * component.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_FragmentPopupDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Null until fragmentComponentManager first runs. It is volatile so the double-checked lock
     * there publishes the finished manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set together with the wrapper from the host context's flag. When true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;
    public Trace _nr_trace;
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper, so a later attach keeps the first context;
        // onAttach(Activity) checks for exactly that case.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When detached with the fix on, this returns null. Before any attach the flag is still
        // false, so no wrapper is built around a null context here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentPopupDialog_GeneratedInjector) generatedComponent()).injectFragmentPopupDialog((FragmentPopupDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A fragment kept across a new activity would still hold a wrapper for the old one. In
        // that case checkState throws IllegalStateException rather than injecting against the
        // stale activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating one.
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
}
