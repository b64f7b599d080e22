/*
 * Both providers in this class come from ProviderFactory ids and are wrapped in DoubleCheck, so
 * each object is created on first request and then reused for the life of this component. The
 * retained lifecycle is exposed to Hilt through getActivityRetainedLifecycle. Every activity
 * component built here receives this instance as its retained parent. The SavedStateHandleHolder
 * is required at build time and kept for the component's lifetime.
 */
package app.injection;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

/**
 * The activity-retained component: one per activity across configuration changes, created by the
 * Hilt runtime through {@link Builder}. It holds the retained lifecycle and the main use case, and
 * builds the activity and view model components.
 */
public final class RetainedInjector extends RetainedComponentBase {
  public final Provider retainedLifecycleProvider;
  public final Provider<YLMainUseCase> mainUseCaseProvider;
  public final RetainedInjector self = this;
  public final ApplicationComponent appComponent;
  public final SavedStateHandleHolder savedStateHandleHolder;

  @SuppressWarnings("unchecked")
  public RetainedInjector(ApplicationComponent appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
    super();
    this.appComponent = appComponentImpl;
    this.savedStateHandleHolder = savedStateHandleHolder;
    // Uses id 0 in ProviderFactory. Because of DoubleCheck, repeated getActivityRetainedLifecycle
    // calls return the same object, and the getter's cast relies on this id producing a
    // RetainedLifecycleImpl.
    this.retainedLifecycleProvider = DoubleCheck.provider(new ProviderFactory(appComponentImpl, 0));
    // Uses id 1: the main use case is built on the first get and reused afterwards.
    this.mainUseCaseProvider = DoubleCheck.provider(new ProviderFactory(appComponentImpl, 1));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder per call, but every activity component built from it shares this
    // retained component and its cached providers.
    return new ActivityInjector.Builder(appComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
  }

  public static final class Builder implements ActivityRetainedComponentBuilder {
    private final ApplicationComponent appComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Builder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected immediately with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called before build.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new RetainedInjector(appComponent, savedStateHandleHolder);
    }
  }
}
