package li.yapp.sdk.features.atom.presentation.view.builder.block;

import dagger.internal.Factory;


/**
 * Supplies TitleButtonBlockViewBuilder objects: create() returns the single factory kept by the
 * nested holder class, which the JVM initializes on first use, and each get() builds a new builder
 * taking no arguments.
 */
public final class TitleButtonBlockViewBuilder_Factory implements Factory {
  @Override
  public TitleButtonBlockViewBuilder get() {
    return newInstance();
  }

  public static TitleButtonBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleButtonBlockViewBuilder newInstance() {
    return new TitleButtonBlockViewBuilder();
  }

  private static final class InstanceHolder {
    static final TitleButtonBlockViewBuilder_Factory INSTANCE = new TitleButtonBlockViewBuilder_Factory();
  }
}
