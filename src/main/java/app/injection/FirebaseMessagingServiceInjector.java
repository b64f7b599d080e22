package app.injection;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

/**
 * Fills the fields of the messaging service, which the system creates itself, so constructor
 * injection is not possible.
 */
public final class FirebaseMessagingServiceInjector implements app.component.InjectorMarker, YLFirebaseMessagingService_GeneratedInjector {
    public final ApplicationComponent component;
    
    public FirebaseMessagingServiceInjector(ApplicationComponent component) {
        this.component = component;
    }

    /**
     * Each call reads the providers again, so every service instance gets the current bindings;
     * the application is set first, before the use case and notification manager.
     */
    @Override
    public void injectYLFirebaseMessagingService(YLFirebaseMessagingService service) {
        YLFirebaseMessagingService_MembersInjector.injectApplication(
                service, this.component.provideBaseApplication()
        );
        YLFirebaseMessagingService_MembersInjector.injectFirebaseCloudMessagingUseCase(
                service, (FirebaseCloudMessagingUseCase) this.component.appSettingsProvider.get()
        );
        YLFirebaseMessagingService_MembersInjector.injectSystemNotificationManager(
                service, this.component.createSystemNotificationManager()
        );
    }
}
