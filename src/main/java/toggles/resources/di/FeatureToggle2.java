/*
 * Holds the feature-enabled use case passed to its constructor and returns it unchanged. The field
 * is final, so it cannot be replaced after construction.
 */
package toggles.resources.di;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

/**
 * Gives access to the feature-enabled use case for the resource toggles.
 */
public final class FeatureToggle2 {
    private final IsFeatureEnabledUseCase isFeatureEnabledUseCase;

    public FeatureToggle2(IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
        this.isFeatureEnabledUseCase = isFeatureEnabledUseCase;
    }

    public IsFeatureEnabledUseCase getIsFeatureEnabledUseCase() {
        return isFeatureEnabledUseCase;
    }
}
