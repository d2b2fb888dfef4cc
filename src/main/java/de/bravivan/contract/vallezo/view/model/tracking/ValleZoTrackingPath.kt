/*
 * A single parcelable path constant, as SyvaLioTrackingPath is for its own screen.
 */
package de.bravivan.contract.vallezo.view.model.tracking

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object ValleZoTrackingPath : TrackingPath("product_featured_profile_screen")
