/*
 * Splash view model contract: UI events go in through onUiEvent, and navigation events come out of
 * navigationEvents.
 */
package auth.bootstrap

import androidx.lifecycle.ViewModel
import de.bravivan.messenger.splash.view.model.SplashUiEvent
import kotlinx.coroutines.flow.Flow

abstract class SplashViewModel : ViewModel() {
    abstract val navigationEvents: Flow<SplashNavigationEvent>
    abstract fun onUiEvent(event: SplashUiEvent)
}
