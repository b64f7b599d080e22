/*
 * Connects the photo asset fragment to Hilt. A component manager is created on first use and
 * cached. The host context is wrapped so that lookups made through it reach this fragment's
 * component. Field injection runs once, on the first attach. Control runs onAttach →
 * ensureComponentContext → inject → generatedComponent → componentManager. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out wrapped objects, so views
 * and view models made here resolve through the same component.
 */
package li.yapp.sdk.features.photo.presentation.view;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_YLPhotoAssetFragment extends li.yapp.sdk.core.presentation.view.YLBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in componentManager sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public ContextWrapper componentContext;
    /**
     * True when the FragmentGetContextFix flag is disabled; getContext then keeps returning the
     * cached wrapper after super.getContext() becomes null.
     */
    public boolean contextFromHost;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Guards inject, so a second onAttach call, or both overloads running, does not inject the
     * fields again.
     */
    public boolean injected = false;

    public Hilt_YLPhotoAssetFragment() {
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the cache is set, and the inner
     * check stops two threads that both saw null from building two managers.
     */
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment comes back under a different activity than the one its cached
        // wrapper was built from, since that wrapper and the injected fields belong to the old
        // host.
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
        inject();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext() because this class's getContext would call back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        if (super.getContext() == null && !contextFromHost) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so if injection throws, a later attach
            // does not retry it.
            injected = true;
            ((li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector) generatedComponent()).injectYLPhotoAssetFragment((li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment) this);
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated by this fragment
        // resolve through its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
