/*
 * Stores and observes one like per user and partner pair in local storage, converting between
 * domain Like and LikeResourceEntity on each save and read.
 */
package messaging.data2

import kotlinx.coroutines.flow.map

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity
import like.storage.LikeResourceStorage

class LikesRepository(
    private val likesLocalDataSource: LikeResourceStorage,
) {
    /**
     * A null entity passes through as null instead of being converted.
     */
    private fun LikeResourceEntity?.toLike() = this?.toDomainLike()

    /**
     * Copies the id for the ProfileQuestion, Lifestyle and LifestyleHighLight cases; the other
     * cases carry no data, and LifestyleGroup is rebuilt with an empty list.
     */
    private fun LikeResourceEntity.toDomainLike() =
        when (this) {
            is LikeResourceEntity.AboutMeStatement -> Like.AboutMeStatement
            is LikeResourceEntity.ProfileQuestion -> Like.ProfileQuestion(id)
            is LikeResourceEntity.Lifestyle -> Like.Lifestyle(id)
            is LikeResourceEntity.LifestyleHighLight -> Like.LifestyleHighLight(id)
            is LikeResourceEntity.LifestyleGroup -> Like.LifestyleGroup(emptyList())
            is LikeResourceEntity.Insight -> Like.Insight
            is LikeResourceEntity.Profile -> Like.Profile
            is LikeResourceEntity.MySong -> Like.MySong
        }

    private fun Like.toEntity(): LikeResourceEntity =
        when (this) {
            is Like.AboutMeStatement -> LikeResourceEntity.AboutMeStatement
            is Like.ProfileQuestion -> LikeResourceEntity.ProfileQuestion(id)
            is Like.Lifestyle -> LikeResourceEntity.Lifestyle(id)
            is Like.LifestyleHighLight -> LikeResourceEntity.LifestyleHighLight(id)
            is Like.LifestyleGroup -> LikeResourceEntity.LifestyleGroup
            is Like.Insight -> LikeResourceEntity.Insight
            is Like.Profile -> LikeResourceEntity.Profile
            is Like.MySong -> LikeResourceEntity.MySong
        }

    /**
     * Each value the storage flow emits for the pair, null included, is mapped through toLike.
     */
    fun getLikeFlowForPartner(
        userId: String,
        partnerId: String,
    ) = likesLocalDataSource
        .observeLikeResource(userId, partnerId)
        .map { it.toLike() }

    suspend fun saveLike(
        userId: String,
        partnerId: String,
        like: Like,
    ) {
        likesLocalDataSource.saveLikeResource(userId, partnerId, like.toEntity())
    }
}
