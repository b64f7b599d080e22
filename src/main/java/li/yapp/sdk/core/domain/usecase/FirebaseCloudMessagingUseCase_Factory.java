/*
 * Assembles FirebaseCloudMessagingUseCase from four dependencies: a RuntimeChecker nested in the
 * use case, a YLService, a YLFirebase and an ActivationManager. The constructor and create() only
 * store the four Providers. get() resolves all of them at call time and hands the values to
 * newInstance, the sole caller of the use case's constructor. Nothing is cached, so each get()
 * yields a new use case.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.YLFirebase;

public final class FirebaseCloudMessagingUseCase_Factory implements Factory<FirebaseCloudMessagingUseCase> {
    /**
     * The dependency type is FirebaseCloudMessagingUseCase.RuntimeChecker, the type nested in the
     * use case being built.
     */
    public final Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider;

    public final Provider<YLService> serviceProvider;

    public final Provider<YLFirebase> firebaseProvider;

    public final Provider<ActivationManager> managerProvider;

    public FirebaseCloudMessagingUseCase_Factory(
            Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
            Provider<YLService> serviceProvider, Provider<YLFirebase> firebaseProvider,
            Provider<ActivationManager> managerProvider) {
        this.checkerProvider = checkerProvider;
        this.serviceProvider = serviceProvider;
        this.firebaseProvider = firebaseProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public FirebaseCloudMessagingUseCase get() {
        // Arguments are evaluated left to right, so the Providers run in the order checker,
        // service, firebase, manager. If one of them throws, the later ones are never asked.
        return newInstance(checkerProvider.get(), serviceProvider.get(), firebaseProvider.get(), managerProvider.get());
    }

    public static FirebaseCloudMessagingUseCase_Factory create(
            Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
            Provider<YLService> serviceProvider, Provider<YLFirebase> firebaseProvider,
            Provider<ActivationManager> managerProvider) {
        return new FirebaseCloudMessagingUseCase_Factory(checkerProvider, serviceProvider, firebaseProvider, managerProvider);
    }

    /**
     * The parameter order must match the use case constructor's order of checker, service,
     * firebase and manager. Swapping two same-typed arguments would not be caught, but these four
     * types differ.
     */
    public static FirebaseCloudMessagingUseCase newInstance(FirebaseCloudMessagingUseCase.RuntimeChecker checker,
                                                            YLService service, YLFirebase firebase,
                                                            ActivationManager manager) {
        return new FirebaseCloudMessagingUseCase(checker, service, firebase, manager);
    }
}
