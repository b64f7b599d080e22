/*
 * Adapts MyPageTwoViewModel_Factory to the MyPageTwoViewModel.Factory interface, so callers pass
 * only the string argument. create(String) forwards to the delegate's get, and the two static
 * methods wrap a new adapter in an InstanceFactory so it can be handed out as a provider.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;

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
     * Both static creators build an identical fresh adapter and differ only in declared return
     * type, Provider versus Factory. The InstanceFactory then returns that one adapter from every
     * get.
     */
    public static Provider create(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        return InstanceFactory.create(new MyPageTwoViewModel_Factory_Impl(myPageTwoViewModel_Factory));
    }

    public static Factory createFactoryProvider(MyPageTwoViewModel_Factory myPageTwoViewModel_Factory) {
        return InstanceFactory.create(new MyPageTwoViewModel_Factory_Impl(myPageTwoViewModel_Factory));
    }
}
