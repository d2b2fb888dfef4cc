package tracking.inject

import compose.dialog.TrackingContext
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

/**
 * Not in the first commit: written from its only caller, TrackingHelperFactory, which constructs it and calls
 * nothing else.
 */
class TrackingHelper(
    private val trackingContext: TrackingContext,
    private val trackEventUseCase: TrackEventUseCase,
)
