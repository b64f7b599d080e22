package app.injection;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The view components (views in an activity, views in a fragment). No view of the app is injected,
 * so they hold only their parents.
 */
public final class ViewInjector implements ViewComponent, ViewWithFragmentComponent, GeneratedComponent {
  public final ApplicationComponent appComponent;
  public final RetainedInjector retainedInjector;
  public final ActivityInjector activityComponent;
  public final FragmentComponentImpl fragmentComponent;
  public final View view;

  public ViewInjector(ApplicationComponent appComponent, RetainedInjector retainedInjector,
      ActivityInjector activityComponent, FragmentComponentImpl fragmentComponent, View view) {
    this.appComponent = appComponent;
    this.retainedInjector = retainedInjector;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
    this.view = view;
  }

  public static final class Builder implements ViewComponentBuilder {
    private final ApplicationComponent appComponent;
    private final RetainedInjector retainedInjector;
    private final ActivityInjector activityComponent;
    private View view;

    public Builder(ApplicationComponent appComponent, RetainedInjector retainedInjector, ActivityInjector activityComponent) {
      this.appComponent = appComponent;
      this.retainedInjector = retainedInjector;
      this.activityComponent = activityComponent;
    }

    @Override
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewInjector(appComponent, retainedInjector, activityComponent, null, view);
    }
  }

  public static final class WithFragmentBuilder implements ViewWithFragmentComponentBuilder {
    private final ApplicationComponent appComponent;
    private final RetainedInjector retainedInjector;
    private final ActivityInjector activityComponent;
    private final FragmentComponentImpl fragmentComponent;
    private View view;

    public WithFragmentBuilder(ApplicationComponent appComponent, RetainedInjector retainedInjector,
        ActivityInjector activityComponent, FragmentComponentImpl fragmentComponent) {
      this.appComponent = appComponent;
      this.retainedInjector = retainedInjector;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public WithFragmentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewInjector(appComponent, retainedInjector, activityComponent, fragmentComponent, view);
    }
  }
}
