package li.yapp.sdk.features.atom.presentation.view.builder.block;

import dagger.internal.Factory;


/**
 * Supplies PointCardBlockViewBuilder objects: create() returns a single factory kept in a nested
 * holder class, built when that class is first used, and each get() constructs a new builder
 * without dependencies.
 */
public final class PointCardBlockViewBuilder_Factory implements Factory {
  @Override
  public PointCardBlockViewBuilder get() {
    return newInstance();
  }

  public static PointCardBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointCardBlockViewBuilder newInstance() {
    return new PointCardBlockViewBuilder();
  }

  private static final class InstanceHolder {
    static final PointCardBlockViewBuilder_Factory INSTANCE = new PointCardBlockViewBuilder_Factory();
  }
}
