/*
 * Converts a stored rating record, which may be absent, into domain rating parameters, copying
 * every stored field across one to one.
 */
package rating.mapper

import mapper.Mapper
import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import de.bravivan.rating.domain.model.RatingParams

class RatingParamsMapper : Mapper<StoredRatingParamsDao?, RatingParams> {
    override fun map(from: StoredRatingParamsDao?): RatingParams {
        // A missing record maps to RatingParams.None instead of a Stored value filled with
        // defaults, so callers can tell that nothing has been saved yet.
        return if (from == null) {
            RatingParams.None
        } else {
            RatingParams.Stored(
                appInstallTimestamp = from.appInstallTimestamp,
                appRatingShownTimestamp = from.appRatingShownTimestamp,
                hasRatingButtonBeenClicked = from.hasRatingButtonBeenClicked,
                hasSendFeedbackButtonBeenClicked = from.hasSendFeedbackButtonBeenClicked,
                maybeLaterButtonClickCount = from.maybeLaterButtonClickCount,
                maybeLaterButtonClickedTimestamp = from.maybeLaterButtonClickedTimestamp,
                paywallVisitsCount = from.paywallVisitsCount
            )
        }
    }
}
