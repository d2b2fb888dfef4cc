package de.bravivan.messaging.base.data.local.model

import kotlinx.serialization.Serializable

/**
 * The one like stored for a partner, as JSON in the preferences.
 */
@Serializable
sealed class LikeResourceEntity {
    @Serializable
    object Profile : LikeResourceEntity()

    @Serializable
    object AboutMeStatement : LikeResourceEntity()

    @Serializable
    data class ProfileQuestion(val id: Int) : LikeResourceEntity()

    @Serializable
    data class Lifestyle(val id: Long) : LikeResourceEntity()

    @Serializable
    data class LifestyleHighLight(val id: Long) : LikeResourceEntity()

    @Serializable
    object LifestyleGroup : LikeResourceEntity()

    @Serializable
    object Insight : LikeResourceEntity()

    @Serializable
    object MySong : LikeResourceEntity()
}
