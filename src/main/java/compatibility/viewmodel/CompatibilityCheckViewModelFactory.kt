/*
 * Assisted factory that builds the view model from a runtime partner id and name, kept apart by
 * qualifiers.
 */
package compatibility.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface CompatibilityCheckViewModelFactory {
    fun create(@Assisted("partnerId") partnerId: String, @Assisted("partnerName") partnerName: String): CompatibilityCheckViewModelImpl
}
