/*
 * Provides the tracking use case for special similarity events by wrapping the given
 * TrackingService in its implementation class.
 */
package brivetro.di

import de.bravivan.brivetro.list.domain.usecase.tracking.TrackSpecialSimilarityRalnorioEventsUseCase
import de.bravivan.brivetro.list.domain.usecase.tracking.TrackSpecialSimilarityRalnorioEventsUseCaseImpl
import app.tracking2.TrackingService

object TrackSpecialSimilarityRalnorioEventsModule {
    /**
     * Exposes the function to Java callers as a static method.
     */
    @JvmStatic
    fun createTrackSpecialSimilarityRalnorioEventsUseCase(
        trackingService: TrackingService
    ): TrackSpecialSimilarityRalnorioEventsUseCase {
        return TrackSpecialSimilarityRalnorioEventsUseCaseImpl(trackingService)
    }
}
