package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;

/**
 * The entry points the Hilt runtime and the activities read from an activity component: the view
 * model factories, the builders of fragment and view components, and each activity's injector.
 */
public abstract class ActivityComponentBase implements
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent,
    FullScreenFragmentActivity_GeneratedInjector,
    YLAuthActivity_GeneratedInjector,
    YLBookReaderActivity_GeneratedInjector,
    YLFragmentBaseActivity_GeneratedInjector,
    YLMainActivity_GeneratedInjector,
    YLPdfJsReaderActivity_GeneratedInjector,
    YLPhotoFrameActivity_GeneratedInjector,
    YLSplashActivity_GeneratedInjector,
    YLARCoreActivity_GeneratedInjector,
    YLBarcodeReaderActivity_GeneratedInjector,
    YLPointCardFullScreenActivity_GeneratedInjector,
    YLPrSearchActivity_GeneratedInjector,
    YLWelcomeActivity_GeneratedInjector {
}
