package tracking.inject

import compose.dialog.TrackingContext
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

/**
 * Not in the first commit: written from its only caller, TrackingReporterFactory, which constructs it and calls
 * nothing else.
 */
class TrackingReporter(
    private val trackingContext: TrackingContext,
    private val trackEventUseCase: TrackEventUseCase,
)
