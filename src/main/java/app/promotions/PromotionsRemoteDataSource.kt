/*
 * Turns the promotions API result into a Promotion that holds only mgmProgram availability. An API
 * failure gives Promotion(false) instead of an error.
 */
package app.promotions

import de.bravivan.promotions.data.PromotionsApi
import promotion.Promotion
import network.result.ApiResult

class PromotionsRemoteDataSource(private val promotionsApi: PromotionsApi) {

    suspend fun getPromotions(): Promotion{

        return when(val result = promotionsApi.getPromotions()){
            is ApiResult.Success -> Promotion(result.entity.mgmProgram.isAvailable)
            is ApiResult.ApiFailure -> Promotion(false)
        }
    }

}
