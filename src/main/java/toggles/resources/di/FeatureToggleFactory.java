/*
 * Dagger factory that builds a FeatureToggle2 from an IsFeatureEnabledUseCase. get resolves the
 * use case and creates a new FeatureToggle2 on every call.
 */
package toggles.resources.di;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureToggleFactory implements Factory<FeatureToggle2>{

    private final Provider<IsFeatureEnabledUseCase> useCaseProvider;

    public FeatureToggleFactory(Provider<IsFeatureEnabledUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static FeatureToggleFactory create(Provider<IsFeatureEnabledUseCase> useCaseProvider) {
        return new FeatureToggleFactory(useCaseProvider);
    }

    /**
     * Passes the use case straight to the FeatureToggle2 constructor without a null check.
     */
    public static FeatureToggle2 newInstance(IsFeatureEnabledUseCase useCase) {
        return new FeatureToggle2(useCase);
    }

    @Override
    public FeatureToggle2 get() {
        return newInstance(useCaseProvider.get());
    }
}
