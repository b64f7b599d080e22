package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.encoding.A0_2;
import app.encoding.k0_2;
import app.encoding.w0_2;

/**
 * Hilt base for YappliReviewDialogFragment: it wraps the context, injects on attach and lazily
 * creates the fragment component manager.
 */
public abstract class Hilt_YappliReviewDialogFragment extends G6.h_2 implements j9.b_2 {

    public volatile h9.i_2 componentManager;
    public final Object componentManagerLock;
    public h9.m_2 contextWrapper;
    public boolean hasBaseContext;
    public boolean injected;

    public Hilt_YappliReviewDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // When no host context remains, null is returned unless a base context was recorded at
        // attach; otherwise the Hilt wrapper is returned.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the fragment-level Hilt factory so assisted view models for this dialog can be
        // created.
        return k0_2.f(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Repeated attach calls must not inject twice, so the flag makes this one-shot.
        if (this.injected) {
            return;
        }
        this.injected = true;
        YappliReviewDialogFragment_GeneratedInjector yappliReviewDialogFragment_GeneratedInjector = (YappliReviewDialogFragment_GeneratedInjector) this.generatedComponent();
        YappliReviewDialogFragment yappliReviewDialogFragment = (YappliReviewDialogFragment) this;
        yappliReviewDialogFragment_GeneratedInjector.injectYappliReviewDialogFragment(yappliReviewDialogFragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created first because injection and later getContext calls rely on it.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        h9.m_2 fragmentContextWrapper = this.contextWrapper;
        boolean sameContext = false;
        // Passes when this is the first attach or the same activity is attached again; a different
        // activity fails the check.
        if (fragmentContextWrapper == null || h9.i_2.b(fragmentContextWrapper) == activity) {
            sameContext = true;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Throws with the message when sameContext is false, which rules out retaining this
        // fragment across hosts.
        w0_2.b(sameContext, message);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated by this dialog the
        // fragment-aware context.
        return inflater.cloneInContext(new h9.m_2(inflater, this));
    }

    public j9.b_2 componentManager() {
        return this.ensureComponentManager();
    }

    public final void ensureContextWrapper() {
        // Never rebuilt once set, so the first attached context is kept.
        if (this.contextWrapper != null) return;
        Context context = super.getContext();
        this.contextWrapper = new h9.m_2(context, this);
        // Evaluated after the wrapper exists; getContext relies on this flag after detach.
        this.hasBaseContext = A0_2.g(super.getContext());
    }

    public final h9.i_2 ensureComponentManager() {
        // Volatile read plus a locked re-check means exactly one manager even under concurrent
        // first access.
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager == null) {
                this.componentManager = this.createComponentManager();
            }
        }
        return this.componentManager;
    }

    public h9.i_2 createComponentManager() {
        return new h9.i_2(this);
    }
}
