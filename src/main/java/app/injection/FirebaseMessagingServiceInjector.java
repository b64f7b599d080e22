/*
 * Injects a Firebase messaging service's members from the application component, and supplies the
 * builder that yields this injector as the service component. Injection sets three members in
 * order: the base application, the cloud messaging use case from its provider, and a system
 * notification manager made by the component.
 */
package app.injection;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

public final class FirebaseMessagingServiceInjector implements ServiceComponent, GeneratedComponent, YLFirebaseMessagingService_GeneratedInjector {
    public final ApplicationComponent component;
    
    public FirebaseMessagingServiceInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void injectYLFirebaseMessagingService(YLFirebaseMessagingService service) {
        YLFirebaseMessagingService_MembersInjector.injectApplication(
                service, this.component.provideBaseApplication()
        );
        YLFirebaseMessagingService_MembersInjector.injectFirebaseCloudMessagingUseCase(
                service, (FirebaseCloudMessagingUseCase) this.component.firebaseCloudMessagingUseCaseProvider.get()
        );
        // The notification manager is created by the component on each injection rather than taken
        // from a provider.
        YLFirebaseMessagingService_MembersInjector.injectSystemNotificationManager(
                service, this.component.createSystemNotificationManager()
        );
    }

    /** Builds the service component; the service itself is not needed by its bindings. */
    public static final class Builder implements ServiceComponentBuilder {
        private final ApplicationComponent component;
        private Service service;

        public Builder(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public Builder service(Service service) {
            // checkNotNull throws NullPointerException for a null service, so a null never reaches
            // build.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException when service was never called, so callers must set a
            // service before build even though only the component goes into the injector.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new FirebaseMessagingServiceInjector(component);
        }
    }
}
