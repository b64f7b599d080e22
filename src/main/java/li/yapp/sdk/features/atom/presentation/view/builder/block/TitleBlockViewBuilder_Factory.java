package li.yapp.sdk.features.atom.presentation.view.builder.block;

import dagger.internal.Factory;


/**
 * Supplies TitleBlockViewBuilder objects: create() gives back the one factory held in the nested
 * holder, initialized on first access, while every get() call makes a separate new
 * TitleBlockViewBuilder.
 */
public final class TitleBlockViewBuilder_Factory implements Factory {
  @Override
  public TitleBlockViewBuilder get() {
    return newInstance();
  }

  public static TitleBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleBlockViewBuilder newInstance() {
    return new TitleBlockViewBuilder();
  }

  private static final class InstanceHolder {
    static final TitleBlockViewBuilder_Factory INSTANCE = new TitleBlockViewBuilder_Factory();
  }
}
