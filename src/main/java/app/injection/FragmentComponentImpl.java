/*
 * Builds and fills the dependency graph for a single fragment in a Dagger Hilt setup. A Builder
 * takes the fragment, and build creates a FragmentComponentImpl that keeps references to the
 * application and activity components plus a fresh FragmentModule. The constructor creates
 * numbered IndexedProvider objects, each given applicationComponent and this component, and wraps
 * some in DoubleCheck or SingleCheck so their values are cached for the life of this component.
 * Each inject method takes one fragment or dialog type and sets its members through member
 * injector calls. The values come from this component's providers, from provider fields on the
 * application component, or from objects created on the spot. createBlueprintBuilders turns 26 of
 * the providers into a class-keyed map, and the last two methods hand view model factories and
 * child view components back to the activity component.
 */
package app.injection;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.common.collect.ImmutableMap;

import android.content.Context;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_MembersInjector;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_MembersInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_MembersInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_MembersInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_MembersInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.telretor.YLBioFragment;
import li.yapp.sdk.features.telretor.YLBioFragment_MembersInjector;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog_MembersInjector;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_MembersInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_MembersInjector;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_MembersInjector;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_MembersInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment;
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment_MembersInjector;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment_MembersInjector;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_MembersInjector;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLService;

public final class FragmentComponentImpl extends FragmentInjectorBase {
    /**
     * Most inject methods read provider fields of this root component directly, such as
     * routerProvider and okHttpClientProvider. Those values follow whatever caching the
     * application component applies, not the caching set up in this class.
     */
    public final ApplicationComponent applicationComponent;
    /**
     * Read for the view model factory and, through its retainedInjector field, when building view
     * components under this fragment.
     */
    public final ActivityInjector activityComponent;
    /**
     * A new FragmentModule is made in Builder.build for each component. No method of this class
     * reads it after the constructor stores it.
     */
    public final FragmentModule fragmentModule;
    /**
     * The fragment given to Builder.fragment, already checked non-null there, and held for the
     * life of this component.
     */
    public final Fragment dependencyHolder;
    /**
     * Raw Provider, so get returns Object and every caller casts it to PermissionManager. A wrong
     * id in the constructor would not fail at construction. It would show up as a
     * ClassCastException in the first inject method that calls get.
     */
    public final Provider permissionManagerProvider;
    /**
     * The 26 blueprint providers below hold ids 1 through 26 in declaration order. They are stored
     * unwrapped, so this class adds no caching for them, and whether get returns a new object each
     * time is decided inside IndexedProvider.
     */
    public final IndexedProvider progressViewBlueprintProvider;
    public final IndexedProvider errorViewBlueprintProvider;
    public final IndexedProvider basicPageViewBlueprintProvider;
    public final IndexedProvider mainSpaceViewBlueprintProvider;
    public final IndexedProvider titleBlockViewBlueprintProvider;
    public final IndexedProvider titleButtonBlockViewBlueprintProvider;
    public final IndexedProvider buttonBlockViewBlueprintProvider;
    public final IndexedProvider horizontalScrollBlockViewBlueprintProvider;
    public final IndexedProvider carouselBlockViewBlueprintProvider;
    public final IndexedProvider pointCardBlockViewBlueprintProvider;
    public final IndexedProvider videoPlayerBlockViewBlueprintProvider;
    public final IndexedProvider emptyItemViewBlueprintProvider;
    public final IndexedProvider horizontalItemAViewBlueprintProvider;
    public final IndexedProvider horizontalItemBViewBlueprintProvider;
    public final IndexedProvider horizontalItemCViewBlueprintProvider;
    public final IndexedProvider verticalItemAViewBlueprintProvider;
    public final IndexedProvider verticalItemBViewBlueprintProvider;
    public final IndexedProvider verticalItemCViewBlueprintProvider;
    public final IndexedProvider verticalItemDViewBlueprintProvider;
    public final IndexedProvider verticalItemEViewBlueprintProvider;
    public final IndexedProvider imageItemAViewBlueprintProvider;
    public final IndexedProvider textItemAViewBlueprintProvider;
    public final IndexedProvider videoItemAViewBlueprintProvider;
    public final IndexedProvider cardItemAViewBlueprintProvider;
    public final IndexedProvider cardItemBViewBlueprintProvider;
    public final IndexedProvider cardItemCViewBlueprintProvider;
    /**
     * The three photo frame providers carry ids 29, 28 and 27 and are each wrapped in DoubleCheck
     * in the constructor.
     */
    public final Provider photoFrameRemoteDataSourceProvider;
    public final Provider photoFrameRepositoryProvider;
    public final Provider photoFrameUseCaseProvider;
    /**
     * Wrapped in SingleCheck in the constructor and read only by injectYLShopFragment.
     */
    public final Provider shopViewModelFactoryProvider;

    /**
     * Only stores references and creates providers, and builds no dependency itself, because a
     * provider is asked for a value only when an inject method calls get. Builder.build passes its
     * RetainedInjector here as the ActivityRetainedComponent argument.
     */
    public FragmentComponentImpl(ApplicationComponent applicationComponent,
            ActivityRetainedComponent activityRetainedComponent, ActivityInjector activityComponent,
            FragmentModule fragmentModule, Fragment dependencyHolder) {
        // The four references are stored before any provider is created, because this is passed to
        // each IndexedProvider while the constructor is still running. Fields assigned later in
        // the constructor, such as the providers further down, are still null at the moment an
        // earlier provider receives this.
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
        this.fragmentModule = fragmentModule;
        this.dependencyHolder = dependencyHolder;
        // The PermissionManager provider, id 0, is wrapped by DoubleCheck.provider, unlike the blueprint
        // providers below. Every fragment injected by this component reads this one wrapped
        // provider.
        permissionManagerProvider = DoubleCheck.provider(new IndexedProvider(applicationComponent, this, 0));
        // The id is the only thing that tells these providers apart, so the id, the field and the
        // map key in createBlueprintBuilders must agree. For example, id 1 is stored as
        // progressViewBlueprintProvider and mapped to ProgressViewBlueprint.class, and id 26 is
        // stored as cardItemCViewBlueprintProvider and mapped to CardItemCViewBlueprint.class.
        progressViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 1);
        errorViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 2);
        basicPageViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 3);
        mainSpaceViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 4);
        titleBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 5);
        titleButtonBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 6);
        buttonBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 7);
        horizontalScrollBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 8);
        carouselBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 9);
        pointCardBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 10);
        videoPlayerBlockViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 11);
        emptyItemViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 12);
        horizontalItemAViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 13);
        horizontalItemBViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 14);
        horizontalItemCViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 15);
        verticalItemAViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 16);
        verticalItemBViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 17);
        verticalItemCViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 18);
        verticalItemDViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 19);
        verticalItemEViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 20);
        imageItemAViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 21);
        textItemAViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 22);
        videoItemAViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 23);
        cardItemAViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 24);
        cardItemBViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 25);
        cardItemCViewBlueprintProvider = new IndexedProvider(applicationComponent, this, 26);
        // The ids run 29, 28, 27 in creation order. Each DoubleCheck wrapper calls its
        // IndexedProvider at most once, even with concurrent callers, and then returns the cached
        // object on every later get.
        photoFrameRemoteDataSourceProvider = DoubleCheck.provider(new IndexedProvider(applicationComponent, this, 29));
        photoFrameRepositoryProvider = DoubleCheck.provider(new IndexedProvider(applicationComponent, this, 28));
        photoFrameUseCaseProvider = DoubleCheck.provider(new IndexedProvider(applicationComponent, this, 27));
        // This provider is wrapped by SingleCheck.provider rather than DoubleCheck.provider. It is read in
        // injectYLShopFragment as the YLShopViewModel assisted factory.
        shopViewModelFactoryProvider = SingleCheck.provider(new IndexedProvider(applicationComponent, this, 30));
    }

    /**
     * Builds a new immutable map on every call, from blueprint class to the provider for it, with
     * 26 entries to match the expected size given to the builder. The map holds the provider
     * objects themselves, not built blueprints, so a reader gets a value by calling get on an
     * entry. The maps differ between calls, but the providers inside are always the same fields of
     * this component. buildOrThrow throws IllegalArgumentException if one class is put twice, so
     * adding a blueprint needs a new key, a new id and a new field.
     */
    public final ImmutableMap createBlueprintBuilders() {
        // The expected size only presizes the builder; putting more than 26 entries would still
        // work, just with a regrow.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(26);
        // ImmutableMap keeps insertion order when iterated, so anything that walks the map sees
        // ProgressViewBlueprint first and CardItemCViewBlueprint last.
        builder.put(ProgressViewBlueprint.class, progressViewBlueprintProvider);
        builder.put(ErrorViewBlueprint.class, errorViewBlueprintProvider);
        builder.put(BasicPageViewBlueprint.class, basicPageViewBlueprintProvider);
        builder.put(MainSpaceViewBlueprint.class, mainSpaceViewBlueprintProvider);
        builder.put(TitleBlockViewBlueprint.class, titleBlockViewBlueprintProvider);
        builder.put(TitleButtonBlockViewBlueprint.class, titleButtonBlockViewBlueprintProvider);
        builder.put(ButtonBlockViewBlueprint.class, buttonBlockViewBlueprintProvider);
        builder.put(HorizontalScrollBlockViewBlueprint.class, horizontalScrollBlockViewBlueprintProvider);
        builder.put(CarouselBlockViewBlueprint.class, carouselBlockViewBlueprintProvider);
        builder.put(PointCardBlockViewBlueprint.class, pointCardBlockViewBlueprintProvider);
        builder.put(VideoPlayerBlockViewBlueprint.class, videoPlayerBlockViewBlueprintProvider);
        builder.put(EmptyItemViewBlueprint.class, emptyItemViewBlueprintProvider);
        builder.put(HorizontalItemAViewBlueprint.class, horizontalItemAViewBlueprintProvider);
        builder.put(HorizontalItemBViewBlueprint.class, horizontalItemBViewBlueprintProvider);
        builder.put(HorizontalItemCViewBlueprint.class, horizontalItemCViewBlueprintProvider);
        builder.put(VerticalItemAViewBlueprint.class, verticalItemAViewBlueprintProvider);
        builder.put(VerticalItemBViewBlueprint.class, verticalItemBViewBlueprintProvider);
        builder.put(VerticalItemCViewBlueprint.class, verticalItemCViewBlueprintProvider);
        builder.put(VerticalItemDViewBlueprint.class, verticalItemDViewBlueprintProvider);
        builder.put(VerticalItemEViewBlueprint.class, verticalItemEViewBlueprintProvider);
        builder.put(ImageItemAViewBlueprint.class, imageItemAViewBlueprintProvider);
        builder.put(TextItemAViewBlueprint.class, textItemAViewBlueprintProvider);
        builder.put(VideoItemAViewBlueprint.class, videoItemAViewBlueprintProvider);
        builder.put(CardItemAViewBlueprint.class, cardItemAViewBlueprintProvider);
        builder.put(CardItemBViewBlueprint.class, cardItemBViewBlueprintProvider);
        builder.put(CardItemCViewBlueprint.class, cardItemCViewBlueprintProvider);
        // The result is typed ImmutableMap and is handed to AtomFragment as its builders.
        return builder.buildOrThrow();
    }

    /**
     * Sets the permission manager first, then the builders map. Each AtomFragment gets its own
     * freshly built map from createBlueprintBuilders, while the PermissionManager is the one
     * cached instance that every fragment this component injects shares.
     */
    public final void injectAtomFragment(AtomFragment atomFragment) {
        AtomFragment_MembersInjector.injectPermissionManager(atomFragment, (PermissionManager) this.permissionManagerProvider.get());
        AtomFragment_MembersInjector.injectBuilders(atomFragment, createBlueprintBuilders());
    }

    /**
     * Has no body, so a Form2Fragment receives nothing from this component, and the call always
     * returns without touching it.
     */
    public final void injectForm2Fragment(Form2Fragment form2Fragment) {
    }

    /**
     * Of the form2 screens handled here, only the input page takes a member: the PermissionManager
     * cached by this component.
     */
    @Override
    public final void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment) {
        Form2InputPageFragment_MembersInjector.injectPermissionManager(form2InputPageFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    /**
     * Empty like injectForm2Fragment; the pager fragment gets no members here.
     */
    @Override
    public final void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment) {
    }

    @Override
    public final void injectForm2ListFragment(Form2ListFragment form2ListFragment) {
    }

    /**
     * The Router comes straight from the application component's provider, so the dialog shares
     * whatever instance that provider hands out, not one scoped to this fragment.
     */
    @Override
    public final void injectFragmentPopupDialog(FragmentPopupDialog fragmentPopupDialog) {
        FragmentPopupDialog_MembersInjector.injectRouter(fragmentPopupDialog, (Router) this.applicationComponent.routerProvider.get());
    }

    /**
     * Sets only the design settings use case. injectYLValviLiaImagePagerDialog calls the same
     * injector with the same provider.
     */
    @Override
    public final void injectFullScreenDialog(FullScreenDialog fullScreenDialog) {
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(fullScreenDialog, (GetApplicationDesignSettingsUseCase) this.applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
    }

    /**
     * Sets four members in a fixed order: the fragment-level PermissionManager, then three
     * application-level values. Each get and cast runs at call time, so if a provider throws,
     * injection stops partway with the earlier members already set.
     */
    @Override
    public final void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment) {
        GPSCheckinFragment_MembersInjector.injectPermissionManager(gPSCheckinFragment, (PermissionManager) this.permissionManagerProvider.get());
        GPSCheckinFragment_MembersInjector.injectActivationManager(gPSCheckinFragment, (ActivationManager) this.applicationComponent.activationManagerProvider.get());
        GPSCheckinFragment_MembersInjector.injectUseCase(gPSCheckinFragment, (CheckinUseCase) this.applicationComponent.checkinUseCaseProvider.get());
        GPSCheckinFragment_MembersInjector.injectSkuUtil(gPSCheckinFragment, (SKUUtil) this.applicationComponent.skuUtilProvider.get());
    }

    /**
     * Takes only the Router, from the same application provider that the popup, checkin and video
     * screens use.
     */
    @Override
    public final void injectHealthConnectFragment(HealthConnectFragment healthConnectFragment) {
        HealthConnectFragment_MembersInjector.injectRouter(healthConnectFragment, (Router) this.applicationComponent.routerProvider.get());
    }

    public final void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment) {
        // A local copy of the field, used by the two reads below.
        ApplicationComponent applicationComponent = this.applicationComponent;
        // Gson is not taken from a provider field. provideGson is called on the application module
        // each time this method runs, so no caching is added here.
        TabWebViewFragment_MembersInjector.injectGson(tabWebViewFragment, ApplicationModule_ProvideGsonFactory.provideGson(applicationComponent.applicationModule));
        TabWebViewFragment_MembersInjector.injectApplicationDesignSettingsUseCase(tabWebViewFragment, (GetApplicationDesignSettingsUseCase) applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
    }

    /**
     * The permission manager is set through the base fragment's injector and the activation
     * manager through the subclass's. The subclass therefore gets the base member too, while
     * injectYLARCoreBaseFragment below sets only the first one.
     */
    @Override
    public final void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        YLARCoreBaseFragment_MembersInjector.injectPermissionManager(yLARCoreAugmentedImageFragment, (PermissionManager) this.permissionManagerProvider.get());
        YLARCoreAugmentedImageFragment_MembersInjector.injectActivationManager(yLARCoreAugmentedImageFragment, (ActivationManager) this.applicationComponent.activationManagerProvider.get());
    }

    @Override
    public final void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment) {
        YLARCoreBaseFragment_MembersInjector.injectPermissionManager(yLARCoreBaseFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    /**
     * No members are set for the auth fragment.
     */
    public final void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
    }

    /**
     * Sets only the cached PermissionManager.
     */
    @Override
    public final void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment) {
        YLBarcodeReaderFragment_MembersInjector.injectPermissionManager(yLBarcodeReaderFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    /**
     * The history screen of the barcode reader gets nothing from this component, unlike the reader
     * itself above.
     */
    @Override
    public final void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
    }

    /**
     * Sets three application-level members. injectYLTelreTorDialog and injectYLPrDetailFragment
     * set the same first two from the same providers, and only this method adds the activation
     * manager.
     */
    public final void injectYLBioFragment(YLBioFragment yLBioFragment) {
        YLBioFragment_MembersInjector.injectSearchBarHistoryRepository(yLBioFragment, (SearchBarHistoryRepository) this.applicationComponent.searchBarHistoryRepositoryProvider.get());
        YLBioFragment_MembersInjector.injectExoPlayerInstancePool(yLBioFragment, (ExoPlayerInstancePool) this.applicationComponent.exoPlayerInstancePoolProvider.get());
        YLBioFragment_MembersInjector.injectActivationManager(yLBioFragment, (ActivationManager) this.applicationComponent.activationManagerProvider.get());
    }

    /**
     * Both ebook screens, this one and the next, take no members here.
     */
    @Override
    public final void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment) {
    }

    @Override
    public final void injectYLBookFragment(YLBookFragment yLBookFragment) {
    }

    /**
     * Takes only the Router from the application provider.
     */
    @Override
    public final void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog) {
        YLCheckinDialog_MembersInjector.injectRouter(yLCheckinDialog, (Router) this.applicationComponent.routerProvider.get());
    }

    /**
     * Takes only the Router; the coupon list fragment below takes nothing.
     */
    @Override
    public final void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
        YLCouponDetailFragment_MembersInjector.injectRouter(yLCouponDetailFragment, (Router) this.applicationComponent.routerProvider.get());
    }

    @Override
    public final void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
    }

    /**
     * Sets five members in a fixed order. injectYLWelcomeWebFragment repeats the same five calls
     * through this class's injector, so a member added to one of the two methods is not set on the
     * other unless it is added in both.
     */
    public final void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
        ApplicationComponent applicationComponent = this.applicationComponent;
        // The ad id manager comes from an application provider and is cast at this point; a
        // different type from that provider would throw ClassCastException here.
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLCustomDetailFragment, (YLAdIDManager) applicationComponent.ylAdIdManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLCustomDetailFragment, (PermissionManager) this.permissionManagerProvider.get());
        // createDefaultManager, like createWebFormAutoCompleteRepository two lines down, is a
        // static helper called with the application component on each injection, rather than a
        // read from a provider field.
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLCustomDetailFragment, ApplicationComponent.createDefaultManager(applicationComponent));
        // The same OkHttpClient provider also serves injectYLPDFFragment and
        // injectYLWelcomeWebFragment.
        YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLCustomDetailFragment, (okhttp3.OkHttpClient) applicationComponent.okHttpClientProvider.get());
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLCustomDetailFragment, ApplicationComponent.createWebFormAutoCompleteRepository(applicationComponent));
    }

    /**
     * Neither ValviLia category screen, this one or the next, takes any member here.
     */
    public final void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
    }

    public final void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
    }

    /**
     * Sets two members: a text appearance mapper from an application provider, and an image loader
     * built on the spot.
     */
    public final void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yLValviLiaDetailFragment) {
        YLValviLiaDetailFragment_MembersInjector.injectTextAppearanceMapper(yLValviLiaDetailFragment, (TextAppearanceMapper) this.applicationComponent.textAppearanceMapperProvider.get());
        // A new ValviLiaImageLoader is created for each fragment instance. It is not shared with
        // injectYLValviLiaListFragment.
        YLValviLiaDetailFragment_MembersInjector.injectImageLoader(yLValviLiaDetailFragment, new ValviLiaImageLoader());
    }

    /**
     * The free word search fragment gets nothing from this component.
     */
    public final void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
    }

    public final void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog) {
        // The image pager dialog is filled through FullScreenDialog's injector, so it receives
        // exactly the members FullScreenDialog declares. A member added only to
        // YLValviLiaImagePagerDialog would not be set here.
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(yLValviLiaImagePagerDialog, (GetApplicationDesignSettingsUseCase) this.applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
    }

    /**
     * Builds a ValviLiaImageLoader with its no-argument constructor on each injection. This is the
     * only member the list fragment takes.
     */
    public final void injectYLValviLiaListFragment(YLValviLiaListFragment yLValviLiaListFragment) {
        YLValviLiaListFragment_MembersInjector.injectImageLoader(yLValviLiaListFragment, new ValviLiaImageLoader());
    }

    /**
     * The two ValviLia search screens, this one and the next, get no members here.
     */
    public final void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
    }

    public final void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
    }

    /**
     * The favorite fragment takes no members.
     */
    @Override
    public final void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
    }

    /**
     * The dialog takes the same two members that YLBioFragment takes, but not the activation
     * manager.
     */
    public final void injectYLTelreTorDialog(YLTelreTorDialog yLTelreTorDialog) {
        YLTelreTorDialog_MembersInjector.injectSearchBarHistoryRepository(yLTelreTorDialog, (SearchBarHistoryRepository) this.applicationComponent.searchBarHistoryRepositoryProvider.get());
        YLTelreTorDialog_MembersInjector.injectExoPlayerInstancePool(yLTelreTorDialog, (ExoPlayerInstancePool) this.applicationComponent.exoPlayerInstancePoolProvider.get());
    }

    /**
     * The three home fragments, this one and the next two, take nothing from this component.
     */
    @Override
    public final void injectYLHomeFragment(YLHomeFragment yLHomeFragment) {
    }

    @Override
    public final void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
    }

    @Override
    public final void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
    }

    /**
     * The legal fragment takes nothing here.
     */
    @Override
    public final void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
    }

    /**
     * The more fragment takes nothing here.
     */
    @Override
    public final void injectYLMoreFragment(YLMoreFragment yLMoreFragment) {
    }

    /**
     * Handles the nested YLMypageTwoViewFragment type, which receives no members.
     */
    @Override
    public final void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment yLMypageTwoViewFragment) {
    }

    /**
     * The system notification manager comes from an instance method on the application component,
     * called once per injection. The read use case comes from a provider field.
     */
    public final void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment) {
        YLNotificationDialogFragment_MembersInjector.injectNotificationManager(yLNotificationDialogFragment, this.applicationComponent.createSystemNotificationManager());
        YLNotificationDialogFragment_MembersInjector.injectReadNotificationUseCase(yLNotificationDialogFragment, (ReadNotificationUseCase) this.applicationComponent.readNotificationUseCaseProvider.get());
    }

    /**
     * Sets the history screen layout use case first, then the design settings use case shared with
     * many other screens.
     */
    public final void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
        YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, (NotificationHistoryScreenLayoutUseCase) this.applicationComponent.notificationHistoryScreenLayoutUseCaseProvider.get());
        YLNotificationFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLNotificationFragment, (GetApplicationDesignSettingsUseCase) this.applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
    }

    /**
     * Takes only the OkHttpClient, from the same provider the web view screens use.
     */
    @Override
    public final void injectYLPDFFragment(YLPDFFragment yLPDFFragment) {
        YLPDFFragment_MembersInjector.injectOkHttpClient(yLPDFFragment, (okhttp3.OkHttpClient) this.applicationComponent.okHttpClientProvider.get());
    }

    /**
     * The photo asset fragment gets no members.
     */
    public final void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
    }

    /**
     * Sets a coil.ImageLoader read from the application provider. This is a different type from
     * the ValviLiaImageLoader that the ValviLia screens build for themselves.
     */
    public final void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
        YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, (coil.ImageLoader) this.applicationComponent.imageLoaderProvider.get());
    }

    /**
     * The photo list fragment gets no members.
     */
    public final void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
    }

    @Override
    public final void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
        // photoFrameUseCaseProvider is the provider built with id 27 and is cast to YLPhotoFrameUseCase.
        // Changing its id in the constructor changes what this cast receives.
        YLPhotoFrameFragment_MembersInjector.injectUseCase(yLPhotoFrameFragment, (YLPhotoFrameUseCase) this.photoFrameUseCaseProvider.get());
        // The PermissionManager is set after the use case, from this component's cached provider.
        YLPhotoFrameFragment_MembersInjector.injectPermissionManager(yLPhotoFrameFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    /**
     * The content fragment of the point card screen takes nothing; only YLPointCardFragment below
     * is filled.
     */
    @Override
    public final void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
    }

    /**
     * Builds a repository for this fragment from the application context and the API service, then
     * sets a cookie manager.
     */
    @Override
    public final void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
        ApplicationComponent applicationComponent = this.applicationComponent;
        // The application Context is read from the context module on each injection, not from a
        // provider field.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
        // fails fast when the application context was not provided
        Preconditions.checkNotNullFromProvides(context);
        // Fetched after the null check, so a missing context fails before the service provider is
        // touched.
        YLService service = (YLService) applicationComponent.yLServiceProvider.get();
        // The repository is made by a static call on each injection, with the Point2 module, the
        // checked context and the service, so no two injected fragments share a repository through
        // this method.
        YLPointCardFragment_MembersInjector.injectRepository(yLPointCardFragment, Point2Module_RepositoryFactory.repository(applicationComponent.point2Module, context, service));
        // The cookie manager also comes from a direct module call, the same way Gson does in
        // injectTabWebViewFragment.
        YLPointCardFragment_MembersInjector.injectCookieManager(yLPointCardFragment, ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationComponent.applicationModule));
    }

    /**
     * The same two application members as YLBioFragment and YLTelreTorDialog, from the same
     * providers.
     */
    @Override
    public final void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment) {
        YLPrDetailFragment_MembersInjector.injectSearchBarHistoryRepository(yLPrDetailFragment, (SearchBarHistoryRepository) this.applicationComponent.searchBarHistoryRepositoryProvider.get());
        YLPrDetailFragment_MembersInjector.injectExoPlayerInstancePool(yLPrDetailFragment, (ExoPlayerInstancePool) this.applicationComponent.exoPlayerInstancePoolProvider.get());
    }

    /**
     * The catalog use case comes from the same application provider as in injectYLProductFragment
     * below.
     */
    @Override
    public final void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
        YLProductDetailVerticalFragment_MembersInjector.injectCatalogUseCase(yLProductDetailVerticalFragment, (CatalogUseCase) this.applicationComponent.catalogUseCaseProvider.get());
    }

    @Override
    public final void injectYLProductFragment(YLProductFragment yLProductFragment) {
        YLProductFragment_MembersInjector.injectCatalogUseCase(yLProductFragment, (CatalogUseCase) this.applicationComponent.catalogUseCaseProvider.get());
    }

    /**
     * The scroll menu fragment takes nothing here.
     */
    @Override
    public final void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
    }

    /**
     * The API service comes from the same provider that injectYLPointCardFragment and
     * injectYLWeldetorFragment read.
     */
    @Override
    public final void injectYLScrollWeldetorFragment(YLScrollWeldetorFragment yLScrollWeldetorFragment) {
        YLScrollWeldetorFragment_MembersInjector.injectApiService(yLScrollWeldetorFragment, (YLService) this.applicationComponent.yLServiceProvider.get());
    }

    /**
     * Takes only the cached PermissionManager.
     */
    @Override
    public final void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
        YLShareMenuDialog_MembersInjector.injectPermissionManager(yLShareMenuDialog, (PermissionManager) this.permissionManagerProvider.get());
    }

    @Override
    public final void injectYLShopFragment(YLShopFragment yLShopFragment) {
        // The assisted factory is read from the SingleCheck provider with id 30 and cast; if that
        // id yields another type, the cast throws at this point.
        YLShopFragment_MembersInjector.injectAssistedFactory(yLShopFragment, (YLShopViewModel.ViewModelAssistedFactory) this.shopViewModelFactoryProvider.get());
        YLShopFragment_MembersInjector.injectDesignSettingsUseCase(yLShopFragment, (GetApplicationDesignSettingsUseCase) this.applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
    }

    @Override
    public final void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment) {
        // A new YLShopMapUseCase is made with its no-argument constructor on every injection, so
        // no two map fragments share one. The other two members come from providers.
        YLShopMapFragment_MembersInjector.injectShopMapUseCase(yLShopMapFragment, new YLShopMapUseCase());
        YLShopMapFragment_MembersInjector.injectPermissionManager(yLShopMapFragment, (PermissionManager) this.permissionManagerProvider.get());
        YLShopMapFragment_MembersInjector.injectDesignSettingsUseCase(yLShopMapFragment, (GetApplicationDesignSettingsUseCase) this.applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
    }

    @Override
    public final void injectYLWeldetorFragment(YLWeldetorFragment yLWeldetorFragment) {
        // Takes only the API service from the application provider.
        YLWeldetorFragment_MembersInjector.injectApiService(yLWeldetorFragment, (YLService) this.applicationComponent.yLServiceProvider.get());
    }

    @Override
    public final void injectYLVideoFragment(YLVideoFragment yLVideoFragment) {
        // The design settings use case is set before the Router, both from application providers.
        YLVideoFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLVideoFragment, (GetApplicationDesignSettingsUseCase) this.applicationComponent.getApplicationDesignSettingsUseCaseProvider.get());
        YLVideoFragment_MembersInjector.injectRouter(yLVideoFragment, (Router) this.applicationComponent.routerProvider.get());
    }

    /**
     * Filled through YLCustomDetailFragment's injector with the same five members, in the same
     * order, from the same sources as injectYLCustomDetailFragment.
     */
    @Override
    public final void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment) {
        ApplicationComponent applicationComponent = this.applicationComponent;
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLWelcomeWebFragment, (YLAdIDManager) applicationComponent.ylAdIdManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLWelcomeWebFragment, (PermissionManager) this.permissionManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLWelcomeWebFragment, ApplicationComponent.createDefaultManager(applicationComponent));
        YLCustomDetailFragment_MembersInjector.injectOkHttpClient(yLWelcomeWebFragment, (okhttp3.OkHttpClient) applicationComponent.okHttpClientProvider.get());
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLWelcomeWebFragment, ApplicationComponent.createWebFormAutoCompleteRepository(applicationComponent));
    }

    /**
     * The review dialog takes nothing from this component.
     */
    @Override
    public final void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment) {
    }

    /**
     * Returns the activity component's factory unchanged, so view models in this fragment are
     * created through the activity-level setup.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder that carries the application component, the activity's
     * retained injector, the activity component and this component, so views built under the
     * fragment are tied to this component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewInjector.WithFragmentBuilder(applicationComponent, activityComponent.retainedInjector, activityComponent, this);
    }

    /**
     * Collects the fragment and then creates the component. fragment must be called before build,
     * or build throws.
     */
    public static final class Builder implements FragmentComponentBuilder {
        /**
         * The three parent references are set once by the constructor and passed unchanged to
         * every component this builder creates.
         */
        private final ApplicationComponent applicationComponent;
        private final RetainedInjector retainedInjector;
        private final ActivityInjector activityComponent;
        /**
         * The only mutable field. A second call to fragment replaces it, and build uses the last
         * value given.
         */
        private Fragment fragment;

        public Builder(ApplicationComponent applicationComponent, RetainedInjector retainedInjector, ActivityInjector activityComponent) {
            this.applicationComponent = applicationComponent;
            this.retainedInjector = retainedInjector;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException for null, so a stored
            // fragment is never null.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException naming Fragment if fragment was never called. Otherwise
            // each call builds a new FragmentModule and a new component, so two build calls give
            // two components with separately cached providers.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // The builder's RetainedInjector is passed in the constructor's
            // ActivityRetainedComponent slot.
            return new FragmentComponentImpl(applicationComponent, retainedInjector, activityComponent, new FragmentModule(), fragment);
        }
    }
}
