/*
 * Exposes CelebrationViewModelFactory through the CydeVelViewModel.Factory interface. The static
 * create returns one adapter wrapped in an InstanceFactory. Each create(params) call on that
 * adapter forwards to createViewModel, which builds a new CydeVelViewModel with freshly resolved
 * dependencies.
 */
package app.cydevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.cydevel.view.model.CydeVelParams;

/**
 * Bridges the CydeVelViewModel.Factory interface to CelebrationViewModelFactory, passing
 * params through unchanged.
 */
public final class ViewModelFactoryAdapter implements CydeVelViewModel.Factory {
    private final CelebrationViewModelFactory viewModelFactoryHolder;

    /**
     * Package-private, so outside code obtains the adapter only through the static create.
     */
    ViewModelFactoryAdapter(CelebrationViewModelFactory viewModelFactoryHolder) {
        this.viewModelFactoryHolder = viewModelFactoryHolder;
    }

    public static Provider<CydeVelViewModel.Factory> create(CelebrationViewModelFactory viewModelFactoryHolder) {
        return InstanceFactory.create(new ViewModelFactoryAdapter(viewModelFactoryHolder));
    }

    @Override
    public CydeVelViewModel create(CydeVelParams params) {
        return this.viewModelFactoryHolder.createViewModel(params);
    }
}
