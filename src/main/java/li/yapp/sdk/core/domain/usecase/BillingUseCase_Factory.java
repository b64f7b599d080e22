/*
 * Creates BillingUseCase objects from a BillingClientMapper and an AppLaunchInfoRepository, each
 * pulled from its Provider when get() runs. Construction itself goes through the static
 * newInstance.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.support.BillingClientMapper;

public final class BillingUseCase_Factory implements Factory<BillingUseCase> {
    public final Provider<BillingClientMapper> mapperProvider;

    public final Provider<AppLaunchInfoRepository> repositoryProvider;

    public BillingUseCase_Factory(Provider<BillingClientMapper> mapperProvider,
                                  Provider<AppLaunchInfoRepository> repositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingUseCase get() {
        // The mapper is resolved before the repository. A new BillingUseCase is built on every
        // call, since nothing here caches it.
        return newInstance(mapperProvider.get(), repositoryProvider.get());
    }

    public static BillingUseCase_Factory create(
            Provider<BillingClientMapper> mapperProvider,
            Provider<AppLaunchInfoRepository> repositoryProvider) {
        return new BillingUseCase_Factory(mapperProvider, repositoryProvider);
    }

    /**
     * Passes the mapper and repository to the constructor in that order, unchecked.
     */
    public static BillingUseCase newInstance(BillingClientMapper mapper,
                                             AppLaunchInfoRepository repository) {
        return new BillingUseCase(mapper, repository);
    }
}
