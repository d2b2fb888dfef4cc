/*
 * Parcelable tracking path singleton that tags tracking with the id featured_profile_screen.
 */
package de.bravivan.evretra.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object EvreTraTrackingPath : TrackingPath(
    id = "featured_profile_screen",
)
