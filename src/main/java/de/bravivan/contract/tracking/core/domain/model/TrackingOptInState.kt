/*
 * Models three outcomes in a sealed hierarchy: two singleton states and a Failed case carrying an
 * Int errorMessageResId.
 */
package de.bravivan.contract.tracking.core.domain.model

sealed class TrackingOptInState {

    object TrackingOptInStateOptInRequired :
        TrackingOptInState()

    object TrackingOptInStateOptInNotRequired :
        TrackingOptInState()

    data class Failed(val errorMessageResId: Int) : TrackingOptInState()

}
