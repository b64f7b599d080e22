/*
 * Connects the photo fragment to Hilt. It keeps a component manager that is created once under a
 * lock and then read without one. It also keeps a context wrapper that is set on the first attach.
 * Attach and getContext both call ensureComponentContext, so the wrapper exists before inject
 * reaches the component. The cast in inject binds this base class to YLPhotoFragment and its
 * injector interface.
 */
package li.yapp.sdk.features.photo.presentation.view;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_YLPhotoFragment extends li.yapp.sdk.core.presentation.view.YLBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Written once under componentManagerLock, then read without the lock through
     * componentManager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public ContextWrapper componentContext;
    public boolean contextFromHost;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public Hilt_YLPhotoFragment() {
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Not final, so a subclass can supply another manager; componentManager calls it at most once
     * per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The Context overload skips the activity check; the injected flag makes a second run of
        // this path harmless.
        ensureComponentContext();
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper and contextFromHost are set together and only while componentContext is
            // null, so later calls change neither.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // With no host and the flag not kept, there is nothing to wrap, so null is returned
        // instead of building a wrapper around null.
        if (super.getContext() == null && !contextFromHost) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a second attach never injects twice, even if the first
            // injection failed.
            injected = true;
            ((li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector) generatedComponent()).injectYLPhotoFragment((li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment) this);
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the returned inflater's context so that views this fragment inflates can look up
        // its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
