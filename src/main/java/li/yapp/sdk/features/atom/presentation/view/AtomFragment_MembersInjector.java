/*
 * Fills the two injected fields of an AtomFragment, its PermissionManager and its map from
 * ViewBlueprint class to builder provider, using the providers given at construction. The untyped
 * injectMembers(Object) casts and forwards to the typed overload, which reads each provider once
 * per call and writes through the static setters, permission manager first.
 */
package li.yapp.sdk.features.atom.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import java.util.Map;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class AtomFragment_MembersInjector implements MembersInjector {
  public final Provider permissionManagerProvider;

  public final Provider buildersProvider;

  public AtomFragment_MembersInjector(Provider permissionManagerProvider,
      Provider buildersProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.buildersProvider = buildersProvider;
  }

  public static MembersInjector create(
      Provider permissionManagerProvider,
      Provider buildersProvider) {
    return new AtomFragment_MembersInjector(permissionManagerProvider, buildersProvider);
  }

  public void injectMembers(Object instance) {
    // A non-AtomFragment argument fails here with ClassCastException.
    injectMembers((AtomFragment) instance);
  }

  public void injectMembers(AtomFragment instance) {
    injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
    // The raw Map is assigned without checking its key or value types, so a wrong entry only
    // surfaces when the fragment reads it.
    injectBuilders(instance, (Map) buildersProvider.get());
  }

  public static void injectPermissionManager(AtomFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectBuilders(AtomFragment instance,
      Map<Class<? extends ViewBlueprint>, Provider<?>> builders) {
    instance.builders = builders;
  }
}
