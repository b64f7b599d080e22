/*
 * Supplies ProgressViewBuilder objects: create() returns a single factory held in a nested holder
 * class initialized on first access, while every get() constructs a fresh ProgressViewBuilder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import dagger.internal.Factory;


public final class ProgressViewBuilder_Factory implements Factory {
  @Override
  public ProgressViewBuilder get() {
    return newInstance();
  }

  public static ProgressViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressViewBuilder newInstance() {
    return new ProgressViewBuilder();
  }

  private static final class InstanceHolder {
    static final ProgressViewBuilder_Factory INSTANCE = new ProgressViewBuilder_Factory();
  }
}
