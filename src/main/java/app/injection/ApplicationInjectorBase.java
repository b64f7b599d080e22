package app.injection;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

/**
 * Application-level counterpart: gathers the listed entry-point and injector interfaces for one
 * concrete subclass to implement.
 */
public abstract class ApplicationInjectorBase implements
    e9.a_2,
    h9.c_2,
    h9.k_2,
    j9.a_2,
    SharedEntryPoint,
    HiltWrapper_HiltEntryPoint,
    YLGeoFenceBroadcastReceiver_GeneratedInjector,
    ApplicationEntryPoint {
}
