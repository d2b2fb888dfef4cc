/*
 * Builds the mapper that turns stored rating parameters into domain RatingParams, returning a new
 * instance per call.
 */
package rating.params

import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import de.bravivan.rating.domain.model.RatingParams
import mapper.Mapper
import rating.mapper.RatingParamsMapper

class RatingParamsMapperFactory {

    fun createRatingParamsMapper(): Mapper<StoredRatingParamsDao, RatingParams> {
        return RatingParamsMapper()
    }

}
