package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton for the match list (suggestion list) screen.
 */
@Parcelize
object MatchListTrackingPath : TrackingPath("match_list_screen")
