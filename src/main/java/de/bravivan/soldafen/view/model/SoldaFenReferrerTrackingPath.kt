package de.bravivan.soldafen.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * The screen that opened the personality analysis, named by the caller.
 */
@Parcelize
class SoldaFenReferrerTrackingPath(val id: String) : TrackingPath(id)
