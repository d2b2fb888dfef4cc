/*
 * Dagger bindings for the promotions data layer: a Retrofit-generated PromotionsApi and a
 * PromotionRepositoryImpl built on the remote data source.
 */
package promotions

import dagger.Module
import dagger.Provides
import de.bravivan.promotions.data.PromotionsApi
import de.bravivan.promotions.domain.repository.PromotionRepository
import app.promotions.PromotionRepositoryImpl
import app.promotions.PromotionsRemoteDataSource
import retrofit2.Retrofit

@Module
internal class PromotionsDataModule {
    /**
     * This binding is unscoped, so Dagger calls it for each injection and Retrofit creates a new
     * proxy each time.
     */
    @Provides
    fun createPromotionsApi(retrofit: Retrofit): PromotionsApi =
        retrofit.create(PromotionsApi::class.java)

    @Provides
    fun providePromotionRepository(
        promotionsRemoteDataSource: PromotionsRemoteDataSource
    ): PromotionRepository = PromotionRepositoryImpl(promotionsRemoteDataSource)
}
