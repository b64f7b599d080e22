/*
 * Base class that connects the free-word search fragment to Hilt injection and lets the tracing
 * agent attach a Trace. Unlike the other fragment bases here it extends androidx Fragment directly
 * and takes a layout resource id. On attach it wraps the host context, creates one
 * FragmentComponentManager on demand, and injects the concrete YLValviLiaFreeWordSearchFragment
 * once; getContext, the layout inflater and the view-model factory all go through Hilt. Only
 * YLValviLiaFreeWordSearchFragment may extend it, since inject casts this to that type.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_YLValviLiaFreeWordSearchFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {

    /**
     * Set only through _nr_setTrace by the tracing agent; nothing else here reads it.
     */
    public Trace _nr_trace;
    public ContextWrapper componentContext;
    // When set, getContext() keeps returning the wrapped context after the fragment is detached.
    public boolean keepContextWhenDetached;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Creates the manager at most once, using the volatile field and a second null check inside
     * the lock.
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

    /**
     * While detached with the flag false this returns null; otherwise it builds the wrapper once
     * and keeps returning it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.keepContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the inflater around a Hilt wrapper so views inflated here resolve against this
     * fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Passes the layout id to Fragment's constructor, which inflates that layout as the fragment's
     * view.
     */
    public Hilt_YLValviLiaFreeWordSearchFragment(int i) {
        super(i);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Both onAttach overloads call this; the flag limits injection to the first call for this
     * instance.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLValviLiaFreeWordSearchFragment_GeneratedInjector) generatedComponent()).injectYLValviLiaFreeWordSearchFragment((YLValviLiaFreeWordSearchFragment) this);
        }
    }

    /**
     * Once a wrapper exists, attaching to an activity other than the one it wraps fails the check
     * and throws.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Hook the tracing agent calls to hand this fragment its Trace.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception unused) {
        }
    }
}
