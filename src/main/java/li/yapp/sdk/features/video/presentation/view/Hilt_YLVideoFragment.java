/*
 * Base class for YLVideoFragment that wires it into Hilt: on attach it wraps the host context in a
 * fragment-scoped context, then injects the fragment's fields once through its fragment component.
 * The component manager is created lazily under a lock and shared by generatedComponent and
 * injection. getContext and the layout inflater hand out wrapped contexts, so views and ViewModels
 * resolve dependencies from the same component. Both onAttach overloads run initComponentContext
 * before inject.
 */
package li.yapp.sdk.features.video.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

public abstract class Hilt_YLVideoFragment extends YLBaseFragment implements GeneratedComponentManager {

    /**
     * volatile so the unlocked null check in componentManagerInstance sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextNeedsFallback;
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // initComponentContext keeps the first wrapper, so reattaching to a different activity
        // would leave a context bound to the old one; this check fails in that case instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the FragmentGetContextFix flag says to keep
        // returning the wrapper.
        if (super.getContext() == null && !contextNeedsFallback) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextNeedsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            ((YLVideoFragment_GeneratedInjector) generatedComponent()).injectYLVideoFragment((YLVideoFragment) this);
        }
    }
}
