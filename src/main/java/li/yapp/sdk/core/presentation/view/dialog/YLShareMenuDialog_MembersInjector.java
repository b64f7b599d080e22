/*
 * Fills a YLShareMenuDialog's permission manager field. The provider is stored at construction.
 * Every injectMembers call fetches a value from it and hands it to the static setter, which writes
 * the field directly.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLShareMenuDialog_MembersInjector implements MembersInjector {
    public final Provider permissionManagerProvider;

    public YLShareMenuDialog_MembersInjector(Provider provider) {
        this.permissionManagerProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new YLShareMenuDialog_MembersInjector(provider);
    }

    public void injectMembers(Object o) {
        // The untyped entry point casts, so passing another type throws ClassCastException.
        injectMembers((YLShareMenuDialog) o);
    }

    public void injectMembers(YLShareMenuDialog yLShareMenuDialog) {
        injectPermissionManager(yLShareMenuDialog, (PermissionManager) this.permissionManagerProvider.get());
    }

    public static void injectPermissionManager(YLShareMenuDialog yLShareMenuDialog, PermissionManager permissionManager) {
        yLShareMenuDialog.permissionManager = permissionManager;
    }
}
