package de.bravivan.removepartner.view.model.tracking

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * The path the remove-partner dialog was opened from, handed on to the report flow.
 */
@Parcelize
class RemovePartnerTrackingPath(val id: String) : TrackingPath(id)
