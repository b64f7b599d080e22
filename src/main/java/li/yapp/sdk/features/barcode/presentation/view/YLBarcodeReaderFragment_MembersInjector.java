/*
 * Dagger MembersInjector that sets YLBarcodeReaderFragment's permissionManager field.
 * injectMembers gets a PermissionManager from the stored provider and hands it to the static
 * injectPermissionManager, which assigns it. Callers that already hold a PermissionManager can use
 * the static method directly.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLBarcodeReaderFragment_MembersInjector implements MembersInjector<YLBarcodeReaderFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLBarcodeReaderFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLBarcodeReaderFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLBarcodeReaderFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderFragment instance) {
    // One provider lookup per injection, and the result goes straight into the field.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(YLBarcodeReaderFragment instance,
      PermissionManager permissionManager) {
    // Direct assignment, which only works while permissionManager stays reachable from this
    // package.
    instance.permissionManager = permissionManager;
  }
}
