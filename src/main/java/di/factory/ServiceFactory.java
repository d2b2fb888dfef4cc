/*
 * Dagger factory for ServiceConfig with one lazily created shared factory instance. Each get()
 * builds a fresh ServiceConfig through createInstance.
 */
package di.factory;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ServiceConfig> {

    private static final class SingletonHolder {
        static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    public static ServiceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ServiceConfig createInstance() {
        return new ServiceConfig();
    }

    @Override
    public ServiceConfig get() {
        return createInstance();
    }
}
