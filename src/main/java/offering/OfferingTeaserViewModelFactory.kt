package offering

import androidx.lifecycle.ViewModelProvider

/**
 * Creates the main screen's [OfferingTeaserViewModel].
 */
interface OfferingTeaserViewModelFactory : ViewModelProvider.Factory
