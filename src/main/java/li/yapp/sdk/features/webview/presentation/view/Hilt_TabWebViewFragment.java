/*
 * Base Fragment that connects TabWebViewFragment to Hilt dependency injection and carries a New
 * Relic trace field. The component manager is created lazily under a lock. onAttach builds a Hilt
 * context wrapper and then injects members once. getContext and onGetLayoutInflater hand out that
 * wrapper so lookups and inflated views see the fragment's component. ViewModel creation goes
 * through Hilt's fragment factory, which is given the default factory.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_TabWebViewFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Holds the New Relic trace assigned through _nr_setTrace.
     */
    public Trace _nr_trace;
    /**
     * Read without the lock on the fast path, so it is volatile to make a manager published by
     * another thread visible.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Guards inject so that repeated attach calls inject only once; it is never reset.
     */
    public boolean injected;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper after the base context has become null.
     */
    public boolean hasContextWrapper;
    /**
     * Lock used only while creating the component manager.
     */
    public final Object componentManagerLock;

    public Hilt_TabWebViewFragment() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final FragmentComponentManager componentManagerInternal() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from creating two managers.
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are computed only once, from the base context available at the first
            // attach; later calls keep the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the injector runs, so a failing injection is not attempted again
        // on a later attach.
        injected = true;

        ((TabWebViewFragment_GeneratedInjector) generatedComponent()).injectTabWebViewFragment((TabWebViewFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the base context exists when the wrapper is built.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the activity found through the existing wrapper is
        // the one being attached. A different activity makes checkState throw an
        // IllegalStateException.
        final boolean checkArgument = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(checkArgument, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment resolve the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With hasContextWrapper false this
        // returns null; otherwise the wrapper built earlier is returned.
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
        // Hilt's factory receives the default factory rather than replacing it outright.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            this._nr_trace = trace;
        } catch (Exception ex) {
        }
    }
}
