/*
 * A fun interface, so a lambda can supply the construction.
 */
package factory

import androidx.lifecycle.SavedStateHandle
import registration2.RegistrationCountryViewModelImpl

/**
 * Creates the registration country screen's view model over the fragment's saved state.
 */
fun interface RegistrationCountryViewModelFactory {
    /**
     * The handle lets the view model restore its state after process death.
     */
    fun create(savedStateHandle: SavedStateHandle): RegistrationCountryViewModelImpl
}
