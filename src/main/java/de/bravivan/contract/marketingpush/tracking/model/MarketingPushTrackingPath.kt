package de.bravivan.contract.marketingpush.tracking.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Tracking path of screens opened from a marketing push or link.
 */
@Parcelize
object MarketingPushTrackingPath : TrackingPath("marketing_push")
