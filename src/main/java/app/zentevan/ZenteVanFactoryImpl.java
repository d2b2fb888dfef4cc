/*
 * Adapter that exposes ZenteVanPresenterFactory through the ZenteVanViewModelFactory interface.
 * create() wraps one adapter in an InstanceFactory, which returns that same adapter from every
 * get(). createViewModel passes the login flag on to build a new view model.
 */
package app.zentevan;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ZenteVanFactoryImpl implements ZenteVanViewModelFactory{
    private final ZenteVanPresenterFactory factoryProvider;

    ZenteVanFactoryImpl(ZenteVanPresenterFactory factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static Provider<ZenteVanViewModelFactory> create(ZenteVanPresenterFactory factoryProvider) {
        // The instance is wrapped by InstanceFactory.a before it is handed out as a provider.
        return InstanceFactory.create(new ZenteVanFactoryImpl(factoryProvider));
    }

    @Override
    public ZenteVanViewModelImpl createViewModel(boolean userWantsToLogin) {
        return factoryProvider.get(userWantsToLogin);
    }
}
