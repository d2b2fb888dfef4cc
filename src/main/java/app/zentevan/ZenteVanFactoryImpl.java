package app.zentevan;

import E9.f_2;
import E9.i_2;

/**
 * Adds the runtime flag userWantsToLogin to the injected dependencies when building a view model.
 */
public final class ZenteVanFactoryImpl implements ZenteVanViewModelFactory{
    private final ZenteVanPresenterFactory factoryProvider;

    ZenteVanFactoryImpl(ZenteVanPresenterFactory factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static i_2<ZenteVanViewModelFactory> create(ZenteVanPresenterFactory factoryProvider) {
        // The instance is wrapped by f_2.a before it is handed out as a provider.
        return f_2.a(new ZenteVanFactoryImpl(factoryProvider));
    }

    @Override
    public ZenteVanViewModelImpl createViewModel(boolean userWantsToLogin) {
        // The flag is forwarded unchanged; the presenter factory fills in all other dependencies.
        return factoryProvider.get(userWantsToLogin);
    }
}
