package clientfactory;

import D2.o_2;

import E9.f_2;
import E9.i_2;

/**
 * Adapts ClientFactory to ClientContract so it can be handed out through a provider.
 */
public final class ClientProvider implements ClientContract {
    private final ClientFactory clientFactory;

    ClientProvider(ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }

    /**
     * Wraps a single new instance with f_2.a, so every get on the result yields that same object.
     */
    public static i_2<ClientContract> provideClientProvider(ClientFactory clientFactory) {
        return f_2.a(new ClientProvider(clientFactory));
    }

    @Override
    public Client createClient(o_2 navController) {
        return clientFactory.createClient(navController);
    }
}
