package li.yapp.sdk.features.photoframe.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for YLPhotoFrameActivity: it creates the component manager lazily and injects the
 * activity once, when its context becomes available.
 */
public abstract class Hilt_YLPhotoFrameActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_YLPhotoFrameActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection runs from the context-available callback, before onCreate of subclasses, so
        // injected fields are ready there.
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard keeps a second callback from injecting twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        YLPhotoFrameActivity_GeneratedInjector activity_GeneratedInjector = (YLPhotoFrameActivity_GeneratedInjector) this.generatedComponent();
        YLPhotoFrameActivity activity = (YLPhotoFrameActivity) this;
        activity_GeneratedInjector.injectYLPhotoFrameActivity(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is set up only when the application itself provides components;
        // otherwise the field stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.ensureComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Creation extras are attached only when the holder reports that it needs them.
            if (!savedStateHandleHolder.isInvalid()) return;
            savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder == null) return;
        // Clears the extras so they are not kept past the activity's lifetime.
        savedStateHandleHolder.clear();
    }

    public GeneratedComponentManager componentManager() {
        return this.ensureComponentManager();
    }

    public final ActivityComponentManager ensureComponentManager() {
        // Double-checked locking: the volatile field makes the fast path safe, and the lock
        // ensures only one manager is ever created.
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
