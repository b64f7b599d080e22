package li.yapp.sdk.core.domain.usecase;

import H9.a_2;

import k9.e_2;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.YLFirebase;

/**
 * Builds a new FirebaseCloudMessagingUseCase on every get() from four providers: runtime checker,
 * YLService, YLFirebase and ActivationManager.
 */
public final class FirebaseCloudMessagingUseCase_Factory implements e_2<FirebaseCloudMessagingUseCase> {
    public final a_2<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider;

    public final a_2<YLService> serviceProvider;

    public final a_2<YLFirebase> firebaseProvider;

    public final a_2<ActivationManager> managerProvider;

    public FirebaseCloudMessagingUseCase_Factory(
            a_2<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
            a_2<YLService> serviceProvider, a_2<YLFirebase> firebaseProvider,
            a_2<ActivationManager> managerProvider) {
        this.checkerProvider = checkerProvider;
        this.serviceProvider = serviceProvider;
        this.firebaseProvider = firebaseProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public FirebaseCloudMessagingUseCase get() {
        // All four providers are read on each call in constructor order; an exception from any of
        // them stops construction before later providers are read.
        return newInstance(checkerProvider.get(), serviceProvider.get(), firebaseProvider.get(), managerProvider.get());
    }

    public static FirebaseCloudMessagingUseCase_Factory create(
            a_2<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
            a_2<YLService> serviceProvider, a_2<YLFirebase> firebaseProvider,
            a_2<ActivationManager> managerProvider) {
        return new FirebaseCloudMessagingUseCase_Factory(checkerProvider, serviceProvider, firebaseProvider, managerProvider);
    }

    public static FirebaseCloudMessagingUseCase newInstance(FirebaseCloudMessagingUseCase.RuntimeChecker checker,
                                                            YLService service, YLFirebase firebase,
                                                            ActivationManager manager) {
        // The argument order must match the FirebaseCloudMessagingUseCase constructor: checker,
        // service, firebase, manager.
        return new FirebaseCloudMessagingUseCase(checker, service, firebase, manager);
    }
}
