/*
 * Gives this fragment a ContextWrapper tied to it and injects it once through the component that
 * generatedComponent() returns. Both onAttach overloads build the wrapper and then call inject().
 * AndroidX's onAttach(Context) itself calls onAttach(Activity) when the host has an activity, so
 * one attach reaches inject() twice. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the host's own.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

public abstract class Hilt_YLWelcomeWebFragment extends YLCustomDetailFragment {
    /**
     * Built once by initializeComponentContext and kept after that, so onAttach(Activity) can
     * compare its activity with a later host.
     */
    public ContextWrapper componentContext;

    /**
     * True only when FragmentGetContextFix reported the fix disabled at wrapper creation;
     * getContext then keeps returning the wrapper after the host context turns null.
     */
    public boolean contextCreated;

    public boolean injected4 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // A retained fragment re-attached to a different activity is rejected.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Set before the injector call, so the second inject() reached during one attach, and any
        // later attach, skips injection.
        if (!injected4) {
            injected4 = true;
            ((YLWelcomeWebFragment_GeneratedInjector) generatedComponent()).injectYLWelcomeWebFragment((YLWelcomeWebFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext(), because this class's getContext() calls back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
