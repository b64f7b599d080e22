package li.yapp.sdk.core.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.support.BillingClientMapper;

/**
 * Builds a new BillingUseCase on each get() from a BillingClientMapper and an
 * AppLaunchInfoRepository taken from their providers.
 */
public final class BillingUseCase_Factory implements e_2<BillingUseCase> {
    public final a_2<BillingClientMapper> mapperProvider;

    public final a_2<AppLaunchInfoRepository> repositoryProvider;

    public BillingUseCase_Factory(a_2<BillingClientMapper> mapperProvider,
                                  a_2<AppLaunchInfoRepository> repositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BillingUseCase get() {
        // Providers are read in constructor order, mapper before repository, and no result is
        // cached between calls.
        return newInstance(mapperProvider.get(), repositoryProvider.get());
    }

    public static BillingUseCase_Factory create(
            a_2<BillingClientMapper> mapperProvider,
            a_2<AppLaunchInfoRepository> repositoryProvider) {
        return new BillingUseCase_Factory(mapperProvider, repositoryProvider);
    }

    public static BillingUseCase newInstance(BillingClientMapper mapper,
                                             AppLaunchInfoRepository repository) {
        return new BillingUseCase(mapper, repository);
    }
}
