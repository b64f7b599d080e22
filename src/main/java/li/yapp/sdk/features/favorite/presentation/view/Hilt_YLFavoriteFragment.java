package li.yapp.sdk.features.favorite.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.L0_2;

import app.encoding.A0_2;
import app.encoding.k0_2;
import app.encoding.w0_2;

import h9.i_2;
import h9.m_2;

import j9.b_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

/**
 * Base fragment that wraps its context and injects YLFavoriteFragment once it is attached.
 */
public abstract class Hilt_YLFavoriteFragment extends YLBaseFragment implements b_2 {
    public m_2 componentContext;
    public boolean contextIsActivityWrapper;
    public volatile i_2 componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public b_2 componentManager() {
        return this.componentManagerInternal();
    }

    public i_2 createComponentManager() {
        return new i_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null unless the stored wrapper came from an activity.
        if (super.getContext() == null && !this.contextIsActivityWrapper) {
            return null;
        } else {
            this.initContextWrapper();
            return (Context) this.componentContext;
        }
    }

    @Override
    public L0_2 getDefaultViewModelProviderFactory() {
        return k0_2.f(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps a second onAttach call from injecting the same fragment twice.
        if (!this.injected) {
            this.injected = true;
            ((YLFavoriteFragment_GeneratedInjector) this.generatedComponent()).injectYLFavoriteFragment((YLFavoriteFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters are cloned around the wrapped context, so views inflated here see this
        // fragment's component.
        return inflater.cloneInContext(new m_2(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 contextWrapper = this.componentContext;
        boolean sameContext = true;
        // Reattaching to a different activity fails the check below, so this fragment must not be
        // retained across activities.
        if (contextWrapper != null && i_2.b(contextWrapper) != activity) {
            sameContext = false;
        }

        w0_2.b(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        // The wrapper is made only once, and the first attached context is kept afterwards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new m_2(context, this);
            this.contextIsActivityWrapper = A0_2.g(super.getContext());
        }

    }

    public final i_2 componentManagerInternal() {
        // Double-checked locking on a volatile field creates only one component manager, even when
        // threads race.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }
}
