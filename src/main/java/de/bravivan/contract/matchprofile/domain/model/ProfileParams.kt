/*
 * Subclasses must be Parcelable, either through Parcelize or by hand, so any ProfileParams can
 * travel in a Bundle and still yield these four values.
 */
package de.bravivan.contract.matchprofile.domain.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Shared contract for profile screens, so code can read these four values without knowing the
 * concrete params type.
 */
abstract class ProfileParams : Parcelable {
    abstract val chiffre: String
    abstract val initialAction: MatchProfileInitialAction
    abstract val trackingPath: TrackingPath
    abstract val popDestinationAfterProfileRemoved: Boolean
}
