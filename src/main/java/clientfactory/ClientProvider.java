package clientfactory;

import D2.o_2;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts ClientFactory to ClientContract so it can be handed out through a provider.
 */
public final class ClientProvider implements ClientContract {
    private final ClientFactory clientFactory;

    ClientProvider(ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    /**
     * Wraps a single new instance with InstanceFactory.a, so every get on the result yields that same object.
     */
    public static Provider<ClientContract> provideClientProvider(ClientFactory clientFactory) {
        return InstanceFactory.create(new ClientProvider(clientFactory));
    }

    @Override
    public Client createClient(o_2 navController) {
        return clientFactory.createClient(navController);
    }
}
