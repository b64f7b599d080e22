/*
 * Supplies ErrorViewBuilder objects: create() returns one factory kept in a holder class that the
 * JVM loads on first use, and each get() builds a new ErrorViewBuilder with no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import dagger.internal.Factory;


public final class ErrorViewBuilder_Factory implements Factory {
  @Override
  public ErrorViewBuilder get() {
    return newInstance();
  }

  public static ErrorViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewBuilder newInstance() {
    return new ErrorViewBuilder();
  }

  private static final class InstanceHolder {
    static final ErrorViewBuilder_Factory INSTANCE = new ErrorViewBuilder_Factory();
  }
}
