/*
 * Subclasses supply both members; being a ViewModel, an instance outlives configuration changes,
 * so observers that reattach see the same state.
 */
package offering

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The offering teaser of the main screen: loads the current offer once [init] is called and asks
 * the screen to open the paywall through [state].
 */
abstract class OfferingTeaserViewModel : ViewModel() {
    abstract val state: LiveData<OfferingTeaserState>

    abstract fun init()
}
