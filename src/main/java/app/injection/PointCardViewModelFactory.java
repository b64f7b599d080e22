/*
 * Builds a YLPointCardViewModel for one card, assembling its repository and cookie manager from
 * the app component on each call. The Application and a Context both come from the component's
 * context module. The checked context and YLService feed the Point2 module's repository factory,
 * and the application module supplies the cookie manager. The card id and the plastic and receipt
 * flags pass through unchanged.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.webkit.CookieManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.model.api.YLService;

public final class PointCardViewModelFactory implements YLPointCardViewModel.Factory {
    public final ComponentProvider holder;
    
    public PointCardViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public YLPointCardViewModel create(
            String cardId,
            boolean usePlastic,
            boolean isShowReceipt
    ) {
        Object companion = YLPointCardViewModel.Companion;
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.holder.appComponent.applicationContextModule);
        ApplicationComponent component = this.holder.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        // Throws NullPointerException if the module yields a null context, so the repository is
        // never built around a missing context.
        Preconditions.checkNotNullFromProvides(context);
        YLService service = (YLService) component.yLServiceProvider.get();
        // The repository comes from a static module factory call on each create, not from a
        // provider field.
        YLPointCardRepository repository = Point2Module_RepositoryFactory.repository(
                component.point2Module,
                context,
                service
        );
        CookieManager cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(
                component.applicationModule
        );
        return new YLPointCardViewModel(
                application,
                repository,
                cookieManager,
                cardId,
                usePlastic,
                isShowReceipt
        );
    }
}
