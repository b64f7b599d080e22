/*
 * Builds the objects behind a dependency injection graph on demand: each ComponentProvider is
 * fixed at construction to one binding, selected by the pair (kind, index), and get() constructs
 * that binding's object each time it is called. Kind 0 selects among three activity-level objects
 * and reads from the holder as an ActivityInjector. Every other kind selects among thirty-eight
 * view models and view model factories. These read from the application component, and some also
 * read from the holder as a ScopedProvider or from the retained activity component. Nothing is
 * cached here; any sharing of instances comes from the providers that get() calls into.
 */
package app.injection;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.legal.data.LegalRemoteDataSource;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;

/**
 * A single class serves every binding instead of one class per binding, so the (kind, index) pair
 * acts as a switch key. The unchecked casts to T in get() are correct only if the caller that
 * built the provider paired each key with the matching type.
 */
public final class ComponentProvider<T> implements Factory<T> {
    /**
     * The application-wide component that most cases read from, either through its provider fields
     * or through its static helpers such as provideYLDefaultManager.
     */
    public final ApplicationComponent appComponent;
    /**
     * Read only by view model case 16, which takes its YLMainUseCase from mainUseCaseProvider; the
     * other cases ignore it.
     */
    public final RetainedInjector activityComponent;
    /**
     * Its runtime type has to match the key. It is cast to ActivityInjector for every kind 0 case,
     * and to ScopedProvider for view model cases 1, 2, 4, 12, 13 and 16. A holder of the wrong
     * type makes those casts throw ClassCastException when get() is called, not when the provider
     * is constructed.
     */
    public final GeneratedComponent holder;
    /**
     * Position within the chosen kind. Kind 0 accepts 0 to 2 and the other kinds accept 0 to 37;
     * any other value reaches an AssertionError in get().
     */
    public final int index;
    /**
     * Only 0 is special. Values 1 and 5, for example, both fall to the default branch and yield
     * the same view model objects for a given index.
     */
    public final int kind;

    /**
     * Only stores the arguments; nothing is checked here, so a bad kind, index or holder type
     * shows up only on the first get().
     */
    public ComponentProvider(ApplicationComponent appComponent, RetainedInjector activityComponent, GeneratedComponent holder, int index, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.holder = holder;
        this.index = index;
    }

    // Kind 0 serves activity-scoped bindings, any other kind serves view model bindings.
    @Override
    public T get() {
        // Dispatches on the pair. For example, kind 0 with index 2 yields a
        // NotificationDialogRequestReceiver, and kind 1 with index 16 yields a YLMainViewModel.
        switch (this.kind) {
            case 0:
                switch (this.index) {
                    case 0:
                        // The FragmentActivity comes from the holder's cachedProvider rather than
                        // straight from its activity field, so it is whatever that provider hands
                        // back.
                        return (T) ActivityModule_PermissionManagerFactory.permissionManager(((ActivityInjector) this.holder).activityModule, (FragmentActivity) ((ActivityInjector) this.holder).cachedProvider.get());
                    case 1: {
                        // Gives the raw activity as a FragmentActivity. The explicit cast turns a
                        // mismatch into a descriptive IllegalStateException instead of a bare
                        // ClassCastException.
                        Activity activity = ((ActivityInjector) this.holder).activity;
                        FragmentActivity fragmentActivity;
                        try {
                            fragmentActivity = (FragmentActivity) activity;
                        } catch (ClassCastException e) {
                            // The message embeds the activity's string form so a wrong activity
                            // type can be identified in the crash log.
                            throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                        }
                        // Dagger's check throws NullPointerException if the holder's activity
                        // field was null, so a null is never returned as a provided value.
                        Preconditions.checkNotNullFromProvides(fragmentActivity);
                        return (T) fragmentActivity;
                    }
                    case 2:
                        // Gets the holder's raw Activity, without the FragmentActivity cast, plus
                        // the two notification use cases from the application component.
                        return (T) new NotificationDialogRequestReceiver(((ActivityInjector) this.holder).activity, (NotificationHistoryUseCase) this.appComponent.notificationHistoryUseCaseProvider.get(), (ReadNotificationUseCase) this.appComponent.readNotificationUseCaseProvider.get());
                    default:
                        // Reached only when the index is outside 0 to 2. The index becomes the
                        // error detail so a bad key can be told apart.
                        throw new AssertionError(this.index);
                }
            default:
                switch (this.index) {
                    case 0:
                        // Both use cases come from application providers, so this view model holds
                        // only what those providers hand out.
                        return (T) new FavoriteViewModel((GetApplicationDesignSettingsUseCase) this.appComponent.getApplicationDesignSettingsUseCaseProvider.get(), (FavoriteUseCase) this.appComponent.favoriteUseCaseProvider.get());
                    case 1:
                        // Only the Form2Repository is created afresh on each call, from the
                        // service and mapper that the holder's application component provides. The
                        // other arguments come from providers or static helpers on
                        // this.appComponent.
                        return (T) new Form2ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), (InputTextComponentValidator) this.appComponent.inputTextValidatorProvider.get(), (InputSelectComponentValidator) this.appComponent.inputSelectValidatorProvider.get(), (InputDateComponentValidator) this.appComponent.inputDateValidatorProvider.get(), new Form2Repository(((ScopedProvider) this.holder).appComponent.yLServiceProvider.get(), ((ScopedProvider) this.holder).appComponent.fromLayoutInfoMapperProvider.get()), ApplicationComponent.provideWebFormAutoCompleteRepository(this.appComponent), this.appComponent.locationRepositoryProvider.get(), ApplicationComponent.provideYLDefaultManager(this.appComponent), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.appComponent.applicationModule));
                    case 2:
                        // Builds a new data source, repository and use case chain on every call.
                        // Only the service object at the bottom comes from a provider, so each
                        // LegalViewModel gets its own chain.
                        return (T) new LegalViewModel(new LegalUseCase(new LegalRepository(new LegalRemoteDataSource(((ScopedProvider) this.holder).appComponent.yLServiceProvider.get()))));
                    case 3:
                        // The Application instance comes from the context module through the
                        // factory's static method, the same pattern most of the view model cases
                        // use.
                        return (T) new PdfJsReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), (PdfJsReaderUseCase) this.appComponent.pdfJsReaderUseCaseProvider.get());
                    case 4:
                        // The use case and its repository are built per call around the remote
                        // data source and mapper that the holder's application component provides.
                        return (T) new ScrollMenuFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), new GetScrollMenuDataUseCase(new ScrollMenuDataRepository(((ScopedProvider) this.holder).appComponent.scrollMenuRemoteDataSourceProvider.get(), ((ScopedProvider) this.holder).appComponent.scrollMenuDataMapperProvider.get())));
                    case 5:
                        // Unlike most cases, the application object comes from
                        // provideBaseApplication, and the authentication manager comes from a
                        // method call rather than a provider field.
                        return (T) new SplashViewModel(this.appComponent.provideBaseApplication(), (WelcomeUseCase) this.appComponent.welcomeUseCaseProvider.get(), this.appComponent.firebaseCloudMessagingUseCaseProvider.get(), this.appComponent.activationManagerProvider.get(), this.appComponent.authenticationManager(), ApplicationComponent.provideYLDefaultManager(this.appComponent));
                    case 6: {
                        WelcomeUseCase welcomeUseCase = (WelcomeUseCase) this.appComponent.welcomeUseCaseProvider.get();
                        TabBarSettingsRepository tabBarSettingsRepository = this.appComponent.tabBarSettingsRepositoryProvider.get();
                        // Reads the context straight from the module field instead of through
                        // ApplicationContextModule_ProvideApplicationFactory.provideApplication like the other cases, and passes it on only after y0_2.a has
                        // run on it.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule);
                        // Fails with NullPointerException if the context module returns null,
                        // before the value can reach the view model constructor.
                        Preconditions.checkNotNullFromProvides(context);
                        return (T) new WelcomeActivityViewModel(welcomeUseCase, tabBarSettingsRepository, context);
                    }
                    case 7:
                        // The welcome use case is the same provider used by the splash and welcome
                        // activity cases; whether they share one instance depends on that
                        // provider.
                        return (T) new WelcomeWebViewModel((WelcomeUseCase) this.appComponent.welcomeUseCaseProvider.get(), ApplicationModule_ProvideTangerineFactory.provideTangerine(this.appComponent.applicationModule), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule));
                    case 8:
                        return (T) new YLAuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), this.appComponent.yLAuthRepositoryProvider.get(), this.appComponent.tabBarSettingsRepositoryProvider.get());
                    case 9:
                        return (T) new YLBarcodeReaderHistoryViewModel(this.appComponent.yLBarcodeReaderHistoryUseCaseProvider.get());
                    case 10:
                        return (T) new YLBarcodeReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule));
                    case 11:
                        return (T) new YLBookViewModel(this.appComponent.yLBookUseCaseProvider.get());
                    case 12:
                        // The nested use case and repository are rebuilt per call. Each call also
                        // gets a new CountdownUseCase tied to the default dispatcher. It takes the
                        // review use case from a static helper on the application component.
                        return (T) new YLCouponDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), new YLCouponDetailUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(((ScopedProvider) this.holder).appComponent.applicationContextModule), new YLCouponDetailRepository(new YLCouponDetailRemoteDataSource(((ScopedProvider) this.holder).appComponent.yLServiceProvider.get()), ((ScopedProvider) this.holder).appComponent.couponManagerProvider.get())), this.appComponent.favoriteUseCaseProvider.get(), ApplicationComponent.provideReviewUseCase(this.appComponent), new CountdownUseCase(((ScopedProvider) this.holder).appComponent.defaultDispatcherProvider.get()));
                    case 13:
                        // Has the same shape as case 12 but uses the list data source and
                        // repository, and takes design settings in place of the review use case.
                        // Each call again builds its own CountdownUseCase.
                        return (T) new YLCouponViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), new YLCouponUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(((ScopedProvider) this.holder).appComponent.applicationContextModule), new YLCouponRepository(new YLCouponRemoteDataSource(((ScopedProvider) this.holder).appComponent.yLServiceProvider.get()), ((ScopedProvider) this.holder).appComponent.couponManagerProvider.get())), this.appComponent.favoriteUseCaseProvider.get(), this.appComponent.getApplicationDesignSettingsUseCaseProvider.get(), new CountdownUseCase(((ScopedProvider) this.holder).appComponent.defaultDispatcherProvider.get()));
                    case 14:
                        return (T) new YLValviLiaFreeWordSearchViewModel(ApplicationComponent.provideResources(this.appComponent), this.appComponent.valviLiaFreeWordSearchRepositoryProvider.get());
                    case 15:
                        return (T) new YLValviLiaSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), this.appComponent.yLValviLiaSearchRepositoryProvider.get());
                    case 16:
                        // The only case that reads activityComponent. A RetainedInjector without a
                        // ready mainUseCaseProvider therefore affects only this binding. The
                        // MemberIdSyncRepository is built per call from the holder's service and
                        // YLDefaultManager.
                        return (T) new YLMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), (YLMainUseCase) this.activityComponent.mainUseCaseProvider.get(), this.appComponent.tabBarSettingsRepositoryProvider.get(), new MemberIdSyncRepository(new MemberIdSyncRemoteDataSource(((ScopedProvider) this.holder).appComponent.yLServiceProvider.get()), ApplicationComponent.provideYLDefaultManager(((ScopedProvider) this.holder).appComponent)), (GetApplicationDesignSettingsUseCase) this.appComponent.getApplicationDesignSettingsUseCaseProvider.get(), this.appComponent.navigationSettingsRepositoryProvider.get(), this.appComponent.startupNotificationUseCaseProvider.get());
                    case 17:
                        // Uses provideBaseApplication like cases 5 and 19, while most other cases
                        // use the context module factory.
                        return (T) new YLMoreViewModel(this.appComponent.provideBaseApplication(), this.appComponent.navigationSettingsRepositoryProvider.get());
                    case 18:
                        // Takes two dispatchers from different sources. The main one comes
                        // straight from the coroutine module, and the default one comes through
                        // its provider, the same one the coupon countdowns use.
                        return (T) new YLNotificationViewModel((NotificationHistoryScreenLayoutUseCase) this.appComponent.notificationHistoryScreenLayoutUseCaseProvider.get(), (NotificationHistoryUseCase) this.appComponent.notificationHistoryUseCaseProvider.get(), (ReadNotificationUseCase) this.appComponent.readNotificationUseCaseProvider.get(), (GetApplicationDesignSettingsUseCase) this.appComponent.getApplicationDesignSettingsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appComponent.applicationContextModule), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(this.appComponent.coroutineModule), this.appComponent.defaultDispatcherProvider.get());
                    case 19:
                        return (T) new YLPrSearchViewModel(this.appComponent.provideBaseApplication(), this.appComponent.yLPrSearchUseCaseProvider.get());
                    case 20:
                        // From here to index 37, each case returns a factory object instead of a
                        // view model, and most pass this provider itself, with its components,
                        // index and kind, to the factory's constructor.
                        return (T) new AtomViewModelFactory(this);
                    case 21:
                        return (T) new LocationManagerFactory(this);
                    case 22:
                        return (T) new BookDetailViewModelFactory(this);
                    case 23:
                        return (T) new BookReaderViewModelFactory(this);
                    case 24:
                        return (T) new CustomDetailViewModelFactory(this);
                    case 25:
                        return (T) new HealthCareViewModelFactory(this);
                    case 26:
                        return (T) new HomeViewModelFactory(this);
                    case 27:
                        return (T) new MyPageTwoViewModelFactory(this);
                    case 28:
                        return (T) new ARCoreAugmentedImageViewModelFactory(this);
                    case 29:
                        return (T) new ValviLiaCategoryChildViewModelFactory(this);
                    case 30:
                        // The only factory case that passes no argument, so this factory gets no
                        // access to the components.
                        return (T) new ValviLiaCategoryViewModelFactory();
                    case 31:
                        return (T) new ValviLiaDetailViewModelFactory(this);
                    case 32:
                        return (T) new ValviLiaListViewModelFactory(this);
                    case 33:
                        return (T) new PhotoDetailViewModelFactory(this);
                    case 34:
                        return (T) new PhotoViewModelFactory(this);
                    case 35:
                        return (T) new PointCardViewModelFactory(this);
                    case 36:
                        return (T) new VideoViewModelFactory(this);
                    case 37:
                        return (T) new ReviewDialogViewModelFactory(this);
                    default:
                        // Catches any view model index above 37, or a negative one, when get() is
                        // called.
                        throw new AssertionError(this.index);
                }
        }
    }
}
