package li.yapp.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for YLSplashActivity: it creates the component manager lazily and injects the activity
 * once, through the context-available callback.
 */
public abstract class Hilt_YLSplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_YLSplashActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering here, in the constructor, makes injection happen before onCreate of
        // YLSplashActivity runs.
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the Hilt view-model factory while keeping the default factory as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injection is one-shot; later calls do nothing.
        if (this.injected) {
            return;
        }
        this.injected = true;
        YLSplashActivity_GeneratedInjector yLSplashActivity_GeneratedInjector = (YLSplashActivity_GeneratedInjector) this.generatedComponent();
        YLSplashActivity yLSplashActivity = (YLSplashActivity) this;
        yLSplashActivity_GeneratedInjector.injectYLSplashActivity(yLSplashActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup is skipped unless the application provides Hilt components, so
        // savedStateHandleHolder may be null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.ensureComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When the holder says no extras are needed, they are left unset.
            if (!savedStateHandleHolder.isInvalid()) return;
            savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder == null) return;
        // Dropping the extras reference on destroy keeps the holder from retaining them.
        savedStateHandleHolder.clear();
    }

    public GeneratedComponentManager componentManager() {
        return this.ensureComponentManager();
    }

    public final ActivityComponentManager ensureComponentManager() {
        // Double-checked locking on a volatile field ensures the manager is created exactly once
        // across threads.
        if (this.componentManager != null) return this.componentManager;
        Object object = this.componentManagerLock;
        synchronized (object) {
            if (this.componentManager == null) {
                this.componentManager = this.createComponentManager();
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
