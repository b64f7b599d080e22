/*
 * Supplies ButtonBlockViewBuilder objects: create() hands back the one factory stored in the
 * nested holder, created when that class is first touched, and each get() call returns a new
 * builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import dagger.internal.Factory;


public final class ButtonBlockViewBuilder_Factory implements Factory {
  @Override
  public ButtonBlockViewBuilder get() {
    return newInstance();
  }

  public static ButtonBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonBlockViewBuilder newInstance() {
    return new ButtonBlockViewBuilder();
  }

  private static final class InstanceHolder {
    static final ButtonBlockViewBuilder_Factory INSTANCE = new ButtonBlockViewBuilder_Factory();
  }
}
