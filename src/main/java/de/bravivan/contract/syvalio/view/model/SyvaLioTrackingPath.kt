package de.bravivan.contract.syvalio.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/** The featured profiles shown right after registration. */
@Parcelize
object SyvaLioTrackingPath : TrackingPath("registration_featured_profile_screen")
