package features

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase

/** The feature toggles, as the older profile screen gets them injected. */
class FeatureFlags(val isFeatureEnabledUseCase: IsFeatureEnabledUseCase)
