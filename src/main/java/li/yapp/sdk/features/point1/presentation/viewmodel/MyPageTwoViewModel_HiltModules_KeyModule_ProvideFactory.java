package li.yapp.sdk.features.point1.presentation.viewmodel;

import dagger.internal.Factory;

import instances.ProvideFactoryHolder;

/**
 * Stateless provider of the key-module flag; create hands out one shared holder instance instead
 * of allocating.
 */
public final class MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return ProvideFactoryHolder.instance;
    }

    public static boolean provide() {
        return MyPageTwoViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Boxes the constant flag on each call, so get always returns true.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
