package li.yapp.sdk.core.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.core.data.PermissionRepository;

/**
 * Builds a new YLMainUseCase on every get() from the PermissionRepository given by
 * repositoryProvider, with nothing cached here.
 */
public final class YLMainUseCase_Factory implements e_2<YLMainUseCase> {
    public final a_2<PermissionRepository> repositoryProvider;

    public YLMainUseCase_Factory(a_2<PermissionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YLMainUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static YLMainUseCase_Factory create(
            a_2<PermissionRepository> repositoryProvider) {
        return new YLMainUseCase_Factory(repositoryProvider);
    }

    public static YLMainUseCase newInstance(PermissionRepository repository) {
        return new YLMainUseCase(repository);
    }
}
