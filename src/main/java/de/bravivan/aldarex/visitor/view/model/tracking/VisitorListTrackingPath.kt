package de.bravivan.aldarex.visitor.view.model.tracking

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton for the visitor list screen.
 */
@Parcelize
object VisitorListTrackingPath : TrackingPath("visitor_list_screen")
