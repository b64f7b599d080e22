/*
 * Collects application-scoped Hilt entry points and one broadcast-receiver injector into a single
 * abstract type with no body, so one concrete subclass can serve all of these contracts.
 */
package app.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import component.SharedEntryPoint;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * A concrete subclass must implement every abstract method of all eight interfaces, so adding or
 * removing one here changes what that subclass owes.
 */
public abstract class ApplicationInjectorBase implements
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent,
    SharedEntryPoint,
    YappliThemeEntryPoint,
    YLGeoFenceBroadcastReceiver_GeneratedInjector,
    ApplicationEntryPoint {
}
