package de.bravivan.matchrequest.incoming.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton for the incoming match request list.
 */
@Parcelize
object IxnoTroTrackingPath : TrackingPath("incoming_match_request_list")
