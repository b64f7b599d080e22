package li.yapp.sdk.features.auth.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import fragments.Fragment2;

import app.encoding.ContextUtils;
import app.encoding.Comparisons;
import app.encoding.Preconditions;

import components.ComponentManager;
import components.FragmentContextWrapper;

import generated.GeneratedComponentManager;

@Instrumented
public abstract class Hilt_YLAuthFragment extends Fragment2 implements GeneratedComponentManager, TraceFieldInterface {
    public Trace _nr_trace;
    public FragmentContextWrapper fragmentContextWrapper;
    public volatile ComponentManager componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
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

    /**
     * Double-checked locking: the volatile field lets the unlocked read skip the lock once set,
     * and the second check inside the lock keeps two threads from each creating a manager.
     */
    public final ComponentManager resolveComponentManager() {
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
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A fragment reattached to a different activity would keep components tied to the old one,
        // so a second attach is only accepted for the same activity.
        Preconditions.b(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return resolveComponentManager().generatedComponent();
    }

    /**
     * Runs once; later attaches reuse the first wrapper, which is why the check in
     * onAttach(Activity) compares activities.
     */
    public final void initContext() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = new FragmentContextWrapper(context, this);
            this.usesParentContext = ContextUtils.usesParentContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the wrapper was built on the parent context, matching
        // the base fragment's behaviour.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        initContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Comparisons.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so onAttach being called through both overloads
        // injects only once.
        if (!this.injected) {
            this.injected = true;
            ((YLAuthFragment_GeneratedInjector) generatedComponent()).injectYLAuthFragment((YLAuthFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rewrapped so views inflated here see the injecting context rather than
        // the bare one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
