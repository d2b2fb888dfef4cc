/*
 * Implements the rating parameter repository by forwarding every read and write straight to the
 * local data source, with no caching or transformation. Timestamps from the caller are passed on
 * unchanged. The flag and paywall-visit methods take no arguments, so what gets recorded is
 * decided by the data source.
 */
package app.rating.data

import app.rating.data.local.RatingParamsLocalDataSource
import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.model.RatingParams

class RatingParamsRepositoryImpl(
    private val ratingParamsLocalDataSource: RatingParamsLocalDataSource
) : RatingParamsRepository {

    /**
     * No copy is kept here, so each call asks the local data source again.
     */
    override suspend fun getRatingParams(): RatingParams {
        return ratingParamsLocalDataSource.getRatingParams()
    }

    override suspend fun storeAppInstallTimestamp(timestamp: Long) {
        ratingParamsLocalDataSource.storeAppInstallTimestamp(timestamp)
    }

    override suspend fun storeAppRatingFlag() {
        ratingParamsLocalDataSource.storeAppRatingFlag()
    }

    override suspend fun storeAppRatingLaterEvent(timestamp: Long) {
        ratingParamsLocalDataSource.storeAppRatingLaterEvent(timestamp)
    }

    override suspend fun storeAppRatingShownTimestamp(timestamp: Long) {
        ratingParamsLocalDataSource.storeAppRatingShownTimestamp(timestamp)
    }

    override suspend fun storeFeedbackSentFlag() {
        ratingParamsLocalDataSource.storeFeedbackSentFlag()
    }

    override suspend fun storeVisitPaywallEvent() {
        ratingParamsLocalDataSource.storeVisitPaywallEvent()
    }
}
