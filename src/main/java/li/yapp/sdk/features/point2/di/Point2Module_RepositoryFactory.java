/*
 * Supplies a YLPointCardRepository by resolving a Context and a YLService from their providers and
 * passing them to Point2Module.repository. get does the provider lookups, while the static
 * repository method makes the module call and the null check, so both entry points apply the same
 * rule.
 */
package li.yapp.sdk.features.point2.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.model.api.YLService;

public final class Point2Module_RepositoryFactory implements Factory {
    public final Provider contextProvider;
    public final Point2Module module;
    public final Provider serviceProvider;

    /**
     * Argument order matters: the second parameter is the context provider and the third the
     * service provider. If they are swapped, nothing fails until the casts in get.
     */
    public Point2Module_RepositoryFactory(Point2Module point2Module, Provider provider, Provider provider2) {
        this.module = point2Module;
        this.contextProvider = provider;
        this.serviceProvider = provider2;
    }

    public static Point2Module_RepositoryFactory create(Point2Module point2Module, Provider provider, Provider provider2) {
        return new Point2Module_RepositoryFactory(point2Module, provider, provider2);
    }

    public static YLPointCardRepository repository(Point2Module point2Module, Context context, YLService yLService) {
        YLPointCardRepository repository = point2Module.repository(context, yLService);
        // Throws if the module method returned null, so a missing repository is reported here
        // rather than later, where it is used.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public YLPointCardRepository get() {
        return repository(this.module, (Context) this.contextProvider.get(), (YLService) this.serviceProvider.get());
    }
}
