/*
 * Implements CydeVelNavigationHandler.Factory by forwarding each create call to CydeVelModule, so
 * a new handler is made for each DialogFragment passed in.
 */
package app.cydevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FactoryAdapter implements CydeVelNavigationHandler.Factory {
    private final CydeVelModule moduleHolder;

    FactoryAdapter(CydeVelModule moduleHolder) {
        this.moduleHolder = moduleHolder;
    }

    public static Provider<CydeVelNavigationHandler.Factory> create(CydeVelModule moduleHolder) {
        // InstanceFactory wraps this single adapter, so every get() on the returned Provider
        // yields the same adapter.
        return InstanceFactory.create(new FactoryAdapter(moduleHolder));
    }

    @Override
    public CydeVelNavigationHandler create(androidx.fragment.app.DialogFragment fragmentManager) {
        return this.moduleHolder.provideFragmentFactory(fragmentManager);
    }
}
