/*
 * Base fragment that sets up Hilt injection for YLAuthFragment. Either attach path first wraps the
 * host context and then injects once, through a component manager that is created lazily under a
 * lock. getContext and the layout inflater both hand out the wrapped context, so views and lookups
 * see the fragment's component. The default view-model factory is also routed through Hilt, and a
 * trace field is kept for the instrumentation interface.
 */
package li.yapp.sdk.features.auth.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_YLAuthFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    public ContextWrapper fragmentContextWrapper;
    /**
     * Volatile so that the double-checked creation in resolveComponentManager gives other threads
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes inject run only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the get-context fix flag at first wrap. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean usesParentContext;

    public GeneratedComponentManager componentManager() {
        return resolveComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final FragmentComponentManager resolveComponentManager() {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // stops two threads from both creating one.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity. A first attach, with a null wrapper, always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public Hilt_YLAuthFragment(int i) {
        super(i);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    public final void initContext() {
        // Only the first call does any work, so both the wrapper and the flag are fixed at the
        // first attach.
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the flag says to keep handing out the wrapper.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        initContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts only succeed when this object is a YLAuthFragment and the component implements its
     * generated injector.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLAuthFragment_GeneratedInjector) generatedComponent()).injectYLAuthFragment((YLAuthFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt context wrapper so that views inflated for this fragment
        // resolve against its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
