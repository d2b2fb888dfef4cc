package navigation3;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import matchprofile.MatchProfileViewModel;
import matchprofile.MatchProfileViewModelFactory;

/**
 * Adapts PartnerProfilePresenterFactory to MatchProfileViewModelFactory, so a view model can be created
 * from just a saved-state handle.
 */
public final class PartnerProfilePresenterProvider implements MatchProfileViewModelFactory {
    private final PartnerProfilePresenterFactory factory;

    /**
     * Package-private, so outside code gets an instance only through createProvider.
     */
    PartnerProfilePresenterProvider(PartnerProfilePresenterFactory factory) {
        this.factory = factory;
    }

    // Wraps a single instance of this factory in a provider.
    public static Provider<Object> createProvider(PartnerProfilePresenterFactory factory) {
        return InstanceFactory.create(new PartnerProfilePresenterProvider(factory));
    }

    /**
     * Each call delegates to createPresenter, so every call returns a new MatchProfileViewModel
     * for the given handle.
     */
    @Override
    public MatchProfileViewModel create(SavedStateHandle savedStateHandle) {
        return factory.createPresenter(savedStateHandle);
    }
}
