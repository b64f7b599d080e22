package li.yapp.sdk.features.point2.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;

import app.encoding.Comparisons;

import components.ActivityHolder;
import components.ExtrasHolder;

import generated.GeneratedComponentSource;

import li.yapp.sdk.core.presentation.view.YLFragmentActivity;

/**
 * Hilt base for the full-screen activity; injection runs from a context-available listener
 * registered in the constructor, before onCreate completes.
 */
public abstract class Hilt_YLPointCardFullScreenActivity extends YLFragmentActivity implements GeneratedComponentSource {
    public ExtrasHolder extrasHolder;
    public volatile ActivityHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_YLPointCardFullScreenActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 14));
    }

    public GeneratedComponentSource componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Routes view-model creation through the activity's component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Comparisons.wrapForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((YLPointCardFullScreenActivity_GeneratedInjector) generatedComponent()).injectYLPointCardFullScreenActivity((YLPointCardFullScreenActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Extras are captured only when the application hosts a generated component; otherwise
        // extrasHolder stays null.
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentSource) {
            ActivityHolder componentManager = getComponentManager();
            this.extrasHolder = componentManager.createExtrasHolder();
            // Creation extras are stored only when the holder reports it needs them.
            if (this.extrasHolder.needsExtras()) {
                this.extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears stored extras so they do not outlive the activity; this is skipped when onCreate
        // never set up a holder.
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    public ActivityHolder createComponentManager() {
        return new ActivityHolder(this);
    }

    // Double-checked locking: the component manager is created once, on first use.
    public final ActivityHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
