package li.yapp.sdk.features.point2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.encoding.Comparisons;
import app.encoding.ContextUtils;
import support.StateChecks;

import components.ComponentContextHolder;
import components.ComponentManager;

import generated.GeneratedComponentSource;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Hilt base for the point-card fragment; it wraps the context, injects on attach and creates its
 * component lazily.
 */
public abstract class Hilt_YLPointCardFragment extends YLBaseFragment implements GeneratedComponentSource {
    public ComponentContextHolder contextWrapper;
    public boolean contextInitialized;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentSource componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper only once; the flag records whether the base context is direct-boot
     * aware, which lets getContext keep answering after detach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextHolder(super.getContext(), this);
            this.contextInitialized = ContextUtils.isDirectBootAware(super.getContext());
        }
    }

    /**
     * Null only if the fragment has no context and was not direct-boot aware; otherwise always the
     * component wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Comparisons.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Inflated views resolve dependencies through this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextHolder(inflater, this));
    }

    // Double-checked locking: the component manager is created once, on first use.
    public final ComponentManager getComponentManager() {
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
        ComponentContextHolder contextWrapper = this.contextWrapper;
        StateChecks.checkState(contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Both onAttach overloads call this; the flag keeps injection to a single run.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLPointCardFragment_GeneratedInjector) generatedComponent()).injectYLPointCardFragment((YLPointCardFragment) this);
        }
    }
}
