/*
 * Binds MembersPromotionsUseCase to GetMembersGetMembersPromotionsUseCaseImpl, which uses the
 * injected PromotionRepository. The binding is unscoped, so each injection gets a new instance.
 */
package promotions

import dagger.Module
import dagger.Provides
import de.bravivan.promotions.domain.GetMembersGetMembersPromotionsUseCaseImpl
import de.bravivan.promotions.domain.repository.PromotionRepository
import promotionusecase.MembersPromotionsUseCase

@Module
internal class PromotionsUseCaseModule {
    @Provides
    fun provideMembersPromotionsUseCase(
        promotionRepository: PromotionRepository
    ): MembersPromotionsUseCase =
        GetMembersGetMembersPromotionsUseCaseImpl(promotionRepository = promotionRepository)
}
