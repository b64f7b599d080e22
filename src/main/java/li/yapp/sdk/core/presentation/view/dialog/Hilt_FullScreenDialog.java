/*
 * Base DialogFragment that connects FullScreenDialog to Hilt injection and New Relic tracing.
 * Either onAttach first builds a single Hilt context wrapper, then inject casts the lazily created
 * component to FullScreenDialog_GeneratedInjector and injects the subclass once. Contexts from
 * getContext and onGetLayoutInflater are Hilt wrappers bound to this fragment's component.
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
public abstract class Hilt_FullScreenDialog extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Stays null until fragmentComponentManager is first called. Volatile lets the double-checked
     * lock there hand a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Copied from the host context's flag when the wrapper is made. If true, getContext still
     * returns the wrapper once the host context is null.
     */
    public boolean disableGetContextFix;
    public Trace _nr_trace;
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        // The wrapper is built once and kept, so a second attach does not replace it;
        // onAttach(Activity) guards against a mismatched activity.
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
        // Once detached, and with the fix enabled, callers get null. The flag only turns true
        // alongside wrapper creation, so falling through never wraps a null context.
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
            ((FullScreenDialog_GeneratedInjector) generatedComponent()).injectFullScreenDialog((FullScreenDialog) this);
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
        // If this fragment was retained and reattached to another activity, its wrapper still
        // points at the old one. checkState then throws IllegalStateException instead of
        // continuing.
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
        // The unsynchronized check avoids locking after creation, and the check inside the lock
        // keeps two racing threads from both building a manager.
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
