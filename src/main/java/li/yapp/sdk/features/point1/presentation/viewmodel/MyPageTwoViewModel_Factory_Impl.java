package li.yapp.sdk.features.point1.presentation.viewmodel;

import providers.ValueProvider;

import factories.FixedInstanceFactory;
import factories.ValueFactory;

/**
 * Adapts the assisted-creation interface onto the generated factory, so each create call yields a
 * fresh view model.
 */
public final class MyPageTwoViewModel_Factory_Impl implements MyPageTwoViewModel.Factory {
    public final MyPageTwoViewModel_Factory factoryDelegate;

    public MyPageTwoViewModel_Factory_Impl(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        this.factoryDelegate = myPageTwoViewModel_Factory;
    }

    @Override
    public MyPageTwoViewModel create(String str) {
        return this.factoryDelegate.get(str);
    }

    /**
     * Wraps one fixed adapter instance, so every get on the returned provider returns the same
     * factory object.
     */
    public static ValueProvider create(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        return new FixedInstanceFactory(new MyPageTwoViewModel_Factory_Impl(myPageTwoViewModel_Factory));
    }

    /**
     * Same wrapping as create, exposed under the factory-provider type.
     */
    public static ValueFactory createFactoryProvider(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        return new FixedInstanceFactory(new MyPageTwoViewModel_Factory_Impl(myPageTwoViewModel_Factory));
    }
}
