/*
 * Offers one shared ClientFactory through a lazily initialized holder and builds a new Client
 * around a given o_2 on each call.
 */
package clientfactory;

import D2.o_2;

public final class ClientFactory {
    /**
     * The holder class initializes only on the first getInstance call, and the JVM runs that
     * initialization once, so every caller gets the same instance.
     */
    private static final class SingletonHolder {
        static final ClientFactory INSTANCE = new ClientFactory();
    }

    public static ClientFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static Client create(o_2 navController) {
        return new Client(navController);
    }

    public Client createClient(o_2 navController) {
        return create(navController);
    }
}
