/*
 * Connects the photo detail fragment to Hilt by lazily building and caching a component manager
 * and wrapping the host context around it. Every attach runs ensureComponentContext and then
 * inject. inject asks generatedComponent for the component and casts it to the detail fragment's
 * injector, so the concrete subclass must be YLPhotoDetailFragment. getContext, the layout
 * inflater and the default view model factory are all routed through the component.
 */
package li.yapp.sdk.features.photo.presentation.view;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_YLPhotoDetailFragment extends li.yapp.sdk.core.presentation.view.YLBaseFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Built once from the host context by ensureComponentContext and reused afterwards; stays null
     * until the first attach or the first getContext with a host.
     */
    public ContextWrapper componentContext;
    public boolean contextFromHost;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public Hilt_YLPhotoDetailFragment() {
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            // The lock is taken only while the cache is still null; the second check inside it
            // keeps creation to a single manager per fragment.
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Allows the first attach, or a later attach to the same activity the wrapper came from;
        // any other activity fails the state check.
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
        ensureComponentContext();
        // Runs after super.onAttach, so super.getContext() is already non-null when the wrapper is
        // made.
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // After detach this returns null, as the platform does, unless contextFromHost was set, in
        // which case the cached wrapper is still returned.
        if (super.getContext() == null && !contextFromHost) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        // Only the first call reaches the injector; later attaches leave the injected fields as
        // they are.
        if (!injected) {
            injected = true;
            ((li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector) generatedComponent()).injectYLPhotoDetailFragment((li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment) this);
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed in as the delegate that DefaultViewModelFactories uses
        // for view models not built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
