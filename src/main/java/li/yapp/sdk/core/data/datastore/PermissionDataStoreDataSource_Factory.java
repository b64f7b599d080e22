/*
 * Dagger factory for PermissionDataStoreDataSource, built from an Android Context. get() resolves
 * the context through the injected provider at call time rather than at construction, then builds
 * a new data source via newInstance, so repeated get() calls yield distinct objects.
 */
package li.yapp.sdk.core.data.datastore;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PermissionDataStoreDataSource_Factory implements Factory<PermissionDataStoreDataSource> {
    public final Provider<Context> contextProvider;

    public PermissionDataStoreDataSource_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static PermissionDataStoreDataSource_Factory create(Provider<Context> provider) {
        return new PermissionDataStoreDataSource_Factory(provider);
    }

    public static PermissionDataStoreDataSource newInstance(Context context) {
        return new PermissionDataStoreDataSource(context);
    }

    @Override
    public PermissionDataStoreDataSource get() {
        return newInstance(this.contextProvider.get());
    }
}
