/*
 * Exposes KeyModule's constant true flag as a Dagger Factory: create returns one shared instance,
 * and get boxes the result of the static provide.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import dagger.internal.Factory;

public final class MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyPageTwoViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * The nested holder class delays building the singleton until create first touches it, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        static final MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
